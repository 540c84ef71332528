package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.LogisticsInfoActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.WuliuEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Presenter for LogisticsInfoActivity. Only request code 2 is handled in onSuccess, so replies to
 * getadsDetile, code 1, change nothing.
 */
public class LogistcsInfoPresenter extends a_2<LogisticsInfoActivity> implements b.c.a.c.b.a_2 {
    public void getadsDetile(String Position, int CityId){
            HttpServiceApi.getadsDetile(this,1,Position,CityId,this);
    }
    public void getWuliuInfo(int id){
        HttpServiceApi.getWuliuInfo(this,2,id,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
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
    public void onFail(int requestCode, b.c.a.c.a_2.a_3 error) {
        // When error.a is 401 the login screen is opened. Unlike some other presenters here,
        // this one does not finish the current screen.
        if (error.a == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
