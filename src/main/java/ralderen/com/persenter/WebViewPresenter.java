/*
 * Requests share information for a web-view screen and closes the screen once the server answers
 * with code 1. The server message is toasted whatever the code.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class WebViewPresenter extends BasePresenter<WbeViewActivity> implements HttpCallBack {

    public void getShareInfo(int position) {
        // position is passed unchanged as the request parameter, tagged 1.
        HttpServiceApi.getShareInfo(this, 1, position,this);
    }


    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode==1){
            ResponseEntity responseEntity= (ResponseEntity) o;
            if (responseEntity.getCode()==1){
                getV().finish();
            }
            ToastUtils.showShort(responseEntity.getMsg());
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        // Unlike most presenters here, a 401 also finishes the web view after opening
        // LoginActivity.
        if (error.code== 401){
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }
    }
}
