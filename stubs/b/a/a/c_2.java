package b.a.a;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Stands in for com.bumptech.glide.Glide (Glide 4.8.0) under its shortened name: each with(...)
 * hands on to real Glide and returns its RequestManager in the RequestManager wrapper.
 */
public final class c_2 {

    private c_2() {
    }

    /** with(Context). */
    public static RequestManager b(Context context) {
        return new RequestManager(Glide.with(context));
    }

    /** with(FragmentActivity). */
    public static RequestManager a(FragmentActivity activity) {
        return new RequestManager(Glide.with(activity));
    }

    /** with(View). */
    public static RequestManager a(View view) {
        return new RequestManager(Glide.with(view));
    }
}
