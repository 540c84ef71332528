package c.a.d;

/**
 * Stands in for io.reactivex.functions.Action (RxJava 2.2.21) under its shortened name.
 */
public interface a_2 extends io.reactivex.functions.Action {
}
