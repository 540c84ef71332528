/*
 * Carries one cart line: identifiers, num, price, parameter and server text, and a selection flag.
 * Each field has a plain get/set pair, and toString prints every field. The class implements
 * Serializable, so instances can be written to object streams.
 */
package ralderen.com.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes instances serialized earlier unreadable.
 */
public class CartGoodsEntity implements Serializable {
	private String create_time;
	public String getCreate_time() {
		return create_time;
	}
	public String getGoodid() {
		return goodid;
	}
	public String getId() {
		return id;
	}
	public Boolean getIschose() {
		return ischose;
	}
	/**
	 * num is a String, so a quantity must be parsed before counting, and it may be null or
	 * non-numeric.
	 */
	public String getNum() {
		return num;
	}
	public String getParameters() {
		return parameters;
	}
	public String getPrice() {
		return price;
	}
	public String getServer() {
		return server;
	}
	public String getSort() {
		return sort;
	}
	public String getTitle() {
		return title;
	}
	public String getUid() {
		return uid;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setGoodid(String goodid) {
		this.goodid = goodid;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIschose(Boolean ischose) {
		this.ischose = ischose;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setServer(String server) {
		this.server = server;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	private String goodid;
	private String id;
	private String num;
	private String parameters;
	private String price;
	private String sort;
	private String uid;
	private String title;
	private String server;
	/**
	 * Starting at false means a fresh instance unboxes without a NullPointerException. That holds
	 * only until setIschose(null) is called.
	 */
	private Boolean ischose = false;
	/**
	 * String fields are wrapped in quotes and ischose is not. A null field prints as the text
	 * null, so an unset id appears as id='null'.
	 */
	@Override
	public String toString() {
		return "CartGoodsEntity{" +
				"create_time='" + create_time + '\'' +
				", goodid='" + goodid + '\'' +
				", id='" + id + '\'' +
				", num='" + num + '\'' +
				", parameters='" + parameters + '\'' +
				", price='" + price + '\'' +
				", sort='" + sort + '\'' +
				", uid='" + uid + '\'' +
				", title='" + title + '\'' +
				", server='" + server + '\'' +
				", ischose=" + ischose +
				'}';
	}
}
