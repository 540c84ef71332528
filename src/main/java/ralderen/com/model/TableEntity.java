package ralderen.com.model;

/**
 * A category or activity menu entry. isbainse is not sent by the server: the tab strips use it to
 * mark the selected entry.
 */
public class TableEntity {
    private int id;
    private String name;
    private String img;
    private String cateimg;
    private int index_menu;
    private boolean isbainse;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCateimg() {
        return cateimg;
    }

    public int getIndex_menu() {
        return index_menu;
    }

    public boolean getIsbainse() {
        return isbainse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setCateimg(String cateimg) {
        this.cateimg = cateimg;
    }

    public void setIndex_menu(int index_menu) {
        this.index_menu = index_menu;
    }

    public void setIsbainse(boolean isbainse) {
        this.isbainse = isbainse;
    }
}
