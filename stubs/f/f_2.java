package f;

import okhttp3.Call;

/**
 * Stands in for okhttp3.Call (OkHttp 3.14.9) under its shortened name: wraps the real call.
 */
public final class f_2 {

    private final Call call;

    public f_2(Call call) {
        this.call = call;
    }

    /** The real call. */
    public Call call() {
        return call;
    }
}
