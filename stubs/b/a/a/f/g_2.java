package b.a.a.f;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands in for com.bumptech.glide.request.RequestOptions (Glide 4.8.0) under its shortened name
 * and method names: the real options class.
 */
public class g_2 extends RequestOptions {

    /** diskCacheStrategyOf. */
    public static g_2 b(DiskCacheStrategy strategy) {
        g_2 options = new g_2();
        options.diskCacheStrategy(strategy);
        return options;
    }

    /** placeholder(int). */
    public g_2 b(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    /** centerCrop. */
    public g_2 b() {
        centerCrop();
        return this;
    }

    /** override(int, int). */
    public g_2 a(int width, int height) {
        override(width, height);
        return this;
    }
}
