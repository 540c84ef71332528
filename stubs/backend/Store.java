/*
 * Stand-in for the app's backend (the server behind the app's base URL): its whole state, kept in
 * memory and seeded from the class-path resource /backend/seed.json. Users carry the MD5 password
 * hash the app sends; tokens map to users; the SMS code last sent to each phone is kept so that a
 * test can read it.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    final JSONObject seed;
    final JSONArray users, categories, menus, banners, brands, goods, items, searches;
    /** Cart rows, each with the CartGoodsEntity keys and the owner's "uid". */
    final JSONArray cart = new JSONArray();
    /** Orders, each with the OrderEntity keys ("uid", "status" ...). */
    final JSONArray orders = new JSONArray();
    /** Receiving addresses, each with the MyAddressEntity keys; status 1 is the owner's default. */
    final JSONArray addresses = new JSONArray();
    /** The users' coupons, each with the CouponEntity keys ("uid", "use_status" ...). */
    final JSONArray coupons = new JSONArray();
    /** Goods reviews, each with the CommentGoodsEntity keys ("item_id" is the goods id). */
    final JSONArray comments = new JSONArray();
    /** Favourites {uid, goodsid} and viewed goods {id, uid, goodsid}, in the order they were made. */
    final JSONArray favorites = new JSONArray(), footprints = new JSONArray();
    final Map<String, JSONObject> tokens = new HashMap<>();
    /** Uploaded files by the path the upload answered. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    Store() {
        seed = seed("seed.json");
        users = seed.getJSONArray("users");
        categories = seed.getJSONArray("categories");
        menus = seed.getJSONArray("menus");
        banners = seed.getJSONArray("banners");
        brands = seed.getJSONArray("brands");
        goods = seed.getJSONArray("goods");
        items = seed.getJSONArray("items");
        searches = seed.getJSONArray("searches");
    }

    /** A seed file of an area, the class-path resource /backend/NAME. */
    static JSONObject seed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            return JSON.parseObject(in, StandardCharsets.UTF_8, JSONObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SMS code last sent to this phone and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Every user's orders, as the shop's records hold them. */
    public synchronized JSONArray orders() {
        return orders;
    }

    /** Every goods review. */
    public synchronized JSONArray comments() {
        return comments;
    }

    /** Every user's cart rows. */
    public synchronized JSONArray cart() {
        return cart;
    }

    /** Every user's favourites. */
    public synchronized JSONArray favorites() {
        return favorites;
    }

    /** Every user's viewed goods. */
    public synchronized JSONArray footprints() {
        return footprints;
    }

    /** Every user's receiving addresses. */
    public synchronized JSONArray addresses() {
        return addresses;
    }

    /** Every user's coupons. */
    public synchronized JSONArray coupons() {
        return coupons;
    }

    /** The user with this phone, as the store holds it, or null. */
    public synchronized JSONObject user(String mobile) {
        return find(users, "mobile", mobile);
    }

    /** The file uploaded under this path, or null. */
    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /** Logs the user with this phone in, as userLoginPsd does, and gives the new token. */
    public synchronized String login(String mobile) {
        return newToken(find(users, "mobile", mobile));
    }

    static JSONObject find(JSONArray list, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            JSONObject row = list.getJSONObject(i);
            if (String.valueOf(value).equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    static int nextId(JSONArray list) {
        int max = 0;
        for (int i = 0; i < list.size(); i++) {
            max = Math.max(max, list.getJSONObject(i).getIntValue("id"));
        }
        return max + 1;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    String sendSms(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** True when the code is the one last sent to the phone; a matching code is used up. */
    boolean takeSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }
}
