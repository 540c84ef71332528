/*
 * Presenter for CustomerActivity that sends one message, a title and its text, to customer service
 * with flag 1. It closes the activity once the server accepts the message.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.CustomerActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class CustomerPresenter extends BasePresenter<CustomerActivity> implements HttpCallBack {

    public void setUserMsgInfo(int uid, String title, String info) {
        HttpServiceApi.setUserMsgInfo(this, 1, uid, title, info, this);
    }

    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            // The server message is shown for any code, but only code 1 closes the screen, so the
            // text the user typed stays if the message is refused.
            ToastUtils.showShort(responseEntity.getMsg());
            if (responseEntity.getCode() == 1) {
                getV().finish();
            }
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
