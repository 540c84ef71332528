package c.a;

/**
 * Stands in for io.reactivex.Observable (RxJava 2.2.21) under its shortened name: the app's
 * HttpService declares its calls as m and calls Observable's statics through it.
 */
public abstract class m<T> extends io.reactivex.Observable<T> {}
