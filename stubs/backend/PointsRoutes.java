/*
 * Stand-in for the app's backend: points, the points mall and coupon centre, the daily sign-in and
 * its red packet, and the red-packet records. The catalogue and the seed user's history come from
 * the class-path resource /backend/seed-points.json and live on in Store.seed under its keys:
 * "score_items" (points mall) and "coupon_items" (coupon centre) as IntegralMallEntity rows;
 * "score_log" (points earned, status 1, and spent, status 2; "exchange" marks an exchange);
 * "signs" (one row a day signed: sign_date, the points "score", the red packet "money",
 * "collected"). The user's points are the user row's "score". A collected red packet goes into
 * the wallet (WalletRoutes): the user row's "red_pack_money" and a "签到红包" transaction. Claimed
 * coupons go to Store.coupons with their "couponid". Days are counted in this machine's time zone.
 * An item's picture, its "img" under data/upload/score_item/, is a small generated PNG.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class PointsRoutes {

    /** Points and red-packet money of one sign-in. */
    private static final int SIGN_SCORE = 10;
    private static final String SIGN_MONEY = "0.50";
    /** The action of a red packet in the wallet's transactions. */
    private static final String RED_PACK = "签到红包";

    static void register(Backend backend) {
        backend.store().seed.putAll(Store.seed("seed-points.json"));
        backend.on("api/User/getScoreItem", call -> mall(call, "score_items"));
        backend.on("api/User/couponList", call -> mall(call, "coupon_items"));
        backend.onFiles("data/upload/score_item/", (store, path) -> Backend.png(path.hashCode()));
        backend.on("api/User/Scorerul", call -> Backend.ok(call.store.seed.getString("score_rule")));
        backend.onUser("api/User/userScore", PointsRoutes::history);
        backend.onUser("api/User/reciveCoupon", PointsRoutes::claim);
        backend.onUser("api/User/userScoreDuihuanGoods", PointsRoutes::exchange);
        backend.onUser("api/User/userqiandao", call -> today(call) == null
                ? Backend.reply(1, "今日未签到", null) : Backend.fail("今日已签到"));
        backend.onUser("api/User/usernumday", call -> Backend.ok(streak(call)));
        backend.onUser("api/User/ScoreRule", PointsRoutes::sign);
        backend.onUser("api/User/readRedPack", PointsRoutes::redPack);
        backend.onUser("api/User/userReadMoney", call -> {
            JSONObject total = new JSONObject(true);
            total.put("id", call.user.getIntValue("id"));
            total.put("name", call.user.getString("username"));
            total.put("all_money", balance(call.user).toPlainString());
            total.put("all_score", call.user.getString("score"));
            JSONArray rows = new JSONArray();
            rows.add(total);
            return Backend.ok(rows);
        });
        backend.onUser("api/User/userReadMoneyList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : newestFirst(call, WalletRoutes.records)) {
                if (RED_PACK.equals(row.getString("action"))) {
                    rows.add(row);
                }
            }
            return Backend.list(Backend.page(rows, call.num("page", 1), HomeRoutes.PAGE));
        });
    }

    private static JSONObject mall(Backend.Call call, String list) {
        List<Object> rows = new ArrayList<>(call.store.seed.getJSONArray(list));
        return Backend.list(Backend.page(rows, call.num("page", 1), HomeRoutes.PAGE));
    }

    /** type 1: every points change; type 2: the exchanges. Each row carries the total. */
    private static JSONObject history(Backend.Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : newestFirst(call, call.store.seed.getJSONArray("score_log"))) {
            if (call.num("type", 1) != 2 || row.getBooleanValue("exchange")) {
                JSONObject view = (JSONObject) row.clone();
                view.put("allscore", call.user.getString("score"));
                rows.add(view);
            }
        }
        return Backend.list(Backend.page(rows, call.num("page", 1), HomeRoutes.PAGE));
    }

    /** Gives the user the coupon of a coupon item once, for the item's points if it has any. */
    private static JSONObject claim(Backend.Call call) {
        JSONObject item = Store.find(call.store.seed.getJSONArray("coupon_items"), "couponid", call.get("id"));
        if (item == null) {
            item = Store.find(call.store.seed.getJSONArray("score_items"), "couponid", call.get("id"));
        }
        if (item == null) {
            return Backend.fail("优惠券不存在");
        }
        int uid = call.user.getIntValue("id");
        if (Store.find(AccountRoutes.rowsOf(call.store.coupons, uid), "couponid", item.getString("couponid")) != null) {
            return Backend.fail("您已领取过该优惠券");
        }
        String refused = refusal(call, item);
        if (refused != null) {
            return Backend.fail(refused);
        }
        take(call, item);
        JSONObject coupon = new JSONObject(true);
        coupon.put("id", Store.nextId(call.store.coupons));
        coupon.put("uid", uid);
        coupon.put("couponid", item.getString("couponid"));
        coupon.put("item_name", item.getString("title"));
        coupon.put("price", item.getString("price"));
        coupon.put("coupon_price", item.getString("coupon_price"));
        coupon.put("cate_id", item.getIntValue("cate_id"));
        coupon.put("use_status", 0);
        coupon.put("status", 1);
        coupon.put("add_time", String.valueOf(Store.now()));
        coupon.put("end_time", item.getString("end_time"));
        call.store.coupons.add(coupon);
        return Backend.reply(1, "领取成功", null);
    }

    /** Sends a points-mall item to the address given, for its points. */
    private static JSONObject exchange(Backend.Call call) {
        JSONObject item = Store.find(call.store.seed.getJSONArray("score_items"), "id", call.get("goodsid"));
        if (item == null || item.getString("couponid") != null) {
            return Backend.fail("商品不存在");
        }
        if (HomeRoutes.empty(call.get("name")) || HomeRoutes.empty(call.get("phone")) || HomeRoutes.empty(call.get("ads"))) {
            return Backend.fail("请选择收货地址");
        }
        String refused = refusal(call, item);
        if (refused != null) {
            return Backend.fail(refused);
        }
        JSONObject record = take(call, item);
        record.put("name", call.get("name"));
        record.put("phone", call.get("phone"));
        record.put("ads", call.get("ads"));
        return Backend.reply(1, "兑换成功", null);
    }

    /** Why the user can't have the item: its stock or the user's points fall short; else null. */
    private static String refusal(Backend.Call call, JSONObject item) {
        if (item.getIntValue("stock") <= 0) {
            return "此商品没有了";
        }
        return call.user.getIntValue("score") < item.getIntValue("score") ? "积分不足" : null;
    }

    /** Takes one from the item's stock and its points from the user; gives the exchange record. */
    private static JSONObject take(Backend.Call call, JSONObject item) {
        int score = item.getIntValue("score");
        item.put("stock", item.getIntValue("stock") - 1);
        item.put("buy_num", item.getIntValue("buy_num") + 1);
        call.user.put("score", call.user.getIntValue("score") - score);
        JSONObject record = log(call, "兑换" + item.getString("title"), 2, score);
        record.put("exchange", true);
        return record;
    }

    private static JSONObject log(Backend.Call call, String action, int status, int score) {
        JSONObject row = new JSONObject(true);
        row.put("uid", call.user.getIntValue("id"));
        row.put("action", action);
        row.put("status", status);
        row.put("score", score);
        row.put("add_time", String.valueOf(Store.now()));
        call.store.seed.getJSONArray("score_log").add(row);
        return row;
    }

    /** tag 1: the days signed; tag 2: signs today, once, for the day's points and red packet. */
    private static JSONObject sign(Backend.Call call) {
        JSONArray rows = new JSONArray();
        if (call.num("tag", 0) == 1) {
            for (Object row : AccountRoutes.rowsOf(call.store.seed.getJSONArray("signs"), call.user.getIntValue("id"))) {
                rows.add(view((JSONObject) row));
            }
            JSONObject reply = Backend.list(rows);
            reply.put("msg", "已签到" + rows.size() + "天");
            return reply;
        }
        if (call.num("tag", 0) != 2) {
            return Backend.fail("参数错误");
        }
        if (today(call) != null) {
            return Backend.fail("今日已签到");
        }
        JSONObject row = new JSONObject(true);
        row.put("uid", call.user.getIntValue("id"));
        row.put("sign_date", String.valueOf(Store.now()));
        row.put("score", String.valueOf(SIGN_SCORE));
        row.put("money", SIGN_MONEY);
        row.put("collected", false);
        call.store.seed.getJSONArray("signs").add(row);
        call.user.put("score", call.user.getIntValue("score") + SIGN_SCORE);
        log(call, "每日签到", 1, SIGN_SCORE);
        rows.add(view(row));
        JSONObject reply = Backend.list(rows);
        reply.put("msg", "签到成功，获得" + SIGN_SCORE + "积分");
        return reply;
    }

    /** Puts today's red packet into the user's money, once. */
    private static JSONObject redPack(Backend.Call call) {
        JSONObject today = today(call);
        if (today == null) {
            return Backend.fail("请先签到");
        }
        if (today.getBooleanValue("collected")) {
            return Backend.fail("今日红包已领取");
        }
        today.put("collected", true);
        String money = today.getString("money");
        call.user.put("red_pack_money", balance(call.user).add(new BigDecimal(money)).toPlainString());
        JSONObject record = new JSONObject(true);
        record.put("id", Store.nextId(WalletRoutes.records));
        record.put("uid", call.user.getIntValue("id"));
        record.put("action", RED_PACK);
        record.put("money", money);
        record.put("status", 1);
        record.put("add_time", String.valueOf(Store.now()));
        WalletRoutes.records.add(record);
        return Backend.reply(1, "领取成功，" + money + "元已存入钱包", null);
    }

    private static BigDecimal balance(JSONObject user) {
        String money = user.getString("red_pack_money");
        return new BigDecimal(HomeRoutes.empty(money) ? "0" : money).setScale(2);
    }

    private static JSONObject view(JSONObject sign) {
        JSONObject view = new JSONObject(true);
        view.put("sign_date", sign.getString("sign_date"));
        view.put("score", sign.getString("score"));
        return view;
    }

    /** The user's sign-in row of today, or null. */
    private static JSONObject today(Backend.Call call) {
        for (Object row : AccountRoutes.rowsOf(call.store.seed.getJSONArray("signs"), call.user.getIntValue("id"))) {
            if (day((JSONObject) row).equals(LocalDate.now())) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** Days signed in a row up to today, or up to yesterday while today is not signed yet. */
    private static int streak(Backend.Call call) {
        Set<LocalDate> days = new HashSet<>();
        for (Object row : AccountRoutes.rowsOf(call.store.seed.getJSONArray("signs"), call.user.getIntValue("id"))) {
            days.add(day((JSONObject) row));
        }
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int count = 0;
        while (days.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private static LocalDate day(JSONObject sign) {
        return Instant.ofEpochSecond(sign.getLongValue("sign_date")).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The user's rows of a list, newest first (the later added first at the same time). */
    private static List<JSONObject> newestFirst(Backend.Call call, JSONArray list) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : AccountRoutes.rowsOf(list, call.user.getIntValue("id"))) {
            rows.add(0, (JSONObject) row);
        }
        rows.sort(Comparator.comparing((JSONObject row) -> row.getLongValue("add_time")).reversed());
        return rows;
    }
}
