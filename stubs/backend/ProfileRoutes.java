/*
 * Stand-in for the app's backend: the paths of the user's centre (the update check against the
 * newest version held, setting the pay or login password, the user's prize messages, feedback to
 * customer service, and the invite-a-friend reward). The newest version, the seed user's
 * messages and the feedback received live in the store's data, from the class-path resource
 * /backend/seed-profile.json. A user's pay password is kept in the user's row under "pay_psd", as
 * the MD5 hex the app sends; a user is rewarded for SHARES_A_DAY shares a day at most. The newest
 * version's download URL (its path, on this server) answers a placeholder package: a zip, as an
 * APK is, that holds the version's record.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ProfileRoutes {

    static final int SHARES_A_DAY = 3, SHARE_SCORE = 10;

    static void register(Backend backend) {
        backend.store().seed.putAll(Store.seed("seed-profile.json"));
        backend.on("api/Common/checkUpdate", ProfileRoutes::checkUpdate);
        backend.onFiles(URI.create(backend.store().seed.getJSONObject("version").getString("downloadurl_a")).getPath(),
                (store, path) -> apk(store.seed.getJSONObject("version")));
        backend.on("api/User/setPayPassword", ProfileRoutes::setPassword);
        backend.onUser("api/User/userMessage", call -> {
            JSONArray own = AccountRoutes.rowsOf(call.store.seed.getJSONArray("messages"), call.user.getIntValue("id"));
            own.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("creat_time"), ((JSONObject) a).getLongValue("creat_time")));
            return Backend.reply(1, own.isEmpty() ? "暂无消息" : "", own);
        });
        backend.onUser("api/Index/userMsgSend", ProfileRoutes::feedback);
        backend.onUser("api/User/userSharenum", call -> sharesToday(call.user) < SHARES_A_DAY
                ? Backend.ok(new JSONObject().fluentPut("num", sharesToday(call.user))) : Backend.fail("今日邀请奖励已领完，明天再来吧"));
        backend.onUser("api/User/userShare", ProfileRoutes::share);
    }

    /** The row of the user with this phone, as the user records hold it. */
    public static JSONObject user(Backend backend, String mobile) {
        return Store.find(backend.store().users, "mobile", mobile);
    }

    /** The feedback that customer service has received, each with its "uid", "title" and "info". */
    public static JSONArray feedback(Backend backend) {
        return backend.store().seed.getJSONArray("feedback");
    }

    /** Code 1 when the version sent is the newest or newer; else the newest, 3 when it must be installed. */
    private static JSONObject checkUpdate(Backend.Call call) {
        JSONObject newest = call.store.seed.getJSONObject("version");
        if (compare(call.get("version"), newest.getString("version")) >= 0) {
            return Backend.reply(1, "已是最新版本", null);
        }
        return Backend.reply(newest.getIntValue("enforce") == 1 ? 3 : 2, "发现新版本", newest);
    }

    private static byte[] apk(JSONObject version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(version.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** Compares dotted versions part by part, so that 1.10 is newer than 1.9; a missing part is 0. */
    private static int compare(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** tage 1 sets the pay password, 2 the login password, of the user with this phone; checked by SMS. */
    private static JSONObject setPassword(Backend.Call call) {
        String mobile = call.get("mobile");
        JSONObject user = Store.find(call.store.users, "mobile", mobile);
        if (user == null) {
            return Backend.fail("该手机号未注册");
        }
        int tage = call.num("tage", 0);
        if ((tage != 1 && tage != 2) || HomeRoutes.empty(call.get("psd"))) {
            return Backend.fail("参数错误");
        }
        if (!call.store.takeSms(mobile, call.get("code"))) {
            return Backend.fail("验证码错误");
        }
        user.put(tage == 1 ? "pay_psd" : "password", call.get("psd"));
        return Backend.reply(1, tage == 1 ? "支付密码设置成功" : "登录密码设置成功", null);
    }

    private static JSONObject feedback(Backend.Call call) {
        if (HomeRoutes.empty(call.get("title")) || HomeRoutes.empty(call.get("info"))) {
            return Backend.fail("请填写问题标题和描述");
        }
        JSONObject row = new JSONObject(true);
        row.put("uid", call.user.getIntValue("id"));
        row.put("title", call.get("title"));
        row.put("info", call.get("info"));
        row.put("time", Store.now());
        call.store.seed.getJSONArray("feedback").add(row);
        return Backend.reply(1, "提交成功，客服会尽快处理", null);
    }

    /** Records a finished share and rewards it with points, up to SHARES_A_DAY a day. */
    private static JSONObject share(Backend.Call call) {
        int shares = sharesToday(call.user);
        if (shares >= SHARES_A_DAY) {
            return Backend.fail("今日邀请奖励已领完，明天再来吧");
        }
        call.user.put("share_day", LocalDate.now().toString());
        call.user.put("share_num", shares + 1);
        call.user.put("score", call.user.getIntValue("score") + SHARE_SCORE);
        return Backend.reply(1, "邀请成功，奖励" + SHARE_SCORE + "积分", null);
    }

    private static int sharesToday(JSONObject user) {
        return LocalDate.now().toString().equals(user.getString("share_day")) ? user.getIntValue("share_num") : 0;
    }
}
