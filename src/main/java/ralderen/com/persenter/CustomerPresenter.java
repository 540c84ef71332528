package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.CustomerActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class CustomerPresenter extends a_2<CustomerActivity> implements b.c.a.c.b.a_2 {

    public void setUserMsgInfo(int uid, String title, String info) {
        HttpServiceApi.setUserMsgInfo(this, 1, uid, title, info, this);
    }

    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            ToastUtils.showShort(responseEntity.getMsg());
            if (responseEntity.getCode() == 1) {
                getV().finish();
            }
        }
    }

    @Override
    public void onFail(int requestFlag, b.c.a.c.a_2.a_3 error) {
        if (error.a == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
