/*
 * Holds one response of goods together with the colour and size choices for them, as three
 * separate lists that a caller fills through the setters and reads back through the getters. The
 * three item types are non-static inner classes, so each instance belongs to an enclosing
 * TeMaiGoodsEntity and must be made through one, for example outer.new goodsentity(). The colour
 * and size items each carry a Boolean selection flag that starts false, so a list can also record
 * which option is picked. No method here validates, copies or derives anything; every value is
 * kept exactly as set.
 */
package ralderen.com.model;

import java.util.List;

public class TeMaiGoodsEntity {


    /**
     * Null until setGoods is called; the getter returns this same list object, so changes made
     * through the returned list show up here too.
     */
    private List<goodsentity> goods;

    /**
     * Nothing in this class links a colour to a goods item by index or key; any pairing between
     * the lists is left to the code that reads them.
     */
    private List<colorsentity> colors;

    private List<sizeentity> sizes;

    public List<goodsentity> getGoods() {
        return goods;
    }

    public void setGoods(List<goodsentity> goods) {
        this.goods = goods;
    }

    public List<colorsentity> getColors() {
        return colors;
    }

    public void setColors(List<colorsentity> colors) {
        this.colors = colors;
    }

    public List<sizeentity> getSizes() {
        return sizes;
    }

    public void setSizes(List<sizeentity> sizes) {
        this.sizes = sizes;
    }

    /**
     * Prints each list through the list's own toString, which calls toString on every element.
     * goodsentity and sizeentity override it but colorsentity does not, so colour entries print as
     * class name and hash code. A list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "TeMaiGoodsEntity{" +
                "goods=" + goods +
                ", colors=" + colors +
                ", sizes=" + sizes +
                '}';
    }

    /**
     * One goods record. Because it is a non-static inner class it keeps a reference to the
     * TeMaiGoodsEntity that created it, and constructing it needs that outer instance. Ids and
     * counts are ints, while the price fields, times and most flag-like values are Strings kept as
     * received, so any arithmetic or comparison on them must parse them first.
     */
    public class goodsentity {
        private int id;
        private String title;
        private int cate_id;
        private String img_url;
        private String o_price;
        private String actitve_price;
        private int sale;
        private String dachu;
        private String coupon;
        /**
         * An int here, while sizeentity.size is a String; moving between the two needs parsing,
         * e.g. Integer.parseInt("42") gives 42 and non-numeric text throws NumberFormatException.
         */
        private int size;
        private String colour;
        /**
         * No meaning is assigned to this int in this class; like every int field here it reads 0
         * if never set.
         */
        private int if_pack;
        private int num;
        /**
         * s_time and e_time are plain Strings; this class neither parses them nor checks that one
         * comes before the other.
         */
        private String s_time;
        private String e_time;
        private String yunfei;
        private String jifen;
        private int status;
        private String album;
        private int xiangou;
        private String cx;
        private String server;
        private String cl;
        /**
         * isdachu and iscoupon are Strings rather than booleans, so a check on them has to compare
         * text instead of testing a flag.
         */
        private String isdachu;
        private String iscoupon;
        private int ordid;
        private String add_time;
        private String address;
        /**
         * The detail image names, separated by commas.
         */
        private String content;

