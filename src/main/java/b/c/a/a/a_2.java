package b.c.a.a;

import android.util.Log;

/**
 * The base library's debug log.
 */
public class a_2 {

    public static void a(String msg) {
        Log.d("ralderen", String.valueOf(msg));
    }
}
