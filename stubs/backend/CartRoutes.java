/*
 * Stand-in for the app's backend: cart paths. The cart rows live in Store.cart, each with the
 * CartGoodsEntity keys and its owner's uid.
 */
package backend;

final class CartRoutes {

    static void register(Backend backend) {
        backend.onUser("api/Index/ShopcarList",
                call -> Backend.list(AccountRoutes.rowsOf(call.store.cart, call.user.getIntValue("id"))));
    }
}
