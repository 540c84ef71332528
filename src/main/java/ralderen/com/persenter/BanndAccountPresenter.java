/*
 * Presenter for BanndAccountActivity that loads the user's info and binds WeChat and Alipay
 * account codes to it. Replies are routed by request code, and a 401 failure sends the user to
 * LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.BanndAccountActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Request codes are 1 user info and 2 account binding. Both answer with the user's info.
 */
public class BanndAccountPresenter extends BasePresenter<BanndAccountActivity> implements HttpCallBack {

    public void getUserInfo(int uid) {
        HttpServiceApi.getUserInfo(this, 1, uid, this);
    }

    public void setBnadAccount(int uid, String wx_code, String zfb_code) {
        HttpServiceApi.setBnadAccount(this, 2, uid, wx_code, zfb_code, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        ResponseEntity entity = (ResponseEntity) response;
        // Any reply with code 1 refreshes the shown info, whichever request it answers.
        if (entity.getCode() == 1) {
            getV().setUserInfo((UserInfoEntity) entity.getData());
        }
        // Only the binding request shows the server message, on success and on refusal alike, so a
        // plain info load stays silent.
        if (requestCode == 2) {
            ToastUtils.showShort(entity.getMsg());
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
