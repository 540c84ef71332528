/*
 * Stand-in for the app's backend (the server behind the app's base URL, every path of
 * ralderen.com.network.HttpService): an HTTP server on 127.0.0.1 at a free port that answers the
 * app's paths in its envelope {code, msg, data, total}, computed from the state in Store. Paths
 * are matched without their leading "/" and without regard to case. A path registered with
 * onUser answers HTTP 401 unless the request's "token" (or "Authorization") header is a token the
 * store knows. A path registered with onFiles answers the bytes of a file, and paths under img/
 * a small generated PNG, for the image URLs in the data.
 * Each area registers its paths in its own *Routes class, called from start().
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Backend {

    interface Handler {
        JSONObject handle(Call call);
    }

    /** The file at a path (without its leading "/", in its own case), or null when there is none. */
    interface FileHandler {
        byte[] file(Store store, String path) throws IOException;
    }

    /** One request: its form, query and multipart fields, and the user its token names. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store store;
        String base;
        String token;
        JSONObject user;

        String get(String key) {
            return params.get(key);
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The full URL of an image path relative to this server. */
        String img(String path) {
            return base + path;
        }
    }

    private static Backend current;

    private final HttpServer server;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> userPaths = new HashSet<>();
    private final Map<String, FileHandler> files = new HashMap<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        onFiles("img/", (store, path) -> png(path.hashCode()));
    }

    public static Backend start() {
        try {
            Backend backend = new Backend();
            HomeRoutes.register(backend);
            AccountRoutes.register(backend);
            SearchRoutes.register(backend);
            CartRoutes.register(backend);
            AddressRoutes.register(backend);
            PayRoutes.register(backend);
            FavoritesRoutes.register(backend);
            ChannelRoutes.register(backend);
            WeChatRoutes.register(backend);
            OrderListRoutes.register(backend);
            WalletRoutes.register(backend);
            MediaRoutes.register(backend);
            ProfileRoutes.register(backend);
            PointsRoutes.register(backend);
            backend.server.start();
            current = backend;
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server started last. */
    public static Backend current() {
        return current;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    void on(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    void onUser(String path, Handler handler) {
        on(path, handler);
        userPaths.add(key(path));
    }

    /** Paths that start with prefix answer the file the handler gives, or 404. */
    void onFiles(String prefix, FileHandler handler) {
        files.put(key(prefix), handler);
    }

    static JSONObject reply(int code, String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    static JSONObject ok(Object data) {
        return reply(1, "", data);
    }

    /** A list answer; total is the number of rows in it. */
    static JSONObject list(List<?> rows) {
        JSONObject reply = ok(rows);
        reply.put("total", rows.size());
        return reply;
    }

    static JSONObject fail(String msg) {
        return reply(0, msg, null);
    }

    /** Rows of one page, pages counted from 1 (0 reads as 1). */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min((Math.max(page, 1) - 1) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    private static String key(String path) {
        return strip(path).toLowerCase(Locale.ROOT);
    }

    private static String strip(String path) {
        int i = 0;
        while (i < path.length() && path.charAt(i) == '/') {
            i++;
        }
        return path.substring(i);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // The raw target, as a path like //img/a.png would parse as a host and a path.
            String target = exchange.getRequestURI().toString();
            int query = target.indexOf('?');
            String path = strip(query < 0 ? target : target.substring(0, query));
            String key = path.toLowerCase(Locale.ROOT);
            byte[] body = readAll(exchange.getRequestBody());
            for (Map.Entry<String, FileHandler> entry : files.entrySet()) {
                if (key.startsWith(entry.getKey())) {
                    byte[] file;
                    synchronized (store) {
                        file = entry.getValue().file(store, path);
                    }
                    String type = URLConnection.guessContentTypeFromName(path);
                    if (file == null) {
                        send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(exchange, 200, type == null ? "application/octet-stream" : type, file);
                    }
                    return;
                }
            }
            Handler handler = routes.get(key);
            if (handler == null) {
                send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call();
            call.store = store;
            call.base = url();
            form(query < 0 ? null : target.substring(query + 1), call.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(type, body, call);
            } else {
                form(new String(body, StandardCharsets.UTF_8), call.params);
            }
            call.token = exchange.getRequestHeaders().getFirst("token");
            if (call.token == null || call.token.isEmpty()) {
                call.token = exchange.getRequestHeaders().getFirst("Authorization");
            }
            JSONObject reply;
            synchronized (store) {
                call.user = call.token == null ? null : store.tokens.get(call.token);
                if (call.user == null && userPaths.contains(key)) {
                    send(exchange, 401, "text/plain", "not logged in".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply = handler.handle(call);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    reply.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits a multipart body on its boundary; file parts go to files, the others to params. */
    private static void multipart(String type, byte[] body, Call call) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length + 2;
            int next = indexOf(body, mark, start);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, split + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                call.files.put(name, content);
                call.fileNames.put(name, fileName);
            } else {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** An 8x8 PNG of one colour, picked from the seed. */
    static byte[] png(int seed) throws IOException {
        int side = 8;
        byte[] rows = new byte[side * (1 + side * 3)];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int at = y * (1 + side * 3) + 1 + x * 3;
                rows[at] = (byte) (0x40 | seed);
                rows[at + 1] = (byte) (0x40 | seed >> 8);
                rows[at + 2] = (byte) (0x40 | seed >> 16);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] packed = new byte[rows.length + 64];
        int size = deflater.deflate(packed);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", Arrays.copyOf(packed, size));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data)
            throws IOException {
        byte[] name = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
