package b.c.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds its view while the view lives, and the subscriptions it started, which
 * are disposed when the view goes away so no answer reaches a dead view.
 */
public class BasePresenter<V extends BaseView> {

    private V v;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public V getV() {
        return v;
    }

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        disposables.clear();
        v = null;
    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }
}
