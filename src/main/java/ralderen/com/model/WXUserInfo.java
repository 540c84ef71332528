/*
 * Holds the four profile fields kept from a WeChat sign-in; fastjson fills them through the
 * setters, so each field name must match its key in the profile JSON.
 */
package ralderen.com.model;

/**
 * The WeChat user profile that the sign-in keeps.
 */
public class WXUserInfo {
    private String headimgurl;
    private String nickname;
    private String openid;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * WeChat's per-app user id, distinct from unionid.
     */
    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
