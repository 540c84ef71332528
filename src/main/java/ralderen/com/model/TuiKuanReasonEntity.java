/*
 * Holds one reason option with an id, its text and a selection flag.
 */
package ralderen.com.model;

public class TuiKuanReasonEntity {

    private int id;
    private String reason;
    /**
     * Starts false; the boxed type still accepts null, and unboxing null throws
     * NullPointerException.
     */
    private Boolean ischose = false;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getIschose() {
        return ischose;
    }

    public void setIschose(Boolean ischose) {
        this.ischose = ischose;
    }
}
