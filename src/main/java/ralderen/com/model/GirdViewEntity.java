/*
 * Bundles the display data for one grid item: ids, titles, images, prices, text content, an int
 * avaterset and a Boolean istwo. Every field has a get/set pair with no logic, so values come back
 * exactly as set.
 */
package ralderen.com.model;

public class GirdViewEntity {
    /**
     * avaterset is an int that reads 0 until set. It is independent of the avater string.
     */
    private int avaterset;
    private String contetn;
    /**
     * istwo is a boxed Boolean with no initial value, so it is null until setIstwo is called.
     * Unboxing it first, as in if (getIstwo()), throws a NullPointerException.
     */
    private Boolean istwo;
    private int id;
    private String title;
    private String avater;
    private String cate_id;
    private String goodscontent;
    private String merchant;
    private String img;
    private String introduction;
    private String name;
    /**
     * currentprice, Originalprice and workoff are strings with no numeric checks.
     */
    private String currentprice;
    private String workoff;
    /**
     * The field name begins with a capital O, but the accessors are getOriginalprice and
     * setOriginalprice. Field-based reflection therefore sees Originalprice, while accessor-based
     * bean lookup sees originalprice.
     */
    private String Originalprice;

    public String getAvater() {
        return avater;
    }

    public int getAvaterset() {
        return avaterset;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getContetn() {
        return contetn;
    }

    public String getCurrentprice() {
        return currentprice;
    }

    public String getGoodscontent() {
        return goodscontent;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Boolean getIstwo() {
        return istwo;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }

    public String getOriginalprice() {
        return Originalprice;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkoff() {
        return workoff;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setAvaterset(int avaterset) {
        this.avaterset = avaterset;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setContetn(String contetn) {
        this.contetn = contetn;
    }

    public void setCurrentprice(String currentprice) {
        this.currentprice = currentprice;
    }

    public void setGoodscontent(String goodscontent) {
        this.goodscontent = goodscontent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIstwo(Boolean istwo) {
        this.istwo = istwo;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No this. is needed because the parameter originalprice differs in case from the field
     * Originalprice. If the parameter were renamed to match the field, this line would assign the
     * parameter to itself.
     */
    public void setOriginalprice(String originalprice) {
        Originalprice = originalprice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkoff(String workoff) {
        this.workoff = workoff;
    }
}
