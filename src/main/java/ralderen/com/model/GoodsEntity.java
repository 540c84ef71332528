/*
 * Represents one goods listing with int fields id, active_id and cate_id, and string fields
 * including num_iid, title, pic_url, price, zk, volume, click_url, tags, nick, coupon details and
 * intro. Each field has a plain get/set pair and nothing is derived. For example, coupon_price is
 * not computed from price and coupon_rate and must be set on its own.
 */
package ralderen.com.model;

public class GoodsEntity {
    /**
     * id, active_id and cate_id are primitive ints and read as 0 until set. num_iid is a separate
     * String identifier and is null until set.
     */
    private int id;
    private int active_id;
    private int cate_id;
    private String num_iid;
    private String ems;
    private String title;
    private String pic_url;
    /**
     * pic_urls is a single String, not a list. This class does no splitting, so whatever format it
     * carries must be handled by the caller.
     */
    private String pic_urls;
    /**
     * price, zk and volume are strings, so a value like "12.50" is kept as given. Numeric sorting
     * needs parsing first, because as text "100" sorts before "99".
     */
    private String price;
    private String zk;
    private String volume;
    private String click_url;
    private String shop_type;
    private String tags;
    private String nick;
    /**
     * coupon_info, coupon_price, coupon_rate and discount_type are independent strings, and
     * setting one never updates the others.
     */
    private String coupon_info;
    private String coupon_price;
    private String coupon_rate;
    /**
     * coupon_start_time and coupon_end_time are unparsed strings. Nothing here checks that the
     * start precedes the end or that a coupon is current.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    private String discount_type;
    private String intro;
    public int getActive_id() {
        return active_id;
    }
    public int getCate_id() {
        return cate_id;
    }
    public String getClick_url() {
        return click_url;
    }
    public String getCoupon_end_time() {
        return coupon_end_time;
    }
    public String getCoupon_info() {
        return coupon_info;
    }
    public String getCoupon_price() {
        return coupon_price;
    }
    public String getCoupon_rate() {
        return coupon_rate;
    }
    public String getCoupon_start_time() {
        return coupon_start_time;
    }
    public String getDiscount_type() {
        return discount_type;
    }
    public String getEms() {
        return ems;
    }
    public int getId() {
        return id;
    }
    public String getIntro() {
        return intro;
    }
    public String getNick() {
        return nick;
    }
    public String getNum_iid() {
        return num_iid;
    }
    public String getPic_url() {
        return pic_url;
    }
    public String getPic_urls() {
        return pic_urls;
    }
    public String getPrice() {
        return price;
    }
    public String getShop_type() {
        return shop_type;
    }
    public String getTags() {
        return tags;
    }
    public String getTitle() {
        return title;
    }
    public String getVolume() {
        return volume;
    }
    public String getZk() {
        return zk;
    }
    public void setActive_id(int active_id) {
        this.active_id = active_id;
    }
    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }
    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }
    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }
    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }
    public void setCoupon_rate(String coupon_rate) {
        this.coupon_rate = coupon_rate;
    }
    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }
    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }
    public void setEms(String ems) {
        this.ems = ems;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setIntro(String intro) {
        this.intro = intro;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }
    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
    public void setPic_urls(String pic_urls) {
        this.pic_urls = pic_urls;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }
    public void setTags(String tags) {
        this.tags = tags;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public void setZk(String zk) {
        this.zk = zk;
    }
}
