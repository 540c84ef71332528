package b.a.a.f.b;

import com.bumptech.glide.request.transition.Transition;

/**
 * Stands in for com.bumptech.glide.request.transition.Transition (Glide 4.8.0) under its
 * shortened name, as the app's targets receive it: wraps the real transition.
 */
public final class b_2<R> {

    private final Transition<R> transition;

    public b_2(Transition<R> transition) {
        this.transition = transition;
    }
}
