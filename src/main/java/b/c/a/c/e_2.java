package b.c.a.c;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its answer, or its error, to the callback on the
 * main thread, tagged as asked. The presenter keeps the subscription.
 */
public class e_2 {

    public static <T> void a(b.c.a.b.a_2 presenter, final int tag, Observable<T> call,
                             final b.c.a.c.b.a_2 callBack) {
        presenter.addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        callBack.onSuccess(tag, t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callBack.onFail(tag, new a_2.a_3(e));
                    }
                }));
    }
}
