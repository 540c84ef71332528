/*
 * Loads logistics details for one id into LogisticsInfoActivity. getWuliuInfo sends request 2, and
 * onSuccess passes the WuliuEntity to setwuliuinfo when the server code is 1; otherwise it toasts
 * the server message. Failures act only on a 401.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.LogisticsInfoActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.WuliuEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class LogistcsInfoPresenter extends BasePresenter<LogisticsInfoActivity> implements HttpCallBack {
    public void getadsDetile(String Position, int CityId){
            HttpServiceApi.getadsDetile(this,1,Position,CityId,this);
    }
    public void getWuliuInfo(int id){
        HttpServiceApi.getWuliuInfo(this,2,id,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        // Only request 2 is read here; its data is cast to WuliuEntity, so a code of 1 must come
        // with that shape.
        if(requestCode == 2){
            ResponseEntity entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().setwuliuinfo((WuliuEntity) entity.getData());
            } else {
                ToastUtils.showShort((entity.getMsg()));
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        // When error.code is 401 the login screen is opened. Unlike some other presenters here,
        // this one does not finish the current screen.
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
