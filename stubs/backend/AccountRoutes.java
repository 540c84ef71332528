/*
 * Stand-in for the app's backend: account paths (SMS codes, registration, password and WeChat/QQ
 * login, phone binding, logout, the user's profile, counters and new-user welfare, the agreement
 * and about texts). Passwords are compared as the MD5 hex the app sends.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class AccountRoutes {

    private static final String[] THIRD_PARTY = {"wx_nickname", "wx_user_avater", "wx_openid",
            "wx_unionid", "qq_uid", "qq_nickname", "qq_user_avater"};

    static void register(Backend backend) {
        backend.on("api/Common/smsbao", AccountRoutes::sendSms);
        backend.on("api/User/userRegistNo", call -> Store.find(call.store.users, "mobile", call.get("mobile")) == null
                ? Backend.fail("该手机号未注册") : Backend.reply(1, "该手机号已注册，请直接登录", null));
        backend.on("api/User/userRegist", AccountRoutes::register);
        backend.on("api/User/userLoginPsd", AccountRoutes::login);
        backend.on("api/User/thirdLogin", AccountRoutes::thirdLogin);
        backend.on("api/User/userBandPhone", AccountRoutes::bindPhone);
        backend.onUser("api/User/logout", call -> {
            call.store.tokens.remove(call.token);
            return Backend.reply(1, "退出成功", null);
        });
        backend.onUser("api/User/getUserInfo", call -> Backend.ok(view(call.user, call.token)));
        backend.onUser("api/User/userFuli", call -> Backend.ok(call.user.getIntValue("fuli")));
        backend.onUser("api/User/GoodsNumber", AccountRoutes::counters);
        backend.on("api/Index/Zhuce", call -> Backend.ok(call.store.seed.getString("agreement")));
        backend.on("api/User/about", call -> Backend.ok(call.store.seed.getString("about")));
    }

    private static JSONObject sendSms(Backend.Call call) {
        String mobile = call.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Backend.fail("手机号码格式不正确");
        }
        call.store.sendSms(mobile);
        return Backend.reply(1, "发送成功", "");
    }

    private static JSONObject register(Backend.Call call) {
        String mobile = call.get("mobile");
        if (Store.find(call.store.users, "mobile", mobile) != null) {
            return Backend.fail("该手机号已注册");
        }
        if (!call.store.takeSms(mobile, call.get("code"))) {
            return Backend.fail("验证码错误");
        }
        JSONObject user = newUser(call.store, mobile, call.get("password"), call.get("username"));
        return Backend.reply(1, "注册成功", user.getIntValue("id"));
    }

    private static JSONObject login(Backend.Call call) {
        JSONObject user = Store.find(call.store.users, "mobile", call.get("mobile"));
        if (user == null) {
            return Backend.fail("该手机号未注册");
        }
        if (!user.getString("password").equalsIgnoreCase(call.get("password"))) {
            return Backend.fail("密码错误");
        }
        user.put("login_type", call.num("login_type", 1));
        return Backend.reply(1, "登录成功", view(user, call.store.newToken(user)));
    }

    /** login_type 3: by wx_openid, 2: by qq_uid; an unknown account must bind a phone first. */
    private static JSONObject thirdLogin(Backend.Call call) {
        int type = call.num("login_type", 0);
        String id = type == 3 ? call.get("wx_openid") : type == 2 ? call.get("qq_uid") : null;
        JSONObject user = HomeRoutes.empty(id) ? null
                : Store.find(call.store.users, type == 3 ? "wx_openid" : "qq_uid", id);
        if (user == null) {
            return Backend.fail("请先绑定手机号");
        }
        user.put("login_type", type);
        return Backend.reply(1, "登录成功", view(user, call.store.newToken(user)));
    }

    /** Binds a WeChat or QQ account to the phone (registering the phone if new), checked by SMS. */
    private static JSONObject bindPhone(Backend.Call call) {
        String mobile = call.get("mobile");
        if (!call.store.takeSms(mobile, call.get("code"))) {
            return Backend.fail("验证码错误");
        }
        JSONObject user = Store.find(call.store.users, "mobile", mobile);
        if (user == null) {
            String name = call.get(call.num("login_type", 0) == 2 ? "qq_nickname" : "wx_nickname");
            user = newUser(call.store, mobile, call.get("password"), HomeRoutes.empty(name) ? mobile : name);
        }
        for (String key : THIRD_PARTY) {
            if (!HomeRoutes.empty(call.get(key))) {
                user.put(key, call.get(key));
            }
        }
        user.put("login_type", call.num("login_type", 1));
        return Backend.reply(1, "绑定成功", view(user, call.store.newToken(user)));
    }

    /** Cart rows and the user's orders counted by status, as NumEntity. */
    private static JSONObject counters(Backend.Call call) {
        int id = call.user.getIntValue("id");
        JSONObject counts = new JSONObject(true);
        counts.put("shopcartnum", rowsOf(call.store.cart, id).size());
        int all = 0, pay = 0, send = 0, receive = 0, comment = 0, refund = 0;
        for (Object row : rowsOf(call.store.orders, id)) {
            int status = ((JSONObject) row).getIntValue("status");
            all++;
            if (status == 13) {
                pay++;
            } else if (status == 1) {
                send++;
            } else if (status == 2) {
                receive++;
            } else if (status == 3 || status == 14) {
                comment++;
            } else if (status >= 4 && status <= 8) {
                refund++;
            }
        }
        counts.put("orderallnum", all);
        counts.put("orderpaynum", pay);
        counts.put("orderfanum", send);
        counts.put("orderreceivenum", receive);
        counts.put("ordercommentnum", comment);
        counts.put("ordertuinum", refund);
        return Backend.ok(counts);
    }

    /** The rows of a list that belong to the user with this id. */
    static JSONArray rowsOf(JSONArray rows, int uid) {
        JSONArray own = new JSONArray();
        for (Object row : rows) {
            if (((JSONObject) row).getIntValue("uid") == uid) {
                own.add(row);
            }
        }
        return own;
    }

    private static JSONObject newUser(Store store, String mobile, String password, String name) {
        JSONObject user = new JSONObject(true);
        user.put("id", Store.nextId(store.users));
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("username", name);
        user.put("login_type", 1);
        user.put("status", 1);
        user.put("score", 0);
        user.put("fuli", 0);
        user.put("reg_time", Store.now());
        user.put("createtime", Store.now());
        store.users.add(user);
        return user;
    }

    /** The user as UserInfoEntity, with the token this login uses; an unbound withdrawal account
     * reads "无". */
    static JSONObject view(JSONObject user, String token) {
        JSONObject view = (JSONObject) user.clone();
        view.remove("password");
        view.remove("fuli");
        view.remove("pay_psd");
        view.putIfAbsent("wx_code", "无");
        view.putIfAbsent("zfb_code", "无");
        view.put("token", token);
        return view;
    }
}
