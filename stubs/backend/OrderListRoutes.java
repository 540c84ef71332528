/*
 * Stand-in for the app's backend: the paths of the user's orders (the list by status group, the
 * buyer's actions cancel / remind / confirm receipt / delete, the detail, the shipment trace, the
 * refund request and the review). Orders live in Store.orders, each with the OrderEntity and
 * OrderDetileEntity keys, its owner's "uid" and, once the seller has shipped it, "kd_date",
 * "kuaidi", "kd_code" and its "traces" ({time, info}). The seed user's orders in the statuses
 * only a seller can set come from the class-path resource /backend/seed-orders.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderListRoutes {

    /** Unpaid, paid, shipped, received (3 and 14), closed; 4 to 8 are refund statuses. */
    static final int UNPAID = 13, PAID = 1, SHIPPED = 2, RECEIVED = 3, DONE = 14, CLOSED = 20, REFUND = 4;

    static void register(Backend backend) {
        backend.store().orders.addAll(Store.seed("seed-orders.json").getJSONArray("orders"));
        backend.onUser("api/Index/MyorderList", OrderListRoutes::list);
        backend.onUser("api/User/userOrderDetile", OrderListRoutes::action);
        backend.onUser("api/Index/OrderDetile", OrderListRoutes::detail);
        backend.onUser("api/kuaidi/getOrderTracesByJson", OrderListRoutes::traces);
        backend.onUser("api/User/userRefundMoney", OrderListRoutes::refund);
        backend.onUser("api/User/orderComment", OrderListRoutes::comment);
    }

    /** The user's orders in the given statuses (all without status), newest first, paged. */
    private static JSONObject list(Backend.Call call) {
        String status = call.get("status");
        List<String> wanted = HomeRoutes.empty(status) ? null : CartRoutes.ids(status);
        List<JSONObject> orders = new ArrayList<>();
        for (Object row : AccountRoutes.rowsOf(call.store.orders, call.user.getIntValue("id"))) {
            if (wanted == null || wanted.contains(((JSONObject) row).getString("status"))) {
                orders.add((JSONObject) row);
            }
        }
        orders.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("create_time"))
                .thenComparing(o -> o.getIntValue("id")).reversed());
        return Backend.list(Backend.page(orders, call.num("p", 1), HomeRoutes.PAGE));
    }

    /** tag 1 cancels an unpaid order, 2 reminds the seller of a paid one, 3 confirms receipt of a
     * shipped one, 4 deletes a received or closed one; from any other status it is refused. */
    private static JSONObject action(Backend.Call call) {
        JSONObject order = own(call, "id");
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        int status = order.getIntValue("status");
        switch (call.num("tag", 0)) {
            case 1:
                if (status != UNPAID) {
                    break;
                }
                order.put("status", CLOSED);
                return Backend.reply(1, "订单已取消", null);
            case 2:
                if (status != PAID) {
                    break;
                }
                order.put("remind", order.getIntValue("remind") + 1);
                return Backend.reply(1, "已提醒商家尽快发货", null);
            case 3:
                if (status != SHIPPED) {
                    break;
                }
                order.put("status", RECEIVED);
                return Backend.reply(1, "已确认收货", null);
            case 4:
                if (status != RECEIVED && status != DONE && status != CLOSED) {
                    break;
                }
                call.store.orders.remove(order);
                return Backend.reply(1, "订单已删除", null);
            default:
                return Backend.fail("未知操作");
        }
        return Backend.fail("当前订单状态不能进行此操作");
    }

    /** The order as OrderDetileEntity: goodid and goodsname are the row's goodsid and title. */
    private static JSONObject detail(Backend.Call call) {
        JSONObject order = own(call, "id");
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        JSONObject view = (JSONObject) order.clone();
        view.remove("traces");
        view.put("goodid", order.get("goodsid"));
        view.put("goodsname", order.get("title"));
        return Backend.ok(view);
    }

    /** The shipment trace as WuliuEntity; Reason tells why there is none yet. */
    private static JSONObject traces(Backend.Call call) {
        JSONObject order = own(call, "id");
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        JSONArray traces = order.getJSONArray("traces");
        JSONObject view = new JSONObject(true);
        view.put("ShipperCode", order.get("kuaidi"));
        view.put("LogisticCode", order.get("kd_code"));
        view.put("Success", traces != null && !traces.isEmpty());
        view.put("Reason", order.get("kd_date") == null ? "商家尚未发货" : "快递公司已揽件，暂无物流轨迹");
        view.put("Traces", traces == null ? new JSONArray() : traces);
        return Backend.ok(view);
    }

    /** Moves a paid or shipped order into the refund status, awaiting review (ord_status 0). */
    private static JSONObject refund(Backend.Call call) {
        JSONObject order = own(call, "orderid");
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        int status = order.getIntValue("status");
        if (status != PAID && status != SHIPPED) {
            return Backend.fail("当前订单状态不能申请退款");
        }
        String yaoqiu = call.get("yaoqiu");
        if (HomeRoutes.empty(call.get("reason")) || !"仅退款".equals(yaoqiu) && !"退货退款".equals(yaoqiu)) {
            return Backend.fail("请选择退款原因");
        }
        order.put("status", REFUND);
        order.put("ord_status", "0");
        order.put("reason", call.get("reason"));
        order.put("yaoqiu", yaoqiu);
        order.put("money", call.get("money"));
        order.put("tuikuan_ordercode", call.get("tuikuan_ordercode"));
        return Backend.reply(1, "退款申请已提交", null);
    }

    /** Stores the review of a received order in Store.comments, which the goods' list reads. */
    private static JSONObject comment(Backend.Call call) {
        JSONObject order = own(call, "id");
        if (order == null) {
            return Backend.fail("订单不存在");
        }
        int status = order.getIntValue("status");
        if (status != RECEIVED && status != DONE) {
            return Backend.fail("确认收货后才能评价");
        }
        if (HomeRoutes.empty(call.get("info"))) {
            return Backend.fail("请输入评价内容");
        }
        JSONObject review = new JSONObject(true);
        review.put("id", Store.nextId(call.store.comments));
        review.put("item_id", order.getIntValue("goodsid"));
        review.put("uid", call.user.getIntValue("id"));
        review.put("orderid", order.getIntValue("id"));
        review.put("info", call.get("info"));
        review.put("parameters", order.getString("parameters"));
        review.put("status", 1);
        review.put("add_time", String.valueOf(Store.now()));
        review.put("mobile", call.user.getString("mobile"));
        review.put("uname", call.user.getString("username"));
        review.put("userphoto", call.user.getString("userhead"));
        call.store.comments.add(review);
        return Backend.reply(1, "评价成功", null);
    }

    /** The user's order whose id is in the given field, or null. */
    private static JSONObject own(Backend.Call call, String field) {
        JSONObject order = Store.find(call.store.orders, "id", call.get(field));
        return order != null && order.getIntValue("uid") == call.user.getIntValue("id") ? order : null;
    }
}
