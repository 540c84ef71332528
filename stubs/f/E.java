package f;

import okhttp3.MediaType;

/**
 * Stands in for okhttp3.MediaType (OkHttp 3.14.9) under its shortened name: wraps the real type.
 */
public final class E {

    final MediaType mediaType;

    private E(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** parse. */
    public static E a(String type) {
        return new E(MediaType.parse(type));
    }
}
