package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.PaySuccessActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.network.HttpServiceApi;
import com.blankj.utilcode.util.ActivityUtils;

public class PaySuccessPresenter extends a_2<PaySuccessActivity> implements b.c.a.c.b.a_2 {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag==1){
            ResponseEntity responseEntity= (ResponseEntity) response;
            if (responseEntity.getCode()==1){
                getV().setTeMaigoodslist( (TeMaiGoodsEntity) responseEntity.getData(),responseEntity.getTotal());
            }
        }

    }

    @Override
    public void onFail(int requestFlag, b.c.a.c.a_2.a_3 error) {
        if (error.a == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }

    public void getSpecieGoodsList(String taobaoUrl, int page) {
        HttpServiceApi.getSpecieGoodsList(this,1,"0",taobaoUrl,page,this);
    }
}
