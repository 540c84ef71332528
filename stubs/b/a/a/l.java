package b.a.a;

import android.widget.ImageView;

import b.a.a.f.a.h_2;
import b.a.a.f.f_2;
import b.a.a.f.g_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.b.z;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stands in for com.bumptech.glide.RequestBuilder (Glide 4.8.0) under its shortened name: wraps
 * the real RequestBuilder and hands each call on to it.
 */
public final class l<T> {

    private RequestBuilder<T> builder;

    l(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load(String). */
    public l<T> a(String url) {
        builder = builder.load(url);
        return this;
    }

    /** apply(RequestOptions). */
    public l<T> a(g_2 options) {
        builder = builder.apply(options);
        return this;
    }

    /** into(ImageView). */
    public void a(ImageView view) {
        builder.into(view);
    }

    /** into(Target). */
    public void a(b.a.a.f.a.f_2<T> target) {
        builder.into(target);
    }

    /** listener(RequestListener): the real callbacks are handed on to the given f_2. */
    public l<T> b(final f_2<T> listener) {
        builder = builder.listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target,
                                        boolean isFirstResource) {
                return listener.onLoadFailed(new z(e), model, new h_2<>(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, new h_2<>(target),
                        new a_2(dataSource), isFirstResource);
            }
        });
        return this;
    }

    /** submit. */
    public void b() {
        builder.submit();
    }
}
