/*
 * Stand-in for the app's backend: favourites, footprints (browsing history) and the comments of
 * the self-operated goods. Favourites and footprints are kept per user in the order they were
 * made (an item viewed again moves to the end) and listed the latest first; they name items of
 * Store.items by goodsid. Comments are Store.comments, the reviews of orders; the seed user's
 * favourites, history and some reviews come from /backend/seed-favorites.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FavoritesRoutes {

    static final int PAGE = 4;

    static void register(Backend backend) {
        JSONObject seed = Store.seed("seed-favorites.json");
        backend.store().favorites.addAll(seed.getJSONArray("favorites"));
        backend.store().footprints.addAll(seed.getJSONArray("footprints"));
        backend.store().comments.addAll(seed.getJSONArray("comments"));
        backend.onUser("api/Index/usergoodsCollection",
                call -> Backend.ok(favorite(call, call.num("goodsid", 0)) == null ? 0 : 1));
        backend.onUser("api/Index/GoodsCollection", FavoritesRoutes::collect);
        backend.onUser("api/Index/SeeCollection", FavoritesRoutes::favorites);
        backend.onUser("api/User/userFoodList", FavoritesRoutes::footprints);
        backend.on("api/User/goodsCommentList", FavoritesRoutes::comments);
    }

    /** status 1 adds the item to the user's favourites, 2 removes it. */
    private static JSONObject collect(Backend.Call call) {
        int goodsid = call.num("goodsid", 0);
        JSONObject row = favorite(call, goodsid);
        if (Store.find(call.store.items, "id", goodsid) == null) {
            return Backend.fail("商品不存在");
        } else if (call.num("status", 0) == 1) {
            if (row != null) {
                return Backend.fail("已收藏");
            }
            row = new JSONObject(true);
            row.put("uid", uid(call));
            row.put("goodsid", goodsid);
            call.store.favorites.add(row);
            return Backend.reply(1, "收藏成功", null);
        } else if (call.num("status", 0) == 2 && row != null) {
            call.store.favorites.remove(row);
            return Backend.reply(1, "已取消收藏", null);
        }
        return Backend.fail("未收藏该商品");
    }

    /** The user's favourites as FavoritesEntity, newest first, paged. */
    private static JSONObject favorites(Backend.Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : newest(call, call.store.favorites)) {
            JSONObject view = goods(call, row.getIntValue("goodsid"));
            view.put("goodsid", row.getIntValue("goodsid"));
            rows.add(view);
        }
        return Backend.list(Backend.page(rows, call.num("page", 1), PAGE));
    }

    /** tag 1 records a view of goodsid, tag 2 lists the history, tag 3 deletes goodsid's entry. */
    private static JSONObject footprints(Backend.Call call) {
        JSONArray all = call.store.footprints;
        int goodsid = call.num("goodsid", 0);
        JSONObject own = null;
        for (JSONObject row : newest(call, call.store.footprints)) {
            if (row.getIntValue("goodsid") == goodsid) {
                own = row;
            }
        }
        int tag = call.num("tag", 0);
        if (tag == 1) {
            if (Store.find(call.store.items, "id", goodsid) == null) {
                return Backend.fail("商品不存在");
            }
            if (own == null) {
                own = new JSONObject(true);
                own.put("id", Store.nextId(all));
                own.put("uid", uid(call));
                own.put("goodsid", goodsid);
            }
            all.remove(own);
            all.add(own);
            return Backend.reply(1, "", null);
        } else if (tag == 2) {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : newest(call, call.store.footprints)) {
                JSONObject view = goods(call, row.getIntValue("goodsid"));
                view.put("id", row.getIntValue("id"));
                view.put("uid", row.getIntValue("uid"));
                view.put("goodsid", row.getIntValue("goodsid"));
                rows.add(view);
            }
            return Backend.list(Backend.page(rows, call.num("p", 1), PAGE));
        } else if (tag == 3 && own != null) {
            all.remove(own);
            return Backend.reply(1, "删除成功", null);
        }
        return Backend.fail("没有这条记录");
    }

    /** The comments of one item, newest first. */
    private static JSONObject comments(Backend.Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : call.store.comments) {
            if (((JSONObject) row).getIntValue("item_id") == call.num("item_id", 0)) {
                rows.add((JSONObject) row);
            }
        }
        rows.sort(Comparator.comparing((JSONObject row) -> row.getLongValue("add_time")).reversed());
        return Backend.list(rows);
    }

    private static int uid(Backend.Call call) {
        return call.user.getIntValue("id");
    }

    private static JSONObject favorite(Backend.Call call, int goodsid) {
        for (JSONObject row : newest(call, call.store.favorites)) {
            if (row.getIntValue("goodsid") == goodsid) {
                return row;
            }
        }
        return null;
    }

    /** The user's rows of a list, the last added first. */
    private static List<JSONObject> newest(Backend.Call call, JSONArray list) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : AccountRoutes.rowsOf(list, uid(call))) {
            rows.add(0, (JSONObject) row);
        }
        return rows;
    }

    /** The item's title, image and prices, as the favourite and footprint rows show them. */
    private static JSONObject goods(Backend.Call call, int goodsid) {
        JSONObject item = Store.find(call.store.items, "id", goodsid);
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"title", "img_url", "o_price", "actitve_price"}) {
            view.put(key, item.get(key));
        }
        return view;
    }
}
