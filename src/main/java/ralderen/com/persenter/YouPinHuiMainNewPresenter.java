/*
 * Loads the tab list for the YouPinHuiMainNew fragment. getTabDate sends request 1 with a null
 * argument, and a reply with code 1 passes its data, cast to a raw List, to setTabdate. A 401
 * failure opens LoginActivity; other codes and failures change nothing.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.YouPinHuiMainNewFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class YouPinHuiMainNewPresenter extends BasePresenter<YouPinHuiMainNewFragment> implements HttpCallBack {

    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode==1){
            ResponseEntity responseEntity= (ResponseEntity) o;
            if (responseEntity.getCode()==1){
                getV().setTabdate((List) responseEntity.getData());
            }
        }
    }

    public void getTabDate() {
        HttpServiceApi.getTabDate(this, 1, null,this);
    }


    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code== 401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
