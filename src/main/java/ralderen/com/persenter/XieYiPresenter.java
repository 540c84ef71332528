/*
 * Fetches the registration agreement and passes it to the XieYi activity through setXieyi when the
 * reply code is 1. Other codes leave the view unchanged, and a 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.XieYiActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class XieYiPresenter extends BasePresenter<XieYiActivity> implements HttpCallBack {

    /**
     * 获取注册协议
     */
    public void getZhuce(){
        HttpServiceApi.getZhuce(this,1,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode==1){
            ResponseEntity responseEntity= (ResponseEntity) o;
            if (responseEntity.getCode()==1){
                // The data is cast to String, so the reply has to carry the agreement as text or
                // the cast throws.
                getV().setXieyi((String) responseEntity.getData());
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code== 401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
