// Stand-in for an unidentified static logging helper (library not served): writes to android.util.Log.
package b.f.a;

import android.util.Log;

public class a_2 {

    private static final String TAG = "b.f.a";

    public static void a(String msg) {
        Log.d(TAG, msg);
    }

    public static void b(String msg) {
        Log.i(TAG, msg);
    }
}
