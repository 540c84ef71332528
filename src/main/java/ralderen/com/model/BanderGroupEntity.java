/*
 * Holds one group record made of an id, a name, a cateimg string and a list of nested goods
 * entries. Each nested entry is a flat set of string fields. Values go in only through the setters
 * and come back unchanged through the getters, with nothing computed or validated on the way.
 */
package ralderen.com.model;

import java.util.List;

public class BanderGroupEntity  {
	private String id;
	private String name;
	private String cateimg;
	/**
	 * setGoods stores the caller's list reference itself. Later changes to that list therefore
	 * show through getGoods, and the field stays null until it is set.
	 */
	private List<GoodsEntityList> goods;
	public String getCateimg() {
		return cateimg;
	}
	public List<GoodsEntityList> getGoods() {
		return goods;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setCateimg(String cateimg) {
		this.cateimg = cateimg;
	}
	public void setGoods(List<GoodsEntityList> goods) {
		this.goods = goods;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * The class is static, so entries can be built without an enclosing group instance. Prices and
	 * rates are strings, so a caller must parse them before doing any arithmetic.
	 */
	public static class GoodsEntityList{
		private String click_url;
		private String coupon_price;
		private String coupon_rate;
		private String num_iid;
		private String pic_url;
		private String price;
		private String title;
		public String getClick_url() {
			return click_url;
		}
		public String getCoupon_price() {
			return coupon_price;
		}
		public String getCoupon_rate() {
			return coupon_rate;
		}
		public String getNum_iid() {
			return num_iid;
		}
		public String getPic_url() {
			return pic_url;
		}
		public String getPrice() {
			return price;
		}
		public String getTitle() {
			return title;
		}
		public void setClick_url(String click_url) {
			this.click_url = click_url;
		}
		public void setCoupon_price(String coupon_price) {
			this.coupon_price = coupon_price;
		}
		public void setCoupon_rate(String coupon_rate) {
			this.coupon_rate = coupon_rate;
		}
		public void setNum_iid(String num_iid) {
			this.num_iid = num_iid;
		}
		public void setPic_url(String pic_url) {
			this.pic_url = pic_url;
		}
		public void setPrice(String price) {
			this.price = price;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		
		
	}
}
