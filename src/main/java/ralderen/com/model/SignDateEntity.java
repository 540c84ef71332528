package ralderen.com.model;

/**
 * A day the user signed in: sign_date is Unix time in seconds, score the reward of that sign-in.
 */
public class SignDateEntity {
    private String sign_date;
    private String score;

    public String getSign_date() {
        return sign_date;
    }

    public String getScore() {
        return score;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
