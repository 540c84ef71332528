/*
 * Stand-in for the app's backend: cart paths. The cart rows live in Store.cart, each with the
 * CartGoodsEntity keys and its owner's uid.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

final class CartRoutes {

    static void register(Backend backend) {
        backend.onUser("api/Index/ShopcarList",
                call -> Backend.list(AccountRoutes.rowsOf(call.store.cart, call.user.getIntValue("id"))));
        backend.onUser("api/Index/addShopCar", CartRoutes::add);
    }

    /** One cart row for goodid with its quantity, total price and "colour,image,size". */
    private static JSONObject add(Backend.Call call) {
        JSONObject item = Store.find(call.store.items, "id", call.get("goodid"));
        if (item == null) {
            return Backend.fail("商品不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(Store.nextId(call.store.cart)));
        row.put("uid", call.user.getString("id"));
        row.put("goodid", item.getString("id"));
        row.put("title", item.getString("title"));
        row.put("num", call.get("num"));
        row.put("price", call.get("price"));
        row.put("parameters", call.get("parameters"));
        row.put("server", item.getString("server"));
        row.put("create_time", String.valueOf(Store.now()));
        call.store.cart.add(row);
        return Backend.reply(1, "加入购物车成功", null);
    }
}
