/*
 * Stand-in for the app's backend: order confirmation, payment and the user's coupons. Orders go
 * into Store.orders (status 13 until paid, then 1); coupons live in Store.coupons, seeded from
 * /backend/seed-pay.json. A balance payment takes the user's "red_pack_money" and is recorded
 * among the wallet's transactions (WalletRoutes). Alipay and WeChat Pay are outside: the Alipay
 * order string (ZhiFuBaoInfo, tag 1, answered through WalletRoutes) and weChat only hand out the
 * order's payment request, and an order paid that way stays unpaid here until WeChat's or
 * Alipay's notice would mark it (in tests, the test does). A coupon whose end_time has passed
 * reads as expired (use_status 2).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class PayRoutes {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_MCH_ID = "1900000109";
    private static final String WX_KEY = "stand-in-merchant-key";

    static void register(Backend backend) {
        backend.store().coupons.addAll(Store.seed("seed-pay.json").getJSONArray("coupons"));
        backend.onUser("api/User/userCouponList", call -> {
            JSONArray rows = new JSONArray();
            for (Object row : AccountRoutes.rowsOf(call.store.coupons, call.user.getIntValue("id"))) {
                JSONObject coupon = (JSONObject) ((JSONObject) row).clone();
                coupon.put("use_status", useStatus(coupon));
                rows.add(coupon);
            }
            return Backend.list(Backend.page(rows, call.num("page", 1), HomeRoutes.PAGE));
        });
        backend.onUser("api/Index/comFirmOreder", PayRoutes::confirm);
        backend.onUser("api/Zhifu/userYuePay", PayRoutes::payFromBalance);
        backend.onUser("api/Zhifu/weChat", PayRoutes::weChat);
        backend.onUser("api/Zhifu/wxOrderInfoStatu", call -> {
            JSONObject order = payable(call);
            return order == null ? Backend.fail("订单不存在") : !paid(call, order)
                    ? Backend.fail("订单未支付") : Backend.reply(1, "支付成功", null);
        });
    }

    /** 0 usable, 1 used, 2 expired. */
    private static int useStatus(JSONObject coupon) {
        int status = coupon.getIntValue("use_status");
        return status == 0 && coupon.getLongValue("end_time") < Store.now() ? 2 : status;
    }

    /** One unpaid order (status 13) of the goods, the coupon applied; the goods leave the cart. */
    private static JSONObject confirm(Backend.Call call) {
        int uid = call.user.getIntValue("id");
        List<String> goods = CartRoutes.ids(call.get("goodsid"));
        List<String> nums = CartRoutes.ids(call.get("all_num"));
        String[] parameters = (call.get("parameters") == null ? "" : call.get("parameters")).split("#", -1);
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        StringBuilder title = new StringBuilder();
        int count = 0;
        for (int i = 0; i < goods.size(); i++) {
            JSONObject item = Store.find(call.store.items, "id", goods.get(i));
            int num = i < nums.size() && nums.get(i).matches("\\d+") ? Integer.parseInt(nums.get(i)) : 0;
            if (item == null || num < 1) {
                return Backend.fail("商品不存在");
            }
            total = total.add(item.getBigDecimal("actitve_price").multiply(BigDecimal.valueOf(num)));
            title.append(title.length() == 0 ? "" : " / ").append(item.getString("title"));
            count += num;
        }
        BigDecimal pay = total;
        JSONObject coupon = null;
        if (call.num("couponid", 0) != 0) {
            coupon = Store.find(AccountRoutes.rowsOf(call.store.coupons, uid), "id", call.get("couponid"));
            if (coupon == null || useStatus(coupon) != 0) {
                return Backend.fail("此优惠劵已不能使用");
            }
            if (coupon.getBigDecimal("coupon_price").compareTo(total) > 0) {
                return Backend.fail("没有购满" + coupon.getString("coupon_price") + ",不能使用");
            }
            pay = total.subtract(coupon.getBigDecimal("price")).max(BigDecimal.ZERO).setScale(2);
            coupon.put("use_status", 1);
        }
        JSONObject first = Store.find(call.store.items, "id", goods.get(0));
        JSONObject order = new JSONObject(true);
        order.put("id", Store.nextId(call.store.orders));
        order.put("orderid", Store.now() + String.format("%04d", order.getIntValue("id")));
        order.put("uid", uid);
        order.put("goodsid", first.getIntValue("id"));
        order.put("num", count);
        order.put("parameters", call.get("parameters"));
        order.put("price", total.toPlainString());
        order.put("total", total.toPlainString());
        order.put("total_money", total.toPlainString());
        order.put("shi_pay", pay.toPlainString());
        order.put("coupon_money", coupon == null ? null : coupon.getString("price"));
        order.put("title", title.toString());
        order.put("server", first.getString("server"));
        order.put("status", 13);
        order.put("couponid", coupon == null ? 0 : coupon.getIntValue("id"));
        for (String key : new String[]{"adsid", "message", "receive_name", "receive_phone", "receive_address"}) {
            order.put(key, call.get(key));
        }
        order.put("create_time", String.valueOf(Store.now()));
        call.store.orders.add(order);
        for (Object row : AccountRoutes.rowsOf(call.store.cart, uid)) {
            JSONObject line = (JSONObject) row;
            int at = goods.indexOf(line.getString("goodid"));
            if (at >= 0 && at < parameters.length && parameters[at].equals(line.getString("parameters"))) {
                call.store.cart.remove(line);
            }
        }
        return Backend.reply(1, "下单成功", order);
    }

    /** The Alipay order string of the user's unpaid goods order. */
    static JSONObject alipayOrder(Backend.Call call) {
        JSONObject order = unpaid(call, "id");
        return order == null ? Backend.fail("订单不存在或已支付") : Backend.ok("out_trade_no=" + order.getString("orderid")
                + "&subject=" + order.getString("title") + "&total_amount=" + order.getString("shi_pay"));
    }

    /** The user's order named by the key, if it waits for payment. */
    private static JSONObject unpaid(Backend.Call call, String key) {
        JSONObject order = Store.find(AccountRoutes.rowsOf(call.store.orders, call.user.getIntValue("id")), "id", call.get(key));
        return order != null && order.getIntValue("status") == 13 ? order : null;
    }

    /** Pays the order from the wallet, only when the balance covers what is to pay. */
    private static JSONObject payFromBalance(Backend.Call call) {
        JSONObject order = unpaid(call, "orderid");
        if (order == null) {
            return Backend.fail("订单不存在或已支付");
        }
        BigDecimal balance = call.user.containsKey("red_pack_money")
                ? call.user.getBigDecimal("red_pack_money") : BigDecimal.ZERO;
        BigDecimal pay = order.getBigDecimal("shi_pay");
        if (balance.compareTo(pay) < 0) {
            return Backend.fail("余额不足");
        }
        call.user.put("red_pack_money", balance.subtract(pay).setScale(2).toPlainString());
        order.put("status", 1);
        JSONObject record = new JSONObject(true);
        record.put("id", Store.nextId(WalletRoutes.records));
        record.put("uid", call.user.getIntValue("id"));
        record.put("action", "余额支付");
        record.put("money", pay.toPlainString());
        record.put("status", 2);
        record.put("add_time", String.valueOf(Store.now()));
        WalletRoutes.records.add(record);
        return Backend.reply(1, "支付成功", null);
    }

    /** The user's goods order (tag 1) or wallet top-up order (tag 2, WalletRoutes) named by id. */
    private static JSONObject payable(Backend.Call call) {
        int tag = call.num("tag", 0);
        JSONArray rows = tag == 1 ? call.store.orders : tag == 2 ? WalletRoutes.topUps() : new JSONArray();
        return Store.find(AccountRoutes.rowsOf(rows, call.user.getIntValue("id")), "id", call.get("id"));
    }

    /** A goods order waits for payment in status 13, a top-up order in status 0. */
    private static boolean paid(Backend.Call call, JSONObject order) {
        return order.getIntValue("status") != (call.num("tag", 0) == 1 ? 13 : 0);
    }

    /** The signed WeChat app-pay request for the order, with a new prepay id. */
    private static JSONObject weChat(Backend.Call call) {
        JSONObject order = payable(call);
        if (order == null || paid(call, order)) {
            return Backend.fail("订单不存在或已支付");
        }
        order.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", WX_APP_ID);
        fields.put("partnerid", WX_MCH_ID);
        fields.put("prepayid", order.getString("prepayid"));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(Store.now()));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        JSONObject data = new JSONObject(true);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            data.put(field.getKey().equals("package") ? "packagevalue" : field.getKey(), field.getValue());
        }
        data.put("sign", md5(signed.append("key=").append(WX_KEY).toString()).toUpperCase());
        return Backend.ok(data);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
