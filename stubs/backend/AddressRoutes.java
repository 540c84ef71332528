/*
 * Stand-in for the app's backend: receiving addresses, kept per user in Store.addresses and
 * seeded from /backend/seed-address.json. Each path acts on the calling user's addresses only;
 * status 1 marks the user's one default, so saving one as default clears the others'.
 * userTrueAddress answers the default address, or no data when the user has none.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class AddressRoutes {

    private static final String[] FIELDS = {"realname", "phone", "province", "city", "area", "address", "youbian"};

    static void register(Backend backend) {
        backend.store().addresses.addAll(Store.seed("seed-address.json").getJSONArray("addresses"));
        backend.onUser("api/User/userTrueAddress", call -> {
            JSONObject found = null;
            for (Object row : own(call)) {
                if (((JSONObject) row).getIntValue("status") == 1) {
                    found = (JSONObject) row;
                }
            }
            JSONObject reply = Backend.ok(found);
            reply.put("total", found == null ? 0 : 1);
            return reply;
        });
        backend.onUser("api/Index/MyReceivingAddress", call -> Backend.list(own(call)));
        backend.onUser("api/Index/addReceivingAddress", call -> {
            JSONObject row = new JSONObject(true);
            row.put("id", Store.nextId(call.store.addresses));
            row.put("uid", call.user.getIntValue("id"));
            return save(call, row, "添加成功");
        });
        backend.onUser("api/Index/editAddress", call -> {
            JSONObject row = find(call);
            return row == null ? Backend.fail("地址不存在") : Backend.ok(row);
        });
        backend.onUser("api/Index/DefaultAddress", call -> {
            JSONObject row = find(call);
            return row == null ? Backend.fail("地址不存在") : save(call, row, "保存成功");
        });
        backend.onUser("api/User/userDeteleAddress", call -> {
            JSONObject row = find(call);
            if (row == null) {
                return Backend.fail("地址不存在");
            }
            call.store.addresses.remove(row);
            return Backend.reply(1, "删除成功", null);
        });
    }

    /** Stores the form's fields in the row (added to the list if new); a default clears the others'. */
    private static JSONObject save(Backend.Call call, JSONObject row, String msg) {
        for (String key : new String[]{"realname", "phone", "address"}) {
            if (call.get(key) == null || call.get(key).trim().isEmpty()) {
                return Backend.fail("请填写收货人、电话和地址");
            }
        }
        for (String key : FIELDS) {
            row.put(key, call.get(key));
        }
        int status = call.num("status", 0) == 1 ? 1 : 0;
        if (status == 1) {
            for (Object other : own(call)) {
                ((JSONObject) other).put("status", 0);
            }
        }
        row.put("status", status);
        if (!call.store.addresses.contains(row)) {
            call.store.addresses.add(row);
        }
        return Backend.reply(1, msg, null);
    }

    private static JSONArray own(Backend.Call call) {
        return AccountRoutes.rowsOf(call.store.addresses, call.user.getIntValue("id"));
    }

    private static JSONObject find(Backend.Call call) {
        return Store.find(own(call), "id", call.get("id"));
    }
}
