/*
 * Holds a record with an int id, a name and two totals, all kept exactly as set.
 */
package ralderen.com.model;

public class TextEntity  {

    private int id;
    private String name;
    /**
     * all_money and all_score are text, not numbers, so summing or comparing them needs parsing
     * first.
     */
    private String all_money;
    private String all_score;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAll_money() {
        return all_money;
    }

    public String getAll_score() {
        return all_score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public void setAll_score(String all_score) {
        this.all_score = all_score;
    }
}
