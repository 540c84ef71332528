/*
 * Backs the settings screen: avatar upload and logout. Uploading is a two-step chain.
 * setBackPhotoPath must be called before uploadFile, whose flag 2 reply yields a URL that is then
 * sent to up_myavater under flag 3. Logout (flag 4) clears cached login state, finishes every
 * activity and resets the Modelhandler user fields.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.SettingActivity;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
import ralderen.com.preference.Modelhandler;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class SettingPresenter extends BasePresenter<SettingActivity> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag==2){
            ResponseEntity responseEntity= (ResponseEntity) response;
            if (responseEntity.getCode()==1){
                // The upload reply's data is a fastjson JSONObject. Its "url" field and the stored
                // user id go to the avatar update. Flag 3 replies have no branch in onSuccess.
                String url= ((JSONObject)responseEntity.getData()).getString("url");
                up_myavater(url,Modelhandler.getInstance().getUserId());
            } else {
                ToastUtils.showShort(responseEntity.getMsg());
            }

        }
        else if (requestFlag==4){
            ResponseEntity responseEntity= (ResponseEntity) response;
            if (responseEntity.getCode()==1){
                // All of this runs before setView. The cached login is cleared and every activity
                // is finished. The user id is set to 0, the share flag is turned off, the nickname
                // is set to the logged-out label, and the head image, openid and unionid are
                // emptied. The shared PublicEntity.numEntity is also dropped.
                AppUserCacheInfo.exitLogin();
                ActivityUtils.finishAllActivities(true);
                Modelhandler.getInstance().setUserId(0);
                Modelhandler.getInstance().setUserShare(false);
                Modelhandler.getInstance().setUserNicknames("未登录");
                Modelhandler.getInstance().setUserheadimgurl("");
                Modelhandler.getInstance().setUseropenid("");
                Modelhandler.getInstance().setUserunionid("");
                PublicEntity.numEntity=null;
               getV().setView();

            }
            ToastUtils.showShort(responseEntity.getMsg());
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401){
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }



    public void uploadFile() {
            // backPhotoPath is null until setBackPhotoPath runs, so that method must be called
            // first.
            HttpServiceApi.uploadFile(this,2,backPhotoPath,this);
    }

    private String backPhotoPath;

    public void setBackPhotoPath(String backPhotoPath){
        this.backPhotoPath=backPhotoPath;
    }

    public void up_myavater(String  url,int uid) {
        HttpServiceApi.up_myavater(this, 3,  url,uid,this);
    }
    public void loginout() {
        HttpServiceApi.loginout(this, 4, this);
    }


}
