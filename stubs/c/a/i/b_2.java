package c.a.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stands in for io.reactivex.schedulers.Schedulers (RxJava 2.2.21) under its shortened name:
 * hands on to the real class.
 */
public final class b_2 {

    private b_2() {
    }

    /** io. */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
