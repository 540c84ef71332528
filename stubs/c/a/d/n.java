package c.a.d;

/**
 * Stands in for io.reactivex.functions.Function (RxJava 2.2.21) under its shortened name.
 */
public interface n<T, R> extends io.reactivex.functions.Function<T, R> {
}
