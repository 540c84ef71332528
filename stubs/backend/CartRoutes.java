/*
 * Stand-in for the app's backend: cart paths. The cart rows live in Store.cart, each with the
 * CartGoodsEntity keys and its owner's uid; removing rows and moving goods to the favourites
 * (Store.favorites, {uid, goodsid}, as FavoritesRoutes keeps them) act on the calling user's rows
 * only.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

final class CartRoutes {

    static void register(Backend backend) {
        backend.onUser("api/Index/ShopcarList",
                call -> Backend.list(AccountRoutes.rowsOf(call.store.cart, call.user.getIntValue("id"))));
        backend.onUser("api/Index/addShopCar", CartRoutes::add);
        backend.onUser("api/Index/deleteShopCar", call -> remove(call, "id", call.get("id")) > 0
                ? Backend.reply(1, "删除成功", null) : Backend.fail("商品不在购物车中"));
        backend.onUser("api/Index/ShopCartoGoodsCollection", CartRoutes::toFavorites);
    }

    /** One cart row for goodid: quantity, "colour,image,size", and the item's price times the quantity. */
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
        row.put("price", item.getBigDecimal("actitve_price").multiply(BigDecimal.valueOf(call.num("num", 0)))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("parameters", call.get("parameters"));
        row.put("server", item.getString("server"));
        row.put("create_time", String.valueOf(Store.now()));
        call.store.cart.add(row);
        return Backend.reply(1, "加入购物车成功", null);
    }

    /** The goods ("7, 9") go into the user's favourites (once each) and out of the cart. */
    private static JSONObject toFavorites(Backend.Call call) {
        int uid = call.user.getIntValue("id");
        List<String> goods = ids(call.get("goodid"));
        for (String id : goods) {
            if (Store.find(call.store.items, "id", id) == null) {
                return Backend.fail("商品不存在");
            }
        }
        for (String id : goods) {
            if (Store.find(AccountRoutes.rowsOf(call.store.favorites, uid), "goodsid", id) == null) {
                JSONObject row = new JSONObject(true);
                row.put("uid", uid);
                row.put("goodsid", Integer.parseInt(id));
                call.store.favorites.add(row);
            }
        }
        remove(call, "goodid", call.get("goodid"));
        return Backend.reply(1, "已移入收藏夹", null);
    }

    /** Removes the user's cart rows whose key is one of the ids; gives how many went. */
    private static int remove(Backend.Call call, String key, String joined) {
        List<String> ids = ids(joined);
        int removed = 0;
        for (Object row : AccountRoutes.rowsOf(call.store.cart, call.user.getIntValue("id"))) {
            if (ids.contains(((JSONObject) row).getString(key))) {
                call.store.cart.remove(row);
                removed++;
            }
        }
        return removed;
    }

    /** Ids (or order statuses) as the app joins them: "7, 9", "3,14". */
    static List<String> ids(String joined) {
        return Arrays.asList((joined == null ? "" : joined.trim()).split("\\s*,\\s*"));
    }
}
