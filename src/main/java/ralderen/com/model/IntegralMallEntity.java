/*
 * Describes one listed item with int fields for ids, stock, score and counts, and string fields
 * for num_iid, title, image, info, prices, times, desc and couponid. It implements Serializable
 * and passes every field straight through a get/set pair, so nothing is derived or checked.
 */
package ralderen.com.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any field change alters the JVM-computed value and breaks
 * reading older serialized instances.
 */
public class IntegralMallEntity implements Serializable {
	private int id;
	private int cate_id;
	private int ordid;
    private String num_iid;
	private String title;
	private String img;
	private String info;
	/**
	 * stock, buy_num and user_num are plain ints with no bounds. Nothing here rejects a negative
	 * value or keeps buy_num within stock.
	 */
	private int stock;
	private String price;
	private String coupon_price;
	/**
	 * score is an int while price and coupon_price are strings, so combining them in a calculation
	 * requires parsing the strings first.
	 */
	private int score;
	/**
	 * start_time, end_time and add_time are unparsed strings, and nothing checks that start_time
	 * comes before end_time.
	 */
	private String start_time;
	private String end_time;
	private int buy_num;
	private int user_num;
	private String add_time;
    private String desc;
    private String couponid;

    public String getInfo() {
        return info;
    }

    public String getDesc() {
        return desc;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getAdd_time() {
		return add_time;
	}

	public int getBuy_num() {
		return buy_num;
	}

	public int getCate_id() {
		return cate_id;
	}

	public String getCoupon_price() {
		return coupon_price;
	}

	public String getEnd_time() {
		return end_time;
	}

	public int getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getNum_iid() {
		return num_iid;
	}

	public int getOrdid() {
		return ordid;
	}

	public String getPrice() {
		return price;
	}

	public int getScore() {
		return score;
	}

	public String getStart_time() {
		return start_time;
	}

	public int getStock() {
		return stock;
	}

	public String getTitle() {
		return title;
	}

	public int getUser_num() {
		return user_num;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setBuy_num(int buy_num) {
		this.buy_num = buy_num;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setNum_iid(String num_iid) {
		this.num_iid = num_iid;
	}

	public void setOrdid(int ordid) {
		this.ordid = ordid;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUser_num(int user_num) {
		this.user_num = user_num;
	}
}
