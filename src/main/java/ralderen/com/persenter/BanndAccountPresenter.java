package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.BanndAccountActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Request codes are 1 user info and 2 account binding. Both answer with the user's info.
 */
public class BanndAccountPresenter extends a_2<BanndAccountActivity> implements b.c.a.c.b.a_2 {

    public void getUserInfo(int uid) {
        HttpServiceApi.getUserInfo(this, 1, uid, this);
    }

    public void setBnadAccount(int uid, String wx_code, String zfb_code) {
        HttpServiceApi.setBnadAccount(this, 2, uid, wx_code, zfb_code, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        ResponseEntity entity = (ResponseEntity) response;
        if (entity.getCode() == 1) {
            getV().setUserInfo((UserInfoEntity) entity.getData());
        }
        if (requestCode == 2) {
            ToastUtils.showShort(entity.getMsg());
        }
    }

    @Override
    public void onFail(int requestCode, b.c.a.c.a_2.a_3 error) {
        if (error.a == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
