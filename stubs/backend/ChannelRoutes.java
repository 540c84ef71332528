/*
 * Stand-in for the app's backend: the goods channels (menu lists, banner activities, ten a day,
 * flash sale, 9.9, 优品汇) answer from HomeRoutes' paths; this adds their part of the catalogue,
 * the class-path resource /backend/seed-channels.json, to the store's goods.
 */
package backend;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class ChannelRoutes {

    static void register(Backend backend) {
        try (InputStream in = ChannelRoutes.class.getResourceAsStream("/backend/seed-channels.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            backend.store().goods.addAll(JSON.parseObject(new String(out.toByteArray(),
                    StandardCharsets.UTF_8)).getJSONArray("goods"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
