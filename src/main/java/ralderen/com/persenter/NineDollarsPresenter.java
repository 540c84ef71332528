/*
 * Serves as the presenter and HTTP callback for NineDollarsFragment, but both callbacks are empty,
 * so no response or failure, not even a 401, causes any action.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.fragment.NineDollarsFragment;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class NineDollarsPresenter extends BasePresenter<NineDollarsFragment> implements
        HttpCallBack {

    @Override
    public <T> void onSuccess(int requestCode, T response) {

    }

    @Override
    public void onFail(int requestCode, ApiException error) {

    }



}
