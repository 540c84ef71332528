package b.a.a.f.a;

import com.bumptech.glide.request.target.Target;

/**
 * Stands in for com.bumptech.glide.request.target.Target (Glide 4.8.0) under its shortened name,
 * as the app's listeners receive it: wraps the real target.
 */
public final class h_2<T> {

    private final Target<T> target;

    public h_2(Target<T> target) {
        this.target = target;
    }
}
