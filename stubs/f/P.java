package f;

import okhttp3.Response;

/**
 * Stands in for okhttp3.Response (OkHttp 3.14.9) under its shortened name: wraps the real
 * response.
 */
public final class P {

    private final Response response;

    public P(Response response) {
        this.response = response;
    }

    /** The real response. */
    public Response response() {
        return response;
    }
}
