package ralderen.com.model;

/**
 * One row of the points history. status 1 is a gain, anything else a spend; add_time is Unix time
 * in seconds; allscore is the running total, read from the first row.
 */
public class ScoreEntity {
    private String action;
    private int status;
    private String score;
    private String add_time;
    private String allscore;

    public String getAction() {
        return action;
    }

    public int getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAllscore() {
        return allscore;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAllscore(String allscore) {
        this.allscore = allscore;
    }
}
