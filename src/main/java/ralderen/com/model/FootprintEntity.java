/*
 * Stores one record with its own id, a uid and a goodsid, plus a title, an image and two price
 * strings. It has the same fields as FavoritesEntity plus id and uid, with the same plain get/set
 * pairs and no logic.
 */
package ralderen.com.model;

public class FootprintEntity {
    /**
     * All three ids are primitive ints and read as 0 until set.
     */
    private int id;
    private int uid;
    private int goodsid;
    private String title;
    private String img_url;
    /**
     * The prices stay strings, so comparing o_price with actitve_price needs parsing first.
     * Compared as text, "10" sorts before "9".
     */
    private String o_price;
    private String actitve_price;
    public String getActitve_price() {
        return actitve_price;
    }
    public int getGoodsid() {
        return goodsid;
    }
    public int getId() {
        return id;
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
    public int getUid() {
        return uid;
    }
    public void setActitve_price(String actitve_price) {
        this.actitve_price = actitve_price;
    }
    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }
    public void setId(int id) {
        this.id = id;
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
    public void setUid(int uid) {
        this.uid = uid;
    }
}
