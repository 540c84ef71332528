/*
 * Describes one record that combines item data (iid, item_id, item_name, item_num, prices),
 * contact and delivery details, int status codes and string times. It is Serializable and exposes
 * every field through a matching getter and setter with no logic between them. Whatever is set is
 * returned exactly as given.
 */
package ralderen.com.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields and methods. Changing
 * them breaks reading instances that were serialized before the change.
 */
public class CouponEntity implements Serializable {
	private int id;
	private int iid;
	private int uid;
	/**
	 * price and coupon_price are strings, so no rounding or currency rule applies here. A value
	 * such as "9.90" stays exactly "9.90" until a caller parses it.
	 */
	private String price;
	private int item_num;
	private String coupon_price;
	private String ems_id;
	private String ems_name;
	private String realname;
	private String mobile;
	private String qq;
	private String email;
	private String address;
	/**
	 * status and use_status are separate int codes. Both read 0 when never set, and this class
	 * gives no meaning to any value.
	 */
	private int status;
	/**
	 * add_time and end_time are unparsed strings, and nothing here checks that end_time follows
	 * add_time.
	 */
	private String add_time;
	private String end_time;
	private String remark;
	private String item_name;
	private int use_status;
	private int cate_id;
	private String uname;
	/**
	 * item_id is a String while iid and cate_id are ints, so comparisons need a conversion. For
	 * example, iid 5 and item_id "5" only match after parsing one side.
	 */
	private String item_id;
	/**
	 * order_score is a primitive int and reads 0 until set.
	 */
	private int order_score;

	public int getId() {
		return id;
	}

	public int getIid() {
		return iid;
	}

	public int getUid() {
		return uid;
	}

	public String getPrice() {
		return price;
	}

	public int getItem_num() {
		return item_num;
	}

	public String getCoupon_price() {
		return coupon_price;
	}

	public String getEms_id() {
		return ems_id;
	}

	public String getEms_name() {
		return ems_name;
	}

	public String getRealname() {
		return realname;
	}

	public String getMobile() {
		return mobile;
	}

	public String getQq() {
		return qq;
	}

	public String getEmail() {
		return email;
	}

	public String getAddress() {
		return address;
	}

	public int getStatus() {
		return status;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getRemark() {
		return remark;
	}

	public String getItem_name() {
		return item_name;
	}

	public int getUse_status() {
		return use_status;
	}

	public int getCate_id() {
		return cate_id;
	}

	public String getUname() {
		return uname;
	}

	public String getItem_id() {
		return item_id;
	}

	public int getOrder_score() {
		return order_score;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIid(int iid) {
		this.iid = iid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setItem_num(int item_num) {
		this.item_num = item_num;
	}

	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}

	public void setEms_id(String ems_id) {
		this.ems_id = ems_id;
	}

	public void setEms_name(String ems_name) {
		this.ems_name = ems_name;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public void setUse_status(int use_status) {
		this.use_status = use_status;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public void setItem_id(String item_id) {
		this.item_id = item_id;
	}

	public void setOrder_score(int order_score) {
		this.order_score = order_score;
	}
}
