package b.a.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stands in for com.bumptech.glide.RequestManager (Glide 4.8.0) in the shortened Glide package,
 * as c_2 hands it out: wraps the real RequestManager and hands each call on to it.
 */
public final class RequestManager {

    private final com.bumptech.glide.RequestManager manager;

    RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    /** asBitmap. */
    public l<Bitmap> a() {
        return new l<>(manager.asBitmap());
    }

    /** load(String). */
    public l<Drawable> a(String url) {
        return new l<>(manager.load(url));
    }

    /** clear(View). */
    public void a(View view) {
        manager.clear(view);
    }
}
