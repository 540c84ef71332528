package ralderen.com.model;

/**
 * The QQ user profile; its nickname and large avatar are sent when the QQ account is bound to a
 * phone number.
 */
public class QQUser {
    private String nickname;
    private String figureurl_qq_2;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }
}
