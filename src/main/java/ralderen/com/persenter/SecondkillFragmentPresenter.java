/*
 * Presenter for the flash-sale fragment. Both callbacks are empty and it starts no requests, so
 * replies never change the fragment.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.fragment.SecondKillFragment;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class SecondkillFragmentPresenter extends BasePresenter<SecondKillFragment> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {

    }

    @Override
    public void onFail(int requestFlag, ApiException error) {

    }
}
