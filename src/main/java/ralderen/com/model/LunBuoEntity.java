/*
 * Holds one entry with an id, an activity_id, a title, two image strings, a content_url and an int
 * is_lianjie, each set and read through a plain get/set pair.
 */
package ralderen.com.model;

public class LunBuoEntity{

    private int id;
    private String activity_img;
    private String title;
    /**
     * is_lianjie is an int rather than a boolean, so any value can be stored and this class
     * singles none out. It reads 0 until set.
     */
    private int is_lianjie;
    /**
     * content_url is kept as a plain string with no check of its form, so it may be null or empty.
     */
    private String content_url;
    private String focus_image;
    private int activity_id;
    public int getActivity_id() {
        return activity_id;
    }
    public String getActivity_img() {
        return activity_img;
    }
    public String getContent_url() {
        return content_url;
    }
    public String getFocus_image() {
        return focus_image;
    }
    public int getId() {
        return id;
    }
    public int getIs_lianjie() {
        return is_lianjie;
    }
    public String getTitle() {
        return title;
    }
    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }
    public void setActivity_img(String activity_img) {
        this.activity_img = activity_img;
    }
    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }
    public void setFocus_image(String focus_image) {
        this.focus_image = focus_image;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setIs_lianjie(int is_lianjie) {
        this.is_lianjie = is_lianjie;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
