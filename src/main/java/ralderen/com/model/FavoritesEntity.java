/*
 * Holds one favourited goods item: an int goodsid plus a title, an image and two price strings,
 * each passed straight through a get/set pair.
 */
package ralderen.com.model;

public class FavoritesEntity {
    /**
     * goodsid is a primitive int, so a missing value reads as 0.
     */
    private int goodsid;
    private String title;
    private String img_url;
    private String o_price;
    /**
     * The spelling actitve_price is part of the accessor names getActitve_price and
     * setActitve_price. Renaming the field together with them changes the public method names.
     */
    private String actitve_price;
    public String getActitve_price() {
        return actitve_price;
    }
    public int getGoodsid() {
        return goodsid;
    }
    public String getImg_url() {
        return img_url;
    }
    public String getO_price() {
        return o_price;
    }
    public String getTitle() {
        return title;
    }
    public void setActitve_price(String actitve_price) {
        this.actitve_price = actitve_price;
    }
    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
    public void setO_price(String o_price) {
        this.o_price = o_price;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
