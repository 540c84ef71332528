/*
 * Handles callbacks for the hot selling fragment without sending any request itself; a failure
 * with code 401 opens the login screen and successes are ignored.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.HotSellingFragment;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class HotSellingPresenter extends BasePresenter<HotSellingFragment> implements HttpCallBack {

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
    }
}
