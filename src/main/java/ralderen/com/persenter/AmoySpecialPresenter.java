/*
 * Presenter for AmoySpecialFragment that only applies the shared failure rule: onSuccess ignores
 * every reply, and onFail opens LoginActivity on a 401.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.AmoySpecialFragment;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * The fragment sends no request of its own: its categories come from PublicEntity.fenliList.
 */
public class AmoySpecialPresenter extends BasePresenter<AmoySpecialFragment> implements HttpCallBack {

    @Override
    public <T> void onSuccess(int flag, T result) {
    }

    @Override
    public void onFail(int flag, ApiException error) {
        // A code of 401 opens LoginActivity; any other failure is dropped without a message.
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
