package f;

import okhttp3.Request;

/**
 * Stands in for okhttp3.Request (OkHttp 3.14.9) under its shortened name: wraps the real request.
 */
public final class K {

    private final Request request;

    public K(Request request) {
        this.request = request;
    }

    /** The real request. */
    public Request request() {
        return request;
    }

    /** newBuilder. */
    public a_2 f() {
        return new a_2(request.newBuilder());
    }

    /** Stands in for okhttp3.Request.Builder: wraps the real builder. */
    public static final class a_2 {

        private final Request.Builder builder;

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** header(name, value). */
        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** build. */
        public K a() {
            return new K(builder.build());
        }
    }
}
