/*
 * Loads the tabs for the YouPinHuiMainl fragment. Request 1 is sent with a null argument, and a
 * reply with code 1 hands its data, as a raw List, to setTabdate. A 401 failure opens
 * LoginActivity; any other outcome leaves the view as it is.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.YouPinHuiMainlFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class YouPinHuiMainPresenter extends BasePresenter<YouPinHuiMainlFragment> implements HttpCallBack {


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
