/*
 * Stand-in for WeChat's sign-in server (api.weixin.qq.com, reached through the ralderen.server
 * setting): a plain stand-in of the service. The WeChat accounts come from
 * /backend/seed-wechat.json; authorize gives the one-time code that WeChat's app hands back when
 * an account agrees to sign in; /sns/oauth2/access_token trades that code for an access token and
 * the openid, and /sns/userinfo answers the profile of the account that token belongs to.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class WeChatRoutes {

    private static JSONArray accounts;
    private static final Map<String, JSONObject> codes = new HashMap<>();
    private static final Map<String, JSONObject> tokens = new HashMap<>();

    static void register(Backend backend) {
        accounts = Store.seed("seed-wechat.json").getJSONArray("accounts");
        codes.clear();
        tokens.clear();
        backend.on("sns/oauth2/access_token", WeChatRoutes::accessToken);
        backend.on("sns/userinfo", WeChatRoutes::userInfo);
    }

    /** The code for the WeChat account with this openid, as its owner agrees to sign in. */
    public static synchronized String authorize(String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, Store.find(accounts, "openid", openid));
        return code;
    }

    private static synchronized JSONObject accessToken(Backend.Call call) {
        JSONObject account = codes.remove(String.valueOf(call.get("code")));
        if (account == null || !"authorization_code".equals(call.get("grant_type"))) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JSONObject reply = new JSONObject(true);
        reply.put("access_token", token);
        reply.put("expires_in", 7200);
        reply.put("openid", account.getString("openid"));
        reply.put("scope", "snsapi_userinfo");
        reply.put("unionid", account.getString("unionid"));
        return reply;
    }

    private static synchronized JSONObject userInfo(Backend.Call call) {
        JSONObject account = tokens.get(String.valueOf(call.get("access_token")));
        if (account == null || !account.getString("openid").equals(call.get("openid"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JSONObject reply = (JSONObject) account.clone();
        reply.put("headimgurl", call.img(account.getString("headimgurl")));
        return reply;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("errcode", code);
        reply.put("errmsg", msg);
        return reply;
    }
}
