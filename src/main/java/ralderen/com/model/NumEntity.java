/*
 * Plain bean carrying eight int counters, each read and written only through its own getter and
 * setter, with no checks and no value derived from another; PublicEntity keeps a shared instance
 * in its static numEntity field.
 */
package ralderen.com.model;

public class NumEntity {
	/**
	 * Every counter starts at 0, so a field that was never set reads the same as a real count of
	 * zero; negative values are stored as given.
	 */
	private int msgnum;
	private int ordercommentnum;
	private int orderreceivenum;
	private int orderfanum;
	private int orderallnum;
	private int ordertuinum;
	private int orderpaynum;
	private int shopcartnum;
	public int getMsgnum() {
		return msgnum;
	}
	public int getOrderallnum() {
		return orderallnum;
	}
	public int getOrdercommentnum() {
		return ordercommentnum;
	}
	public int getOrderfanum() {
		return orderfanum;
	}
	public int getOrderpaynum() {
		return orderpaynum;
	}
	public int getOrderreceivenum() {
		return orderreceivenum;
	}
	public int getOrdertuinum() {
		return ordertuinum;
	}
	public int getShopcartnum() {
		return shopcartnum;
	}
	public void setMsgnum(int msgnum) {
		this.msgnum = msgnum;
	}
	public void setOrderallnum(int orderallnum) {
		this.orderallnum = orderallnum;
	}
	public void setOrdercommentnum(int ordercommentnum) {
		this.ordercommentnum = ordercommentnum;
	}
	public void setOrderfanum(int orderfanum) {
		this.orderfanum = orderfanum;
	}
	public void setOrderpaynum(int orderpaynum) {
		this.orderpaynum = orderpaynum;
	}
	public void setOrderreceivenum(int orderreceivenum) {
		this.orderreceivenum = orderreceivenum;
	}
	public void setOrdertuinum(int ordertuinum) {
		this.ordertuinum = ordertuinum;
	}
	public void setShopcartnum(int shopcartnum) {
		this.shopcartnum = shopcartnum;
	}
	
	
	
	
}
