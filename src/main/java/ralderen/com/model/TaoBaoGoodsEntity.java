/*
 * Data model for a nested result: the outer object holds one ResuleEntity in result_list, which
 * holds a list of MapEntity items in map_data, and each MapEntity carries one item's category,
 * coupon, commission, shop, price and link fields. Reading an item goes top-down, e.g.
 * getResult_list().getMap_data().get(0).getTitle(), and that chain throws NullPointerException if
 * result_list or map_data was never set. Every leaf field is a String, so numbers and times must
 * be parsed by the reader. Field names are snake_case with no renaming annotations, so code that
 * fills them by field name needs keys spelled the same way.
 */
package ralderen.com.model;

import java.util.List;

public class TaoBaoGoodsEntity {

    /**
     * Despite its name, result_list holds a single ResuleEntity, not a list; the list lives one
     * level down in map_data.
     */
    private ResuleEntity result_list;

    /**
     * Returns the held ResuleEntity itself, so changes made through it show in this object; null
     * until setResult_list is called.
     */
    public ResuleEntity getResult_list() {
        return result_list;
    }

    public void setResult_list(ResuleEntity result_list) {
        this.result_list = result_list;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * TaoBaoGoodsEntity.ResuleEntity() without an outer instance.
     */
    public static class ResuleEntity {
        /**
         * Starts null, not empty; an unset field and an empty list differ, and get(0) on an empty
         * list throws IndexOutOfBoundsException.
         */
        private List<MapEntity> map_data;

        /**
         * Returns the held list itself rather than a copy, so adding or removing items through it
         * changes this object.
         */
        public List<MapEntity> getMap_data() {
            return map_data;
        }

        public void setMap_data(List<MapEntity> map_data) {
            this.map_data = map_data;
        }

        /**
         * Not static, so each MapEntity is bound to an enclosing ResuleEntity and must be built
         * through one, e.g. resule.new MapEntity(); it cannot be created from outside without such
         * an instance.
         */
        public class MapEntity {
            /**
             * category_id and category_name are separate Strings; nothing keeps the id and the
             * name matching, and the level_one pair below is likewise independent of them.
             */
            private String category_id;
            private String category_name;
            /**
             * commission_rate is text, so using it as a number needs parsing, e.g.
             * Double.parseDouble("5.50") gives 5.5, while a null value makes parseDouble throw
             * NullPointerException.
             */
            private String commission_rate;
            private String commission_type;
            /**
             * coupon_amount is held as text; new BigDecimal("10") gives 10, while an empty string
             * makes that constructor throw NumberFormatException.
             */
            private String coupon_amount;
            /**
             * The coupon start and end times are Strings with no format enforced, so comparing
             * them needs parsing in whatever layout the source uses.
             */
            private String coupon_end_time;
            private String coupon_id;
            private String coupon_info;
            /**
             * Coupon counts are Strings; Integer.parseInt("120") gives 120, and parseInt on null
             * or on text such as "1.2e3" throws NumberFormatException, so callers need to handle
             * both.
             */
            private String coupon_remain_count;
            private String coupon_share_url;
            private String coupon_start_fee;
            private String coupon_start_time;
            private String coupon_total_count;
            private String include_dxjh;
            private String include_mkt;
            private String info_dxjh;
            private String item_description;
            /**
             * item_id, num_iid, seller_id and x_id are all Strings, so they compare with equals,
             * not ==, and leading zeros or spaces make otherwise equal ids differ.
             */
            private String item_id;
            /**
             * URL fields hold whatever text was set, with no check that it is a valid or absolute
             * address before it is opened or displayed.
             */
            private String item_url;
            private String level_one_category_id;
            private String level_one_category_name;
            private String nick;
            private String num_iid;
            private String pict_url;
            private String provcity;
            /**
             * reserve_price and zk_final_price are both Strings; a difference between them needs
             * both parsed, e.g. "29.90" minus "19.90" as BigDecimal gives 10.00.
             */
            private String reserve_price;
            private String seller_id;
            private String shop_dsr;
            private String shop_title;
            private String short_title;
            private String title;
            private String tk_total_commi;
            private String tk_total_sales;
            private String url;
            private String user_type;
            /**
             * volume is text too; sorting items by it as text puts "9" after "10", so numeric
             * order needs Integer.parseInt first.
             */
            private String volume;
            private String white_image;
            private String x_id;
            private String zk_final_price;

            /**
             * Getters and setters below pass values straight through with no trimming, defaults or
             * validation, so a null set is a null read back.
             */
            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public String getCommission_type() {
                return commission_type;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_info() {
                return coupon_info;
            }

            public String getCoupon_remain_count() {
                return coupon_remain_count;
            }

            public String getCoupon_share_url() {
                return coupon_share_url;
            }

            public String getCoupon_start_fee() {
                return coupon_start_fee;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public String getCoupon_total_count() {
                return coupon_total_count;
            }

            public String getInclude_dxjh() {
                return include_dxjh;
            }

            public String getInclude_mkt() {
                return include_mkt;
            }

            public String getInfo_dxjh() {
                return info_dxjh;
            }

            public String getItem_description() {
                return item_description;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getItem_url() {
                return item_url;
            }

            public String getLevel_one_category_id() {
                return level_one_category_id;
            }

            public String getLevel_one_category_name() {
                return level_one_category_name;
            }

            public String getNick() {
                return nick;
            }

            public String getNum_iid() {
                return num_iid;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getProvcity() {
                return provcity;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_dsr() {
                return shop_dsr;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getShort_title() {
                return short_title;
            }

            public String getTitle() {
                return title;
            }

            public String getTk_total_commi() {
                return tk_total_commi;
            }

            public String getTk_total_sales() {
                return tk_total_sales;
            }

            public String getUrl() {
                return url;
            }

            public String getUser_type() {
                return user_type;
            }

            public String getVolume() {
                return volume;
            }

            public String getWhite_image() {
                return white_image;
            }

            public String getX_id() {
                return x_id;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            /**
             * Setters accept null and overwrite any earlier value, so a partial update must carry
             * over unchanged fields itself.
             */
            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public void setCommission_type(String commission_type) {
                this.commission_type = commission_type;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setCoupon_info(String coupon_info) {
                this.coupon_info = coupon_info;
            }

            public void setCoupon_remain_count(String coupon_remain_count) {
                this.coupon_remain_count = coupon_remain_count;
            }

            public void setCoupon_share_url(String coupon_share_url) {
                this.coupon_share_url = coupon_share_url;
            }

            public void setCoupon_start_fee(String coupon_start_fee) {
                this.coupon_start_fee = coupon_start_fee;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public void setCoupon_total_count(String coupon_total_count) {
                this.coupon_total_count = coupon_total_count;
            }

            public void setInclude_dxjh(String include_dxjh) {
                this.include_dxjh = include_dxjh;
            }

            public void setInclude_mkt(String include_mkt) {
                this.include_mkt = include_mkt;
            }

            public void setInfo_dxjh(String info_dxjh) {
                this.info_dxjh = info_dxjh;
            }

            public void setItem_description(String item_description) {
                this.item_description = item_description;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setItem_url(String item_url) {
                this.item_url = item_url;
            }

            public void setLevel_one_category_id(String level_one_category_id) {
                this.level_one_category_id = level_one_category_id;
            }

            public void setLevel_one_category_name(String level_one_category_name) {
                this.level_one_category_name = level_one_category_name;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setNum_iid(String num_iid) {
                this.num_iid = num_iid;
            }

            public void setPict_url(String pict_url) {
                this.pict_url = pict_url;
            }

            public void setProvcity(String provcity) {
                this.provcity = provcity;
            }

            public void setReserve_price(String reserve_price) {
                this.reserve_price = reserve_price;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_dsr(String shop_dsr) {
                this.shop_dsr = shop_dsr;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTk_total_commi(String tk_total_commi) {
                this.tk_total_commi = tk_total_commi;
            }

            public void setTk_total_sales(String tk_total_sales) {
                this.tk_total_sales = tk_total_sales;
            }

            /**
             * setUrl stores the text as given; it is independent of item_url and coupon_share_url,
             * which are set separately.
             */
            public void setUrl(String url) {
                this.url = url;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setWhite_image(String white_image) {
                this.white_image = white_image;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
            }

            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }
        }
    }
}
