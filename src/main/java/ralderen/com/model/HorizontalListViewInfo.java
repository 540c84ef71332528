/*
 * Holds the text and image strings for one list entry, plus a Boolean ischose flag, each with a
 * get/set pair.
 */
package ralderen.com.model;

public class HorizontalListViewInfo{
    private String title;
    private String timestr;
    private String avater;
    private String spice;
    /**
     * Unlike the false default in CartGoodsEntity, ischose has no initial value, so it is null
     * until set. Unboxing it before setIschose has been called throws a NullPointerException.
     */
    private Boolean ischose;
    private String  content;
    public String getAvater() {
        return avater;
    }
    public String getContent() {
        return content;
    }
    public Boolean getIschose() {
        return ischose;
    }
    public String getSpice() {
        return spice;
    }
    public String getTimestr() {
        return timestr;
    }
    public String getTitle() {
        return title;
    }
    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIschose(Boolean ischose) {
        this.ischose = ischose;
    }
    public void setSpice(String spice) {
        this.spice = spice;
    }
    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