        /**
         * Lists every field in declaration order except content, wrapping each String in single
         * quotes; an unset String therefore prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "goodsentity{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", cate_id=" + cate_id +
                    ", img_url='" + img_url + '\'' +
                    ", o_price='" + o_price + '\'' +
                    ", actitve_price='" + actitve_price + '\'' +
                    ", sale=" + sale +
                    ", dachu='" + dachu + '\'' +
                    ", coupon='" + coupon + '\'' +
                    ", size=" + size +
                    ", colour='" + colour + '\'' +
                    ", if_pack=" + if_pack +
                    ", num=" + num +
                    ", s_time='" + s_time + '\'' +
                    ", e_time='" + e_time + '\'' +
                    ", yunfei='" + yunfei + '\'' +
                    ", jifen='" + jifen + '\'' +
                    ", status=" + status +
                    ", album='" + album + '\'' +
                    ", xiangou=" + xiangou +
                    ", cx='" + cx + '\'' +
                    ", server='" + server + '\'' +
                    ", cl='" + cl + '\'' +
                    ", isdachu='" + isdachu + '\'' +
                    ", iscoupon='" + iscoupon + '\'' +
                    ", ordid=" + ordid +
                    ", add_time='" + add_time + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCate_id() {
            return cate_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getO_price() {
            return o_price;
        }

        public String getActitve_price() {
            return actitve_price;
        }

        public int getSale() {
            return sale;
        }

        public String getDachu() {
            return dachu;
        }

        public String getCoupon() {
            return coupon;
        }

        public int getSize() {
            return size;
        }

        public String getColour() {
            return colour;
        }

        public int getIf_pack() {
            return if_pack;
        }

        public int getNum() {
            return num;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public String getYunfei() {
            return yunfei;
        }

        public String getJifen() {
            return jifen;
        }

        public int getStatus() {
            return status;
        }

        public String getAlbum() {
            return album;
        }

        public int getXiangou() {
            return xiangou;
        }

        public String getCx() {
            return cx;
        }

        public String getServer() {
            return server;
        }

        public String getCl() {
            return cl;
        }

        public String getIsdachu() {
            return isdachu;
        }

        public String getIscoupon() {
            return iscoupon;
        }

        public int getOrdid() {
            return ordid;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Returns the raw string untouched; splitting it is left to the caller, e.g.
         * "a.jpg,b.jpg".split(",") yields two entries.
         */
        public String getContent() {
            return content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setActitve_price(String actitve_price) {
            this.actitve_price = actitve_price;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setDachu(String dachu) {
            this.dachu = dachu;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setIf_pack(int if_pack) {
            this.if_pack = if_pack;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setS_time(String s_time) {
            this.s_time = s_time;
        }

        public void setE_time(String e_time) {
            this.e_time = e_time;
        }

        public void setYunfei(String yunfei) {
            this.yunfei = yunfei;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public void setXiangou(int xiangou) {
            this.xiangou = xiangou;
        }

        public void setCx(String cx) {
            this.cx = cx;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setCl(String cl) {
            this.cl = cl;
        }

        public void setIsdachu(String isdachu) {
            this.isdachu = isdachu;
        }

        public void setIscoupon(String iscoupon) {
            this.iscoupon = iscoupon;
        }

        public void setOrdid(int ordid) {
            this.ordid = ordid;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }


    }
    /**
     * One colour option. Like goodsentity it is a non-static inner class, and it has no toString
     * of its own, so it prints in the default Object form.
     */
    public class colorsentity {
        /**
         * A boxed Boolean that starts false; setIscolor(null) is accepted, and after that,
         * unboxing the getter's result throws NullPointerException.
         */
        private Boolean iscolor = false;
        private String color;
        /**
         * Stored beside color with no check that both are set.
         */
        private String color_img;

        public String getColor() {
            return color;
        }

        public String getColor_img() {
            return color_img;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColor_img(String color_img) {
            this.color_img = color_img;
        }

        public Boolean getIscolor() {
            return iscolor;
        }

        public void setIscolor(Boolean iscolor) {
            this.iscolor = iscolor;
        }
    }

    /**
     * One size option with a selection flag. The size is text, so values such as "XL" and "42"
     * both fit.
     */
    public class sizeentity {
        private String size;
        /**
         * Starts false and follows the same null rule as colorsentity.iscolor: after
         * setIssize(null), unboxing the getter's result throws.
         */
        private Boolean issize = false;

        public Boolean getIssize() {
            return issize;
        }

        public void setIssize(Boolean issize) {
            this.issize = issize;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * Shows only size and leaves out issize, so two entries that differ only in selection
         * print the same.
         */
        @Override
        public String toString() {
            return "sizeentity{" +
                    "size='" + size + '\'' +
                    '}';
        }
    }
}
