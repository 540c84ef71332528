// Stand-in for the QQ sign-in service (QQ open SDK and QQ app, not available): signs in one fixed demo QQ identity.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    /** The demo QQ user's openid. */
    private static final String DEMO_OPENID = "8A1F0C5E2B7D4E6F9A3B1C0D2E4F6A8B";
    private static final String EXPIRES_IN = "7776000";

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /**
     * Answers as the QQ app does after the user agrees: openid, a new access token and its
     * lifetime, delivered to the listener on the main thread.
     */
    public void login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("openid", DEMO_OPENID);
            answer.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            answer.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onComplete(answer);
            }
        });
    }

    /** The stand-in answers login directly, never through an activity result, so there is nothing here to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void logout(Context context) {
        token.setAccessToken(null, null);
        token.setOpenId(null);
    }
}
