/*
 * Stand-in for the app's backend: the goods channels (menu lists, banner activities, ten a day,
 * flash sale, 9.9, 优品汇) answer from HomeRoutes' paths; this adds their part of the catalogue,
 * the class-path resource /backend/seed-channels.json, to the store's goods.
 */
package backend;



final class ChannelRoutes {

    static void register(Backend backend) {
        backend.store().goods.addAll(Store.seed("seed-channels.json").getJSONArray("goods"));
    }
}
