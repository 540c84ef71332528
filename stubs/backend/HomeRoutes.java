/*
 * Stand-in for the app's backend: home and goods-channel paths (banners, categories, the home
 * menu, goods lists by category, activity and brand, the self-operated goods). Lists are filtered,
 * sorted and paged from the seed catalogue in Store.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {

    static final int PAGE = 10;

    static void register(Backend backend) {
        backend.on("api/Index/getLunBoInfo", HomeRoutes::banners);
        backend.on("api/index/category", HomeRoutes::categories);
        backend.on("api/active/active", call -> Backend.list(call.store.menus));
        backend.on("api/Index/indeximg", call -> Backend.ok(call.store.seed.getString("indeximg")));
        backend.on("api/Index/NewUserCoupon", call -> Backend.ok(call.store.seed.get("new_user_coupon")));
        backend.on("api/index/goods", HomeRoutes::goods);
        backend.on("api/Index/youPinGoods", call -> goodsList(call, call.get("active_id"), call.get("cid"), call.num("p", 1)));
        backend.on("api/Index/JingXuanYuGao", call -> goodsList(call, call.get("cid"), null, call.num("page", 1)));
        backend.on("api/Index/ShangXinPin", call -> goodsList(call, "63", null, call.num("page", 1)));
        backend.on("api/index/brandGoods", HomeRoutes::brands);
        backend.on("api/index/specieGoods", HomeRoutes::specieGoods);
    }

    /** Banners of a category page; tag 1 for the goods pages, 2 for the special-sale pages. */
    private static JSONObject banners(Backend.Call call) {
        List<Object> rows = new ArrayList<>();
        for (Object row : call.store.banners) {
            JSONObject banner = (JSONObject) row;
            if (banner.getString("cate_id").equals(call.get("cate_id"))
                    && banner.getIntValue("tag") == call.num("tag", 1)) {
                rows.add(banner);
            }
        }
        return rows.isEmpty() ? Backend.fail("暂无轮播图") : Backend.list(rows);
    }

    /** Without id the top-level categories, with id the sub-categories of that one. */
    private static JSONObject categories(Backend.Call call) {
        String parent = call.get("id") == null || call.get("id").isEmpty() ? "0" : call.get("id");
        List<Object> rows = new ArrayList<>();
        for (Object row : call.store.categories) {
            if (((JSONObject) row).getString("pid").equals(parent)) {
                rows.add(row);
            }
        }
        return Backend.list(rows);
    }

    /** By activity (active_id), category (cid), brand or activity (active_cid); sorted, paged. */
    private static JSONObject goods(Backend.Call call) {
        String brand = call.get("active_cid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject goods : select(call, call.get("active_id"), call.get("cid"))) {
            if (empty(brand) || brand.equals(goods.getString("brand")) || inActivity(goods, brand)) {
                rows.add(goods);
            }
        }
        return Backend.list(views(call, rows, call.num("page", 1)));
    }

    private static JSONObject goodsList(Backend.Call call, String activity, String category, int page) {
        return Backend.list(views(call, select(call, activity, category), page));
    }

    /** Brand groups, each with its goods, best sellers first. */
    private static JSONObject brands(Backend.Call call) {
        List<Object> rows = new ArrayList<>();
        for (Object row : call.store.brands) {
            JSONObject brand = (JSONObject) ((JSONObject) row).clone();
            if (!empty(call.get("id")) && !call.get("id").equals(brand.getString("id"))) {
                continue;
            }
            List<JSONObject> members = new ArrayList<>();
            for (Object goods : call.store.goods) {
                if (brand.getString("id").equals(((JSONObject) goods).getString("brand"))) {
                    members.add(view(call, (JSONObject) goods));
                }
            }
            members.sort(order("hot"));
            brand.put("goods", members);
            rows.add(brand);
        }
        return Backend.list(Backend.page(rows, call.num("p", 1), PAGE));
    }

    /** gid 0: the self-operated list sorted by stor (time, hot, price); else that one item. */
    private static JSONObject specieGoods(Backend.Call call) {
        JSONObject reply = new JSONObject(true);
        JSONArray colors = new JSONArray();
        JSONArray sizes = new JSONArray();
        List<JSONObject> rows = new ArrayList<>();
        int gid = call.num("gid", 0);
        if (gid == 0) {
            for (Object row : call.store.items) {
                rows.add(item(call, (JSONObject) row));
            }
            String stor = call.get("stor");
            if ("time".equals(stor)) {
                rows.sort(Comparator.comparing((JSONObject row) -> row.getLongValue("add_time")).reversed());
            } else if ("hot".equals(stor)) {
                rows.sort(Comparator.comparing((JSONObject row) -> row.getIntValue("sale")).reversed());
            } else if ("price".equals(stor)) {
                rows.sort(Comparator.comparing((JSONObject row) -> row.getBigDecimal("actitve_price")));
            }
            rows = Backend.page(rows, call.num("page", 1), PAGE);
        } else {
            JSONObject item = Store.find(call.store.items, "id", gid);
            if (item == null) {
                return Backend.fail("商品不存在");
            }
            rows.add(item(call, item));
            for (Object color : item.getJSONArray("colors")) {
                colors.add(color);
            }
            for (Object size : item.getJSONArray("sizes")) {
                JSONObject row = new JSONObject();
                row.put("size", size);
                sizes.add(row);
            }
        }
        reply.put("goods", rows);
        reply.put("colors", colors);
        reply.put("sizes", sizes);
        JSONObject answer = Backend.ok(reply);
        answer.put("total", rows.size());
        return answer;
    }

    /** A self-operated item as TeMaiGoodsEntity.goodsentity, with content as full image URLs. */
    static JSONObject item(Backend.Call call, JSONObject item) {
        JSONObject view = (JSONObject) item.clone();
        view.remove("colors");
        view.remove("sizes");
        StringBuilder content = new StringBuilder();
        for (String path : item.getString("content").split(",")) {
            content.append(content.length() == 0 ? "" : ",").append(call.img(path));
        }
        view.put("content", content.toString());
        return view;
    }

    /** Goods of an activity (none: all) and a category with its sub-categories (0, 170: all). */
    static List<JSONObject> select(Backend.Call call, String activity, String category) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : call.store.goods) {
            JSONObject goods = (JSONObject) row;
            if ((empty(activity) || "0".equals(activity) || inActivity(goods, activity))
                    && inCategory(call.store, goods, category)) {
                rows.add(goods);
            }
        }
        return rows;
    }

    /** Sorted as the request's sort asks, one page, as GoodsEntity rows. */
    static List<JSONObject> views(Backend.Call call, List<JSONObject> rows, int page) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(order(call.get("sort")));
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject goods : Backend.page(sorted, page, PAGE)) {
            views.add(view(call, goods));
        }
        return views;
    }

    /** price, price_cou: cheapest after coupon first; new: newest; hot: most sold; rate: biggest coupon. */
    static Comparator<JSONObject> order(String sort) {
        if ("price".equals(sort) || "price_cou".equals(sort)) {
            return Comparator.comparing(HomeRoutes::finalPrice);
        } else if ("new".equals(sort)) {
            return Comparator.comparing((JSONObject goods) -> goods.getLongValue("add_time")).reversed();
        } else if ("hot".equals(sort)) {
            return Comparator.comparing((JSONObject goods) -> goods.getIntValue("volume")).reversed();
        } else if ("rate".equals(sort)) {
            return Comparator.comparing((JSONObject goods) -> goods.getBigDecimal("coupon_info")).reversed();
        }
        return Comparator.comparing((JSONObject goods) -> goods.getIntValue("id"));
    }

    static BigDecimal finalPrice(JSONObject goods) {
        return goods.getBigDecimal("price").subtract(goods.getBigDecimal("coupon_info")).setScale(2);
    }

    static boolean hasCoupon(JSONObject goods) {
        return goods.getBigDecimal("coupon_info").signum() > 0;
    }

    static String numIid(JSONObject goods) {
        return "6000" + goods.getString("id");
    }

    /**
     * A goods row as GoodsEntity; a seed goods' own click_url (empty: it has no link) and ems
     * (empty: none) stay. zk is the price after coupon over the price, in tenths to one place
     * ("8.4" 折).
     */
    static JSONObject view(Backend.Call call, JSONObject goods) {
        JSONObject view = (JSONObject) goods.clone();
        view.remove("actives");
        view.remove("brand");
        JSONArray actives = goods.getJSONArray("actives");
        view.put("active_id", actives.isEmpty() ? 0 : actives.get(0));
        view.put("num_iid", numIid(goods));
        view.put("pic_url", call.img("img/goods" + goods.getString("id") + ".png"));
        view.putIfAbsent("click_url", "https://item.taobao.com/item.htm?id=" + numIid(goods));
        view.put("coupon_price", finalPrice(goods).toPlainString());
        view.put("zk", finalPrice(goods).multiply(BigDecimal.TEN)
                .divide(goods.getBigDecimal("price"), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        view.putIfAbsent("ems", "1");
        return view;
    }

    private static boolean inActivity(JSONObject goods, String activity) {
        for (Object id : goods.getJSONArray("actives")) {
            if (String.valueOf(id).equals(activity)) {
                return true;
            }
        }
        return false;
    }

    /** A cid may also name an activity: menu and banner activity ids are sent as cid too. */
    private static boolean inCategory(Store store, JSONObject goods, String category) {
        if (empty(category) || "0".equals(category) || "170".equals(category)) {
            return true;
        }
        JSONObject own = Store.find(store.categories, "id", goods.getString("cate_id"));
        return category.equals(goods.getString("cate_id"))
                || own != null && category.equals(own.getString("pid")) || inActivity(goods, category);
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
