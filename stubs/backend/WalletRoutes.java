/*
 * Stand-in for the app's backend: the wallet paths (the balance with its transactions, top-up
 * orders and the Alipay order string for one, the pay-password check, withdrawal, and binding the
 * withdrawal accounts). The balance is the user's "red_pack_money" and the pay password the MD5
 * hex the app sends, kept as "pay_psd", both in the user's row; the transactions ({id, uid,
 * action, money, add_time, status 1 in / 2 out}) and the top-up orders live here. The seed user's
 * balance, pay password and transactions come from the class-path resource
 * /backend/seed-wallet.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class WalletRoutes {

    static JSONArray records;
    private static final JSONArray topUps = new JSONArray();

    static void register(Backend backend) {
        JSONObject seed = Store.seed("seed-wallet.json");
        for (Object row : seed.getJSONArray("users")) {
            JSONObject user = Store.find(backend.store().users, "id", ((JSONObject) row).get("id"));
            user.putAll((JSONObject) row);
        }
        records = seed.getJSONArray("records");
        topUps.clear();
        backend.onUser("api/User/userRedPack", WalletRoutes::transactions);
        backend.onUser("api/User/userChongRedPack", WalletRoutes::topUp);
        backend.onUser("api/Zhifu/ZhiFuBaoInfo", WalletRoutes::alipayOrder);
        backend.onUser("api/User/userPayPsd", call -> HomeRoutes.empty(call.user.getString("pay_psd"))
                ? Backend.fail("请先设置支付密码")
                : call.user.getString("pay_psd").equalsIgnoreCase(call.get("psd"))
                ? Backend.reply(1, "密码正确", null) : Backend.fail("支付密码错误"));
        backend.onUser("api/User/userTixian", WalletRoutes::withdraw);
        backend.onUser("api/User/BandAccount", WalletRoutes::bindAccounts);
    }

    /** Every top-up order, each {id, uid, tag, money, status 0 unpaid, add_time}. */
    public static synchronized JSONArray topUps() {
        return topUps;
    }

    /** The user's transactions, newest first, paged; each row carries the balance and phone. */
    private static JSONObject transactions(Backend.Call call) {
        List<JSONObject> own = new ArrayList<>();
        for (Object row : AccountRoutes.rowsOf(records, call.user.getIntValue("id"))) {
            JSONObject view = (JSONObject) ((JSONObject) row).clone();
            view.put("red_pack_money", balance(call.user).toPlainString());
            view.put("mobile", call.user.getString("mobile"));
            own.add(view);
        }
        own.sort(Comparator.comparing((JSONObject r) -> r.getLongValue("add_time"))
                .thenComparing(r -> r.getIntValue("id")).reversed());
        return Backend.list(Backend.page(own, call.num("page", 1), HomeRoutes.PAGE));
    }

    /** A new unpaid top-up order for the amount; its id is the answer. */
    private static JSONObject topUp(Backend.Call call) {
        BigDecimal money = amount(call.get("money"));
        if (money == null) {
            return Backend.fail("请输入正确的金额");
        }
        JSONObject order = new JSONObject(true);
        order.put("id", Store.nextId(topUps));
        order.put("uid", call.user.getIntValue("id"));
        order.put("tag", call.num("tag", 1));
        order.put("money", money.toPlainString());
        order.put("status", 0);
        order.put("add_time", Store.now());
        topUps.add(order);
        return Backend.ok(order.getIntValue("id"));
    }

    /** tag 2: the Alipay order string of the user's unpaid top-up order; tag 1: of a goods order. */
    private static JSONObject alipayOrder(Backend.Call call) {
        if (call.num("tag", 0) == 1) {
            return PayRoutes.alipayOrder(call);
        }
        JSONObject order = Store.find(AccountRoutes.rowsOf(topUps, call.user.getIntValue("id")), "id", call.get("id"));
        if (call.num("tag", 0) != 2 || order == null || order.getIntValue("status") != 0) {
            return Backend.fail("订单不存在");
        }
        return Backend.ok("out_trade_no=CZ" + order.getIntValue("id") + "&subject=余额充值&total_amount="
                + order.getString("money"));
    }

    /** type 1 to WeChat, 2 to Alipay; never more than the balance holds. */
    private static JSONObject withdraw(Backend.Call call) {
        BigDecimal money = amount(call.get("money"));
        int type = call.num("type", 0);
        if (money == null || (type != 1 && type != 2)) {
            return Backend.fail("请输入正确的金额");
        }
        BigDecimal balance = balance(call.user);
        if (money.compareTo(balance) > 0) {
            return Backend.fail("余额不足");
        }
        call.user.put("red_pack_money", balance.subtract(money).toPlainString());
        JSONObject record = new JSONObject(true);
        record.put("id", Store.nextId(records));
        record.put("uid", call.user.getIntValue("id"));
        record.put("action", type == 1 ? "提现到微信" : "提现到支付宝");
        record.put("money", money.toPlainString());
        record.put("status", 2);
        record.put("add_time", String.valueOf(Store.now()));
        records.add(record);
        return Backend.reply(1, "提现申请已提交", null);
    }

    /** Binds the accounts given; an empty field leaves that account as it was. */
    private static JSONObject bindAccounts(Backend.Call call) {
        if (HomeRoutes.empty(call.get("wx_code")) && HomeRoutes.empty(call.get("zfb_code"))) {
            return Backend.fail("请输入要绑定的账号");
        }
        for (String key : new String[]{"wx_code", "zfb_code"}) {
            if (!HomeRoutes.empty(call.get(key))) {
                call.user.put(key, call.get(key));
            }
        }
        return Backend.reply(1, "绑定成功", AccountRoutes.view(call.user, call.token));
    }

    private static BigDecimal balance(JSONObject user) {
        String money = user.getString("red_pack_money");
        return new BigDecimal(HomeRoutes.empty(money) ? "0" : money).setScale(2);
    }

    /** The amount in yuan, two decimals, or null when it is not a positive number. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal money = new BigDecimal(text.trim()).setScale(2, BigDecimal.ROUND_DOWN);
            return money.signum() > 0 ? money : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
