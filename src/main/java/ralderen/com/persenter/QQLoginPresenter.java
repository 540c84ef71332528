/*
 * Drives the third-party login and phone-binding screen: WeChat login by openid, binding a phone
 * through registration, and requesting an SMS code with a countdown. Each public method starts a
 * request tagged with a flag, and onSuccess switches on that flag: 1 for the ad detail, 2 for
 * login, 3 for binding and 4 for the SMS code. A successful login or binding writes the returned
 * user into Modelhandler and AppUserCacheInfo before the view changes. A successful SMS request
 * starts a 120-second timer that drives the text of the view's code button.
 */
package ralderen.com.persenter;

import android.text.TextUtils;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.QQLoginActivity;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.network.HttpServiceApi;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.Md5utile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.a.Logger;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class QQLoginPresenter extends BasePresenter<QQLoginActivity> implements HttpCallBack {


    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity namesEntityData = (ResponseEntity) response;
            // The ad-detail reply is only read for its code; no view update follows.
            namesEntityData.getCode();
        } else if (requestFlag == 2) {
            String msg;
            ResponseEntity responseEntity = (ResponseEntity) response;
            // Code 1 means the WeChat account is already linked. The user id, the full user
            // record, the token and the mobile number are all cached before the screen finishes,
            // so the next screen sees a logged-in user. Any other code switches the view into
            // phone-binding mode through setBnading.
            if (responseEntity.getCode() == 1) {
                Modelhandler.getInstance().setUserId(((UserInfoEntity) responseEntity.getData()).getId());
                UserInfoEntity entity = (UserInfoEntity) responseEntity.getData();
                AppUserCacheInfo.saveUserLoginInfo(entity);
                AppUserCacheInfo.saveLoginToken(entity.getToken());
                AppUserCacheInfo.saveUserPhone(entity.getMobile());
                getV().finish();
            } else {
                getV().setBnading();

            }
            // The server message is shown for both outcomes.
            msg = responseEntity.getMsg();
            ToastUtils.showShort(msg);

        } else if (requestFlag == 3) {
            String msg;
            ResponseEntity responseEntity = (ResponseEntity) response;
            // This does the same caching as flag 2, but the screen stays open and setView
            // refreshes it instead of finishing.
            if (responseEntity.getCode() == 1) {

                Modelhandler.getInstance().setUserId(((UserInfoEntity) responseEntity.getData()).getId());
                UserInfoEntity entity = (UserInfoEntity) responseEntity.getData();
                AppUserCacheInfo.saveUserLoginInfo(entity);
                AppUserCacheInfo.saveLoginToken(entity.getToken());
                AppUserCacheInfo.saveUserPhone(entity.getMobile());
                getV().setView();
            }
            msg = responseEntity.getMsg();
            ToastUtils.showShort(msg);

        } else if (requestFlag == 4) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                ToastUtils.showShort("获取验证码成功");
                // 120 is the countdown length in seconds handed to schedulerTime.
                schedulerTime(120);
            } else {
                ToastUtils.showShort("获取验证码失败");
            }
        }

    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }


    public void getadsDetile(String adsId,int requestFlag) {
        HttpServiceApi.getadsDetile(this, 1, adsId,requestFlag, this);
    }
    /**
     * The callback flag is fixed at 2; the requestFlag argument is only forwarded as a request
     * parameter.
     */
    public void setWxLogin(String wx_openid,String unionid,int  requestFlag) {
        HttpServiceApi.setWxLogin(this, 2, wx_openid,unionid, requestFlag,this);
    }

    public void setBandingPhone(String phone,String code,String password,String rpassword ,
                                String wechat_openid,String wechat_thirdName,
                                String wechat_access_tk,String wechat_refresh_tk,
                                int wechat_expires_in,String wechat_headimgurl,
                                String wechat_nickname,String wechat_unionid){

        // The checks run in order and stop at the first failure with a toast, so no request is
        // sent unless all of them pass. isEmpty requires non-null strings.
        if (phone.isEmpty()){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (code.isEmpty()){
       ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (password.isEmpty()){
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (rpassword.isEmpty()){
            ToastUtils.showShort("请再次确认密码");
            return;
        }
        if (!password.equals(rpassword)){
            ToastUtils.showShort("两次密码输入不一致，请再次确认");
            return;
        }
        // Both passwords are equal by this point, so hashing rpassword gives the same MD5 as
        // hashing password would. Only the hash is sent.
        password = Md5utile.getMD5Str(rpassword);


        // Flag 3 routes the reply to the branch that caches the user and calls setView.
        HttpServiceApi.setUserRegist(this,3,phone,code,password,wechat_openid,wechat_thirdName,wechat_access_tk,wechat_refresh_tk,wechat_expires_in,wechat_headimgurl,wechat_nickname,wechat_unionid,this);
    }
    public void getSmsCode(String phone) {
        // TextUtils.isEmpty also accepts null. The exact mobile-pattern check follows it, so the
        // request with scene "regist" and flag 4 goes out only for a well-formed number.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        HttpServiceApi.getSmsCode(this, 4, phone, "regist", this);
    }


    /**
     * Emits once a second on the main thread, and take(times) stops it after times ticks. Ticks
     * count from 0, so for times = 120 the label reads 120, then 119, and so on down to 1 at tick
     * 119. On completion the send-code text is restored with true, in place of the false passed
     * during the countdown. The subscription is registered through addDisposable.
     */
    private void schedulerTime(final int times) {
        addDisposable(Flowable
                .interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(times)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        Logger.log("times:" + aLong);
                        getV().setGetSmsCodeString(times - aLong + "秒后可获取", false);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, new Action() {
                    //成功完成时回调
                    @Override
                    public void run() {
                        getV().setGetSmsCodeString("发送验证码", true);
                    }
                }));
    }


}
