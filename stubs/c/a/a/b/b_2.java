package c.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stands in for io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2.1.1) under its
 * shortened name: hands on to the real class.
 */
public final class b_2 {

    private b_2() {
    }

    /** mainThread. */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
