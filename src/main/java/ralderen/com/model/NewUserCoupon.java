/*
 * Holds one activity entry made of an int id and status, an image string, a URL string and a
 * creation time, with plain get/set pairs and no checks.
 */
package ralderen.com.model;

public class NewUserCoupon {
    private int id;
    private String activity_image;
    private String activity_url;
    /**
     * status is a primitive int that reads 0 until set, and this class attaches no meaning to any
     * particular value.
     */
    private int status;
    private String createtime;
    public String getActivity_image() {
        return activity_image;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setActivity_image(String activity_image) {
        this.activity_image = activity_image;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
