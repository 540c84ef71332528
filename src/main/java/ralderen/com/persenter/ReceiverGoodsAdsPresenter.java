package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.ReceiveGoodsAdsActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;

public class ReceiverGoodsAdsPresenter extends a_2<ReceiveGoodsAdsActivity> implements b.c.a.c.b.a_2 {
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
    public void onFail(int requestFlag, b.c.a.c.a_2.a_3 error) {
        if (error.a == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }

    }

    public void getMyReceivingAddress(String registe_phone) {
        HttpServiceApi.getMyReceivingAddress(this, 1, registe_phone, this);
    }
}
