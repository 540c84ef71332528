package b.a.a.f;

import b.a.a.f.a.h_2;

import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.b.z;

/**
 * Stands in for com.bumptech.glide.request.RequestListener (Glide 4.8.0) under its shortened
 * name; b.a.a.l hands the real listener's callbacks on to it.
 */
public interface f_2<T> {

    boolean onLoadFailed(z e, Object model, h_2<T> target, boolean isFirstResource);

    boolean onResourceReady(T resource, Object model, h_2<T> target, a_2 dataSource,
                            boolean isFirstResource);
}
