package b.c.a.a;

import android.util.Log;

/**
 * The base library's debug log.
 */
public class Logger {

    public static void log(Object msg) {
        Log.d("ralderen", String.valueOf(msg));
    }
}
