/*
 * Stand-in for the app's backend: cart paths. The cart rows live in Store.cart, each with the
 * CartGoodsEntity keys and its owner's uid; removing rows and moving goods to the favourites
 * (Store.favourites, one row per user and item) act on the calling user's rows only.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

final class CartRoutes {

    static void register(Backend backend) {
        backend.onUser("api/Index/ShopcarList",
                call -> Backend.list(AccountRoutes.rowsOf(call.store.cart, call.user.getIntValue("id"))));
        backend.onUser("api/Index/deleteShopCar", call -> remove(call, "id", call.get("id")) > 0
                ? Backend.reply(1, "删除成功", null) : Backend.fail("商品不在购物车中"));
        backend.onUser("api/Index/GoodsCollection", CartRoutes::collect);
        backend.onUser("api/Index/ShopCartoGoodsCollection", call -> {
            for (String id : ids(call.get("goodid"))) {
                if (!favour(call, id)) {
                    return Backend.fail("商品不存在");
                }
            }
            remove(call, "goodid", call.get("goodid"));
            return Backend.reply(1, "已移入收藏夹", null);
        });
    }

    /** status 1 adds the item to the user's favourites, 2 takes it out. */
    private static JSONObject collect(Backend.Call call) {
        String id = call.get("goodsid");
        if (call.num("status", 0) == 1) {
            return favour(call, id) ? Backend.reply(1, "收藏成功", null) : Backend.fail("商品不存在");
        }
        JSONObject row = favourite(call, id);
        if (row == null) {
            return Backend.fail("未收藏此商品");
        }
        call.store.favourites.remove(row);
        return Backend.reply(1, "已取消收藏", null);
    }

    /** Adds the item to the user's favourites unless it is there; false when no such item. */
    private static boolean favour(Backend.Call call, String id) {
        JSONObject item = Store.find(call.store.items, "id", id);
        if (item == null) {
            return false;
        }
        if (favourite(call, id) == null) {
            JSONObject row = new JSONObject(true);
            row.put("uid", call.user.getIntValue("id"));
            row.put("goodsid", item.getIntValue("id"));
            for (String key : new String[]{"title", "img_url", "o_price", "actitve_price"}) {
                row.put(key, item.get(key));
            }
            call.store.favourites.add(row);
        }
        return true;
    }

    private static JSONObject favourite(Backend.Call call, String id) {
        return Store.find(AccountRoutes.rowsOf(call.store.favourites, call.user.getIntValue("id")), "goodsid", id);
    }

    /** Removes the user's cart rows whose key is one of the ids; gives how many went. */
    private static int remove(Backend.Call call, String key, String joined) {
        List<String> ids = ids(joined);
        JSONArray rows = AccountRoutes.rowsOf(call.store.cart, call.user.getIntValue("id"));
        int removed = 0;
        for (Object row : rows) {
            if (ids.contains(((JSONObject) row).getString(key))) {
                call.store.cart.remove(row);
                removed++;
            }
        }
        return removed;
    }

    /** Ids as the app joins them: "7, 9". */
    static List<String> ids(String joined) {
        return Arrays.asList((joined == null ? "" : joined.trim()).split("\\s*,\\s*"));
    }
}
