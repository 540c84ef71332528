/*
 * Loads a page of special-offer goods for the pay-success screen and hands the goods and total to
 * the view. getSpecieGoodsList starts the request, and onSuccess handles its reply under flag 1.
 * Failures react only to a 401, by opening the login screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.PaySuccessActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.network.HttpServiceApi;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class PaySuccessPresenter extends BasePresenter<PaySuccessActivity> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        // Flag 1 is the flag getSpecieGoodsList sends. A reply code other than 1 leaves the view
        // unchanged and shows no message.
        if (requestFlag==1){
            ResponseEntity responseEntity= (ResponseEntity) response;
            if (responseEntity.getCode()==1){
                getV().setTeMaigoodslist( (TeMaiGoodsEntity) responseEntity.getData(),responseEntity.getTotal());
            }
        }

    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        // A 401 opens the login screen but leaves this screen open.
        if (error.code == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }

    public void getSpecieGoodsList(String taobaoUrl, int page) {
        HttpServiceApi.getSpecieGoodsList(this,1,"0",taobaoUrl,page,this);
    }
}
