/*
 * Data model for a nested coupon result: the outer object carries request_id, total_results and
 * one ResultsBean, which holds a list of TbkCouponBean items in tbk_coupon. Each item's fields are
 * Strings with no parsing or checks. Reading an item goes through
 * getResults().getTbk_coupon().get(i), which throws NullPointerException if results or tbk_coupon
 * was never set and IndexOutOfBoundsException if i is past the end.
 */
package ralderen.com.model;

import java.util.List;

public class TaoBaoJuanEntity {

    private String request_id;
    private ResultsBean results;
    /**
     * total_results is a String independent of the size of tbk_coupon; nothing keeps them in step,
     * so "100" can sit beside a list of 20 items, and paging needs Integer.parseInt on it first.
     */
    private String total_results;

    public String getRequest_id() {
        return request_id;
    }

    /**
     * Returns the held ResultsBean itself, not a copy; null until setResults is called.
     */
    public ResultsBean getResults() {
        return results;
    }

    public String getTotal_results() {
        return total_results;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public void setTotal_results(String total_results) {
        this.total_results = total_results;
    }

    /**
     * Static nested class, so it can be created directly with new TaoBaoJuanEntity.ResultsBean()
     * and needs no outer instance.
     */
    public static class ResultsBean {
        private List<TbkCouponBean> tbk_coupon;

        /**
         * Returns the held list itself, so changes made through it show in this object; null, not
         * empty, when never set.
         */
        public List<TbkCouponBean> getTbk_coupon() {
            return tbk_coupon;
        }

        public void setTbk_coupon(List<TbkCouponBean> tbk_coupon) {
            this.tbk_coupon = tbk_coupon;
        }

        /**
         * Unlike MapEntity in the goods model, this item class is static, so new
         * TaoBaoJuanEntity.ResultsBean.TbkCouponBean() works with no enclosing instance.
         */
        public static class TbkCouponBean {
            private String category;
            /**
             * commission_rate is text; Double.parseDouble("4.50") gives 4.5, and a null value
             * makes parseDouble throw NullPointerException.
             */
            private String commission_rate;
            private String coupon_click_url;
            /**
             * coupon_end_time and coupon_start_time are unformatted Strings, so comparing them
             * with a current time needs both parsed in one agreed layout first.
             */
            private String coupon_end_time;
            private String coupon_info;
            /**
             * The coupon counts are Strings; Integer.parseInt("35") gives 35, while null or ""
             * makes it throw NumberFormatException.
             */
            private String coupon_remain_count;
            private String coupon_start_time;
            private String coupon_total_count;
            private String item_description;
            private String item_url;
            private String nick;
            /**
             * num_iid and seller_id are String ids, so compare them with equals; "0123" and "123"
             * count as different.
             */
            private String num_iid;
            private String pict_url;
            private String seller_id;
            private String shop_title;
            private String title;
            private String user_type;
            /**
             * volume as text sorts "9" after "10", so ordering items by it needs Integer.parseInt
             * first.
             */
            private String volume;
            /**
             * zk_final_price is text; new BigDecimal("19.90") gives 19.90, and an empty string
             * makes that constructor throw NumberFormatException.
             */
            private String zk_final_price;

            public String getCategory() {
                return category;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public String getCoupon_click_url() {
                return coupon_click_url;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public String getCoupon_info() {
                return coupon_info;
            }

            public String getCoupon_remain_count() {
                return coupon_remain_count;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public String getCoupon_total_count() {
                return coupon_total_count;
            }

            public String getItem_description() {
                return item_description;
            }

            public String getItem_url() {
                return item_url;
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

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_type() {
                return user_type;
            }

            public String getVolume() {
                return volume;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public void setCoupon_click_url(String coupon_click_url) {
                this.coupon_click_url = coupon_click_url;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public void setCoupon_info(String coupon_info) {
                this.coupon_info = coupon_info;
            }

            public void setCoupon_remain_count(String coupon_remain_count) {
                this.coupon_remain_count = coupon_remain_count;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public void setCoupon_total_count(String coupon_total_count) {
                this.coupon_total_count = coupon_total_count;
            }

            public void setItem_description(String item_description) {
                this.item_description = item_description;
            }

            public void setItem_url(String item_url) {
                this.item_url = item_url;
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

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            /**
             * Like every setter here, it stores the argument unchanged, so a null set is a null
             * read back.
             */
            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }
        }
    }
}
