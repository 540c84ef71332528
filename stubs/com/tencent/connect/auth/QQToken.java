// Stand-in for the QQ open SDK's QQToken (QQ sign-in service stand-in; SDK not served): the signed-in session.
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn is the lifetime in seconds, as the sign-in answer gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expireTimeMillis = accessToken == null ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
