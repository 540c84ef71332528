// Stand-in for the QQ open SDK's UserInfo (QQ sign-in service stand-in; SDK not served): the demo QQ user's profile.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Answers with the profile of the signed-in openid on the main thread. */
    public void getUserInfo(final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put("nickname", "QQ用户" + token.getOpenId().substring(0, 4));
            answer.put("figureurl_qq_2", "http://qzapp.qlogo.cn/qzapp/" + token.getAppId() + "/" + token.getOpenId() + "/100");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onComplete(answer);
            }
        });
    }
}
