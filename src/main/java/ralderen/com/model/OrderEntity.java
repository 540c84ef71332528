/*
 * Serializable data bean for one order entry with goods id, quantity, price, total and status
 * fields; setters store values unchanged and getters return them, with no checks between fields.
 */
package ralderen.com.model;

import java.io.Serializable;

/**
 * All fields are int or String, both serializable, so default Java serialization covers the whole
 * object; with no explicit serialVersionUID the JVM derives one from the class shape, so adding or
 * removing a field makes earlier serialized forms fail to load.
 */
public class OrderEntity implements Serializable{
	private int goodsid;
	private int id;
	private int num;
	private String orderid;
	private String  parameters;
	private String price;
	private String server;
	private String shi_pay;
	private int status;
	private String title;
	private String total;
	private int uid;
	public int getGoodsid() {
		return goodsid;
	}
	public int getId() {
		return id;
	}
	public int getNum() {
		return num;
	}
	public String getOrderid() {
		return orderid;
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
	public String getShi_pay() {
		return shi_pay;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public String getTotal() {
		return total;
	}
	public int getUid() {
		return uid;
	}
	public void setGoodsid(int goodsid) {
		this.goodsid = goodsid;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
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
	public void setShi_pay(String shi_pay) {
		this.shi_pay = shi_pay;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	
	
	
	
	
	
}
