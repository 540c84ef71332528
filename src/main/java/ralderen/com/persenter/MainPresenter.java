/*
 * Feeds MainActivity three pieces of server state, tagged 1 to 3 for onSuccess: the goods count, a
 * new-user coupon, and a claimed flag. Each branch acts only when the server code is 1 and
 * otherwise stays silent, with no toast. A 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.model.NewUserCoupon;
import ralderen.com.model.NumEntity;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class MainPresenter extends BasePresenter<MainActivity> implements HttpCallBack {

    public void getGoodsNum(){
        HttpServiceApi.getGoodsNum(this,1,this);
    }
    /**
     * 新手获取优惠卷
     */
    public void getUserCoupon(){
        HttpServiceApi.getUserCoupon(this,2,this);
    }

    /**
     * 判断是否有优惠卷
     */
    public void getUserIsLingqu(){
        HttpServiceApi.getUserIsLingqu(this,3,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if(requestCode == 1){
            ResponseEntity entity = (ResponseEntity) response;

            if(entity.getCode() == 1){
                // The count is stored in the static PublicEntity.numEntity before setView runs, so
                // the view reads the shared value that was just set.
                PublicEntity.numEntity = (NumEntity) entity.getData();
                getV().setView();
            }
        }else if(requestCode == 2){
            ResponseEntity entity = (ResponseEntity) response;

            if(entity.getCode() == 1){
                getV().setDate((NewUserCoupon) entity.getData());
            }
        }else if(requestCode == 3){
            ResponseEntity entity = (ResponseEntity) response;

            if(entity.getCode() == 1){
                // The payload is cast to Integer and passed straight to setLingqu.
                getV().setLingqu((Integer) entity.getData());
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
