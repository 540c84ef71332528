package c.a;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for io.reactivex.Flowable (RxJava 2.2.21) under its shortened name and method names:
 * a facade that hands each call on to a real Flowable.
 */
public final class f_2<T> {

    private final Flowable<T> flowable;

    private f_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** interval. */
    public static f_2<Long> a(long period, TimeUnit unit, Scheduler scheduler) {
        return new f_2<>(Flowable.interval(period, unit, scheduler));
    }

    /** take. */
    public f_2<T> a(long count) {
        return new f_2<>(flowable.take(count));
    }

    /** subscribe(onNext, onError, onComplete). */
    public Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                        Action onComplete) {
        return flowable.subscribe(onNext, onError, onComplete);
    }
}
