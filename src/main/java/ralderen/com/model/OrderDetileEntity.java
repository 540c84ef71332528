/*
 * Plain data bean for one order record whose fields are named for goods, receiver, payment,
 * coupon, delivery and status details. It has no logic: each setter stores its argument unchanged
 * and each getter returns it, so any parsing, formatting or consistency between fields is left to
 * the code that fills and reads it.
 */
package ralderen.com.model;

public class OrderDetileEntity {
	private String kuaidi;
	/**
	 * This String status is kept apart from the int status field further down; nothing here ties
	 * the two, so setting one leaves the other as it was.
	 */
	private String ord_status;
	private String pay_style;
	/**
	 * Money values such as coupon_money, total_money and total are Strings, so arithmetic needs
	 * parsing, e.g. new BigDecimal("12.50"); a null value makes that constructor throw
	 * NullPointerException.
	 */
	private String coupon_money;
	private String pay_info;
	private String receive_name;
	private String tuikuan_ordercode;
	private String kd_date;
	private String orderid;
	private String receive_address;
	private String message;
	private String coupon;
	private String total_money;
	/**
	 * Times such as pay_time, kd_date and create_time are plain Strings with no format enforced,
	 * so comparing them as text only orders them correctly if every value uses the same
	 * fixed-width layout.
	 */
	private String pay_time;
	/**
	 * The int fields id, num, uid, goodid and status default to 0 when never set, so 0 cannot be
	 * told apart from a missing value; the String fields default to null.
	 */
	private int id;
	private String total;
	private int num;
	private int uid;
	private String parameters;
	private String goodsname;
	private int goodid;
	private int status;
	private String receive_phone;
	private String create_time;
	public String getCoupon() {
		return coupon;
	}
	public String getCoupon_money() {
		return coupon_money;
	}
	public String getCreate_time() {
		return create_time;
	}
	public int getGoodid() {
		return goodid;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public int getId() {
		return id;
	}
	public String getKd_date() {
		return kd_date;
	}
	public String getKuaidi() {
		return kuaidi;
	}
	public String getMessage() {
		return message;
	}
	public int getNum() {
		return num;
	}
	public String getOrd_status() {
		return ord_status;
	}
	public String getOrderid() {
		return orderid;
	}
	public String getParameters() {
		return parameters;
	}
	public String getPay_info() {
		return pay_info;
	}
	public String getPay_style() {
		return pay_style;
	}
	public String getPay_time() {
		return pay_time;
	}
	public String getReceive_address() {
		return receive_address;
	}
	public String getReceive_name() {
		return receive_name;
	}
	public String getReceive_phone() {
		return receive_phone;
	}
	public int getStatus() {
		return status;
	}
	public String getTotal() {
		return total;
	}
	public String getTotal_money() {
		return total_money;
	}
	public String getTuikuan_ordercode() {
		return tuikuan_ordercode;
	}
	public int getUid() {
		return uid;
	}
	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}
	public void setCoupon_money(String coupon_money) {
		this.coupon_money = coupon_money;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setGoodid(int goodid) {
		this.goodid = goodid;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setKd_date(String kd_date) {
		this.kd_date = kd_date;
	}
	public void setKuaidi(String kuaidi) {
		this.kuaidi = kuaidi;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setOrd_status(String ord_status) {
		this.ord_status = ord_status;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	public void setPay_info(String pay_info) {
		this.pay_info = pay_info;
	}
	public void setPay_style(String pay_style) {
		this.pay_style = pay_style;
	}
	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}
	public void setReceive_address(String receive_address) {
		this.receive_address = receive_address;
	}
	public void setReceive_name(String receive_name) {
		this.receive_name = receive_name;
	}
	public void setReceive_phone(String receive_phone) {
		this.receive_phone = receive_phone;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
	public void setTuikuan_ordercode(String tuikuan_ordercode) {
		this.tuikuan_ordercode = tuikuan_ordercode;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	
	
}
