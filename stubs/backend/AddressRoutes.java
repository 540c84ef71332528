/*
 * Stand-in for the app's backend: receiving addresses, kept per user in Store.addresses and
 * seeded from /backend/seed-address.json. userTrueAddress answers the user's default address
 * (status 1), or no data when the user has none.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

final class AddressRoutes {

    static void register(Backend backend) {
        backend.store().addresses.addAll(Store.seed("seed-address.json").getJSONArray("addresses"));
        backend.onUser("api/User/userTrueAddress", call -> {
            JSONObject found = null;
            for (Object row : AccountRoutes.rowsOf(call.store.addresses, call.user.getIntValue("id"))) {
                if (((JSONObject) row).getIntValue("status") == 1) {
                    found = (JSONObject) row;
                }
            }
            JSONObject reply = Backend.ok(found);
            reply.put("total", found == null ? 0 : 1);
            return reply;
        });
    }
}
