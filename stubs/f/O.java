package f;

import okhttp3.RequestBody;

import java.io.File;

/**
 * Stands in for okhttp3.RequestBody (OkHttp 3.14.9) under its shortened name: wraps the real body.
 */
public final class O {

    final RequestBody body;

    private O(RequestBody body) {
        this.body = body;
    }

    public static O create(E contentType, File file) {
        return new O(RequestBody.create(contentType.mediaType, file));
    }
}
