package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.XieYiActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
import com.blankj.utilcode.util.ActivityUtils;

public class XieYiPresenter extends a_2<XieYiActivity> implements b.c.a.c.b.a_2 {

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
                // Assumes that for code 1 the data is a String holding the registration agreement.
                // Other codes leave the view unchanged.
                getV().setXieyi((String) responseEntity.getData());
            }
        }
    }

    @Override
    public void onFail(int requestCode, b.c.a.c.a_2.a_3 error) {
        if (error.a== 401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
