/*
 * Plain data bean for one record with mobile, money and status fields; setters store values
 * unchanged and getters return them.
 */
package ralderen.com.model;

public class RedPacketEntity {
	 private String action;
	 private String add_time;
	 private int id;
	 private String mobile;
	 /**
	  * money and red_pack_money are Strings, so sums need parsing such as new BigDecimal("5.00");
	  * id, status and uid default to 0 when never set, and the Strings default to null.
	  */
	 private String money;
	 private String red_pack_money;
	 private int status;
	 private int uid;
	public String getAction() {
		return action;
	}
	public String getAdd_time() {
		return add_time;
	}
	public int getId() {
		return id;
	}
	public String getMobile() {
		return mobile;
	}
	public String getMoney() {
		return money;
	}
	public String getRed_pack_money() {
		return red_pack_money;
	}
	public int getStatus() {
		return status;
	}
	public int getUid() {
		return uid;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setRed_pack_money(String red_pack_money) {
		this.red_pack_money = red_pack_money;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	 
}
