package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stands in for butterknife.internal.Utils (butterknife 8.8.1) under its shortened name, as the
 * hand-written view bindings call it: each method hands on to the real Utils.
 */
public final class c_2 {

    private c_2() {
    }

    /** findRequiredView. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** castView. */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** findRequiredViewAsType. */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
