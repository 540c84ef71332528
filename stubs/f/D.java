package f;

import java.io.IOException;

/**
 * Stands in for okhttp3.Interceptor (OkHttp 3.14.9) under its shortened name. The app's
 * interceptor is handed to b.c.a.c.g_2, which adapts it into a real okhttp3.Interceptor: the real
 * chain is given to it as a_2, with the request as K and the response as P.
 */
public interface D {

    P intercept(a_2 chain) throws IOException;

    /** Stands in for okhttp3.Interceptor.Chain. */
    interface a_2 {

        K request();

        P proceed(K request) throws IOException;
    }
}
