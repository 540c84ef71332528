package c.a.d;

/**
 * Stands in for io.reactivex.functions.Consumer (RxJava 2.2.21) under its shortened name.
 */
public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
