package b.c.a.c;

import b.c.a.b.BasePresenter;
import b.c.a.c.b.HttpCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its answer, or its error, to the callback on the
 * main thread, tagged as asked. The presenter keeps the subscription.
 */
public class HttpRequest {

    public static <T> void send(BasePresenter presenter, final int tag, Observable<T> call,
                                final HttpCallBack callBack) {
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
                        callBack.onFail(tag, new ApiException(e));
                    }
                }));
    }
}
