/*
 * Supports PayActivity with two handled requests. getWxPayInfo (request 2) sends an order id, mode
 * id and openid, then passes a WxPayEntity to setWxinfo on server code 1 or toasts the message
 * otherwise. getserchinfo (request 3) sends a page size, page and type id, and its reply is always
 * toasted. A 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.PayActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.WxPayEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class PayPresenter extends BasePresenter<PayActivity> implements HttpCallBack {
    public void getadsDetile(String Position, int CityId){
        HttpServiceApi.getadsDetile(this,1,Position,CityId,this);
    }
    public void getserchinfo(int num,int page,String typeId){
        HttpServiceApi.getserchinfo(this,3,num,page,typeId,this);
    }
    public void getWxPayInfo(int orderid, int mode_id,String openid){
        HttpServiceApi.getWxPayInfo(this,2,orderid,mode_id,openid,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {

        if (requestCode == 2) {
            ResponseEntity  entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().setWxinfo((WxPayEntity) entity.getData());
            } else {
                ToastUtils.showShort((entity.getMsg()));
            }
        }
        // The raw code goes to setShowdate after the toast, so the view decides what each server
        // code means.
        if(requestCode == 3){
            ResponseEntity  entity = (ResponseEntity) response;
            ToastUtils.showShort(entity.getMsg());
            getV().setShowdate(entity.getCode());
        }
    }


    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }


}
