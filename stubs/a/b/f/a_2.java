package a.b.f;

import android.content.Context;
import android.support.multidex.MultiDex;

/**
 * Stands in for android.support.multidex.MultiDex (multidex 1.0.3) under its shortened name:
 * hands on to the real class.
 */
public final class a_2 {

    private a_2() {
    }

    /** install. */
    public static void a(Context context) {
        MultiDex.install(context);
    }
}
