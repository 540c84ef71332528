package b.a.a.f.a;

import b.a.a.f.b.b_2;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stands in for com.bumptech.glide.request.target.SimpleTarget (Glide 4.8.0) under its shortened
 * name: the real target, which hands the loaded resource on with the transition wrapped as b_2.
 */
public abstract class f_2<T> extends SimpleTarget<T> {

    public abstract void onResourceReady(T resource, b_2<? super T> transition);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, new b_2<>(transition));
    }
}
