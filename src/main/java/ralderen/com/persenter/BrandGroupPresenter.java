/*
 * Presenter for BrandGroupFragment that fetches the list of tabs once with flag 1 and hands it to
 * setTabdate. A 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.BrandGroupFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class BrandGroupPresenter extends BasePresenter<BrandGroupFragment> implements HttpCallBack {

    public void getTabDate() {
        HttpServiceApi.getTabDate(this, 1, null, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode == 1) {
            ResponseEntity responseEntity = (ResponseEntity) o;
            // A reply with another code leaves the tabs as they were and shows no message.
            if (responseEntity.getCode() == 1) {
                getV().setTabdate((List) responseEntity.getData());
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        // Other failures are dropped silently, so the tabs stay empty if the first load fails.
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
