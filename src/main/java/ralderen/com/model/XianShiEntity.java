/*
 * Holds a search response: a request id, a total kept as text, and item entries nested two levels
 * deep, so the item list is reached as getResults().getResults(). ResultsBeanX only wraps that
 * list, and ResultsBean holds one item with every field as a String, including prices, counts and
 * times. All nested classes are static, so each can be built without an outer instance, and
 * nothing here parses or checks values.
 */
package ralderen.com.model;

import java.util.List;

public class XianShiEntity {

    private String request_id;
    /**
     * Null until set; reading items through getResults().getResults() throws NullPointerException
     * when this wrapper is missing, and yields null when only the inner list is missing.
     */
    private ResultsBeanX results;
    /**
     * Kept as a String, and nothing ties it to the size of the item list; using it as a number
     * needs parsing, e.g. Integer.parseInt("25") gives 25.
     */
    private String total_results;

    public String getRequest_id() {
        return request_id;
    }

    public ResultsBeanX getResults() {
        return results;
    }

    public String getTotal_results() {
        return total_results;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResults(ResultsBeanX results) {
        this.results = results;
    }

    public void setTotal_results(String total_results) {
        this.total_results = total_results;
    }

    /**
     * An extra wrapper level: the outer results field points here, and this object's own results
     * field holds the items.
     */
    public static class ResultsBeanX {
        private List<ResultsBean> results;

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * One item. Every field is a String, so numeric ones such as reserve_price,
         * zk_final_price, sold_num and total_amount must be parsed before any math; new
         * BigDecimal("19.90") keeps both decimals exactly, where a double cannot represent 19.90
         * exactly.
         */
        public static class ResultsBean {

            private String category_name;
            private String click_url;
            private String end_time;
            /**
             * Kept as text, so an id with more digits than a long can hold still fits without
             * overflow.
             */
            private String num_iid;
            private String pic_url;
            private String reserve_price;
            private String sold_num;
            /**
             * start_time and end_time are unparsed Strings, and no order between them is enforced.
             */
            private String start_time;
            private String title;
            private String total_amount;
            private String zk_final_price;

            public String getCategory_name() {
                return category_name;
            }

            public String getClick_url() {
                return click_url;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getNum_iid() {
                return num_iid;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public String getSold_num() {
                return sold_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setClick_url(String click_url) {
                this.click_url = click_url;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setNum_iid(String num_iid) {
                this.num_iid = num_iid;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setReserve_price(String reserve_price) {
                this.reserve_price = reserve_price;
            }

            public void setSold_num(String sold_num) {
                this.sold_num = sold_num;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }
        }
    }
}
