package c.a.d;

/**
 * Stands in for io.reactivex.functions.Consumer (RxJava 2.2.21) under the shortened package.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
