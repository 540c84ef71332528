/*
 * Fetches the receiving addresses registered to a phone number and gives the list and total to the
 * address screen. When the code is not 1, it shows the server message instead.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.ReceiveGoodsAdsActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class ReceiverGoodsAdsPresenter extends BasePresenter<ReceiveGoodsAdsActivity> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                getV().setMyAddresList((List) responseEntity.getData(),responseEntity.getTotal());
            }else {
                ToastUtils.showShort(responseEntity.getMsg());
            }
        }

    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        // Unlike the other 401 handlers in these presenters, this one also finishes the address
        // screen after opening the login screen.
        if (error.code == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }

    }

    public void getMyReceivingAddress(String registe_phone) {
        HttpServiceApi.getMyReceivingAddress(this, 1, registe_phone, this);
    }
}
