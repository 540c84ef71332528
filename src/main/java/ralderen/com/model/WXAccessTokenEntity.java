package ralderen.com.model;

/**
 * The WeChat access token answer; the token and openid are used to ask for the user's profile.
 */
public class WXAccessTokenEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
