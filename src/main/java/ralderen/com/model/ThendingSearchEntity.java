/*
 * Holds two lists for search, one of history entries that each carry a text and a creation time,
 * and one of entries that carry only a search text, each filled and read through plain setters and
 * getters.
 */
package ralderen.com.model;

import java.util.List;

public class ThendingSearchEntity {

    private List<Historyentiy> historylist;
    private List<Threadentiy> threadlist;

    public List<Historyentiy> getHistorylist() {
        return historylist;
    }

    public List<Threadentiy> getThreadlist() {
        return threadlist;
    }

    public void setHistorylist(List<Historyentiy> historylist) {
        this.historylist = historylist;
    }

    public void setThreadlist(List<Threadentiy> threadlist) {
        this.threadlist = threadlist;
    }

    /**
     * Static nested, unlike the item classes in TeMaiGoodsEntity, so it can be created without an
     * outer instance.
     */
    public static class Threadentiy{


        private String srarch_tv;

        public String getSrarch_tv() {
            return srarch_tv;
        }

        public void setSrarch_tv(String srarch_tv) {
            this.srarch_tv = srarch_tv;
        }
    }

    public static class Historyentiy{
        private String history_tv;
        /**
         * Kept as a String and never parsed here, so sorting history by it depends entirely on the
         * text format.
         */
        private String creatertime;

        public String getCreatertime() {
            return creatertime;
        }

        public String getHistory_tv() {
            return history_tv;
        }

        public void setCreatertime(String creatertime) {
            this.creatertime = creatertime;
        }

        public void setHistory_tv(String history_tv) {
            this.history_tv = history_tv;
        }
    }
}
