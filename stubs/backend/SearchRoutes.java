/*
 * Stand-in for the app's backend: search paths. A search filters the seed goods by keyword
 * (coupon goods only when isgod is true), answers them as the Taobao search result the app reads,
 * and records the term; userSearch gives the user's recent terms and the terms searched most.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchRoutes {

    private static final int SHOWN = 10;

    static void register(Backend backend) {
        backend.on("api/User/userSearch", SearchRoutes::terms);
        backend.on("api/Taobao/getGoodsItem", SearchRoutes::search);
    }

    private static JSONObject terms(Backend.Call call) {
        int uid = call.user == null ? -1 : call.user.getIntValue("id");
        Map<String, JSONObject> history = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        Map<String, Long> last = new HashMap<>();
        for (int i = call.store.searches.size() - 1; i >= 0; i--) {
            JSONObject search = call.store.searches.getJSONObject(i);
            String term = search.getString("term");
            counts.merge(term, 1, Integer::sum);
            last.putIfAbsent(term, search.getLongValue("time"));
            if (search.getIntValue("uid") == uid && !history.containsKey(term) && history.size() < SHOWN) {
                JSONObject row = new JSONObject(true);
                row.put("history_tv", term);
                row.put("creatertime", search.getString("time"));
                history.put(term, row);
            }
        }
        List<String> hot = new ArrayList<>(counts.keySet());
        hot.sort((a, b) -> counts.get(a).equals(counts.get(b))
                ? Long.compare(last.get(b), last.get(a)) : counts.get(b) - counts.get(a));
        JSONArray threads = new JSONArray();
        for (String term : hot.subList(0, Math.min(SHOWN, hot.size()))) {
            JSONObject row = new JSONObject();
            row.put("srarch_tv", term);
            threads.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("historylist", new ArrayList<>(history.values()));
        data.put("threadlist", threads);
        return Backend.ok(data);
    }

    private static JSONObject search(Backend.Call call) {
        String input = call.get("input") == null ? "" : call.get("input").trim();
        int page = call.num("page", 1);
        if (!input.isEmpty() && page <= 1) {
            JSONObject search = new JSONObject(true);
            search.put("uid", call.user == null ? 0 : call.user.getIntValue("id"));
            search.put("term", input);
            search.put("time", Store.now());
            call.store.searches.add(search);
        }
        String keyword = input.toLowerCase(Locale.ROOT);
        boolean couponOnly = "true".equals(call.get("isgod"));
        List<JSONObject> found = new ArrayList<>();
        for (Object row : call.store.goods) {
            JSONObject goods = (JSONObject) row;
            if ((goods.getString("title").toLowerCase(Locale.ROOT).contains(keyword)
                    || goods.getString("nick").toLowerCase(Locale.ROOT).contains(keyword))
                    && (!couponOnly || HomeRoutes.hasCoupon(goods))) {
                found.add(goods);
            }
        }
        found.sort(HomeRoutes.order(call.get("sort")));
        JSONArray items = new JSONArray();
        for (JSONObject goods : Backend.page(found, page, HomeRoutes.PAGE)) {
            items.add(item(call, goods));
        }
        JSONObject result = new JSONObject();
        result.put("map_data", items);
        JSONObject data = new JSONObject();
        data.put("result_list", result);
        return Backend.reply(1, items.isEmpty() ? "没有找到相关商品" : "", data);
    }

    /** A goods row as TaoBaoGoodsEntity's MapEntity. */
    private static JSONObject item(Backend.Call call, JSONObject goods) {
        String id = HomeRoutes.numIid(goods);
        boolean coupon = HomeRoutes.hasCoupon(goods);
        JSONObject item = new JSONObject(true);
        item.put("num_iid", id);
        item.put("item_id", id);
        item.put("title", goods.getString("title"));
        item.put("short_title", goods.getString("title"));
        item.put("nick", goods.getString("nick"));
        item.put("shop_title", goods.getString("nick"));
        item.put("category_id", goods.getString("cate_id"));
        item.put("pict_url", call.img("img/goods" + goods.getString("id") + ".png"));
        item.put("volume", goods.getString("volume"));
        item.put("reserve_price", goods.getString("price"));
        item.put("zk_final_price", HomeRoutes.finalPrice(goods).toPlainString());
        item.put("user_type", "C".equals(goods.getString("shop_type")) ? "0" : "1");
        item.put("coupon_amount", coupon ? goods.getString("coupon_info") : "");
        item.put("coupon_info", coupon ? "满" + goods.getString("price") + "元减" + goods.getString("coupon_info") + "元" : "");
        item.put("coupon_share_url", coupon ? "//uland.taobao.com/coupon/edetail?itemId=" + id : "");
        item.put("url", "//item.taobao.com/item.htm?id=" + id);
        return item;
    }
}
