/*
 * Sends three requests for a sign-in screen and reports their outcome through getV() and toasts.
 * Flag 2 and flag 3 successes update the view. Each toast shows the server message, or fixed
 * fallback text when that message is empty. A 401 failure opens LoginActivity, and other failures
 * show nothing.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.SignInActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class SignInPresenter extends BasePresenter<SignInActivity> implements HttpCallBack {


    public void getadsDetile(String adsId,int Id){
        HttpServiceApi.getadsDetile(this,1,adsId,Id,this);
    }


    public void setSignScore(int uid,int score){
        HttpServiceApi.setSignScore(this,2,uid,score,this);
    }

    public void hasreadpack(int uid,String money){
        HttpServiceApi.hasreadpack(this,3,uid,money,this);
    }



    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity= (ResponseEntity) result;
            entity.getCode();
        }
        if (flag==2){
            ResponseEntity entity= (ResponseEntity) result;
            if (entity.getCode()==1){
                // The list goes to setSigndate only when the code is 1; on any other code only the
                // toast runs.
                getV().setSigndate((List) entity.getData());
                ToastUtils.showShort(entity.getMsg().isEmpty()?"签到成功":entity.getMsg());
            }else {
                ToastUtils.showShort(entity.getMsg().isEmpty()?"签到失败":entity.getMsg());
            }
        }

        if (flag==3){
            ResponseEntity entity= (ResponseEntity) result;
            if (entity.getCode()==1){

                // setViewShow takes no data, and on a code other than 1 the view is not called at
                // all.
                getV().setViewShow();

                ToastUtils.showShort(entity.getMsg().isEmpty()?"领取成功":entity.getMsg());
            }else {
                ToastUtils.showShort(entity.getMsg().isEmpty()?"领取失败":entity.getMsg());

            }
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
