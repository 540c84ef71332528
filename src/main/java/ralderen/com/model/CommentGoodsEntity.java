/*
 * Holds one record with int ids for itself, the item, the user and the order, an int status, and
 * strings for image, text, tag, parameters, times and user details. Every value passes unchanged
 * through a get/set pair. The int fields are primitives, so an unset one reads as 0 rather than
 * null.
 */
package ralderen.com.model;

public class CommentGoodsEntity{
    private int id;
    /**
     * rateid is a String while the other ids are ints, so it can hold null or non-numeric text.
     */
    private String rateid;
    private int item_id;
    private int uid;
    private int orderid;
    private String img;
    private String info;
    private String tag;
    private int status;
    private String parameters;
    /**
     * add_time and last_time are plain strings with no enforced format. Ordering or comparing them
     * needs parsing by the caller.
     */
    private String add_time;
    private String last_time;
    private String mobile;
    private String uname;

	public String getUserphoto() {
		return userphoto;
	}

	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}

	/**
	 * userphoto has its own get/set pair, like the other fields. No other field or method reads
	 * it.
	 */
	private String userphoto;
	public String getAdd_time() {
		return add_time;
	}
	public int getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public String getInfo() {
		return info;
	}
	public int getItem_id() {
		return item_id;
	}
	public String getLast_time() {
		return last_time;
	}
	public String getMobile() {
		return mobile;
	}
	public int getOrderid() {
		return orderid;
	}
	public String getParameters() {
		return parameters;
	}
	public String getRateid() {
		return rateid;
	}
	public int getStatus() {
		return status;
	}
	public String getTag() {
		return tag;
	}
	public int getUid() {
		return uid;
	}
	public String getUname() {
		return uname;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}
	public void setLast_time(String last_time) {
		this.last_time = last_time;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOrderid(int orderid) {
		this.orderid = orderid;
	}
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	public void setRateid(String rateid) {
		this.rateid = rateid;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public void setUname(String uname) {
		this.uname = uname;
	}
}
