/*
 * Holds one record with int ids for itself, the uid and the prize, plus money, action, info, name
 * and two time strings, all passed straight through get/set pairs.
 */
package ralderen.com.model;

public class MyMessageEntity {
	private int id;
	private int uid;
	/**
	 * money is a String, so an amount like "0.50" is kept exactly as given and must be parsed
	 * before any arithmetic.
	 */
	private String money;
	private String action;
	private String add_time;
	private String info;
	private int prize_id;
	/**
	 * creat_time and add_time are separate fields, and setting one leaves the other unchanged.
	 */
	private String creat_time;
	private String name;
	public String getAction() {
		return action;
	}
	public String getAdd_time() {
		return add_time;
	}
	public String getCreat_time() {
		return creat_time;
	}
	public int getId() {
		return id;
	}
	public String getInfo() {
		return info;
	}
	public String getMoney() {
		return money;
	}
	public String getName() {
		return name;
	}
	public int getPrize_id() {
		return prize_id;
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
	public void setCreat_time(String creat_time) {
		this.creat_time = creat_time;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrize_id(int prize_id) {
		this.prize_id = prize_id;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
}
