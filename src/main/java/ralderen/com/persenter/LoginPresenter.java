/*
 * Drives the login and registration screen. Each public method checks its input, shows a toast and
 * returns at the first bad field, then starts a request through HttpServiceApi. Each request is
 * tagged with the number that onSuccess and onFail branch on: 2 login, 3 register, 4 SMS code, 5
 * registration check. A successful login writes the user into Modelhandler and AppUserCacheInfo
 * before closing the screen. A successful SMS request starts a countdown that is handed to
 * BasePresenter through addDisposable, and a 401 failure on any request opens LoginActivity.
 */
package ralderen.com.persenter;

import android.text.TextUtils;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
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

public class LoginPresenter extends BasePresenter<LoginActivity> implements
        HttpCallBack {
    //用户注册
    public void Userregist(String phone,String pwd,String code,String nickname){
        //验证是否为空
        if (TextUtils.isEmpty(phone)) {
            // The checks run in a fixed order and stop at the first failure, so only one toast
            // appears per call: with an empty password and an empty nickname, the user sees just
            // the password message.
            ToastUtils.showShort("手机号不能为空");
            return;
        }else if(!RegexUtils.isMobileExact(phone)){
            //校验是否为正确的手机号
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }else if(TextUtils.isEmpty(pwd)){
            ToastUtils.showShort("密码不能为空");
            return;
        }else if(TextUtils.isEmpty(code)){
            ToastUtils.showShort("验证码不能为空");
            return;
        }else if(TextUtils.isEmpty(nickname)){
            ToastUtils.showShort("用户昵称不能为空");
            return;
        }else{
            // The password is sent through Md5utile.getMD5Str rather than as typed, and the reply
            // arrives in onSuccess under code 3.
            HttpServiceApi.setUserregist(this, 3, phone,Md5utile.getMD5Str(pwd),code,nickname,this);
        }

        }
public void getActivityList(String Position){
    // Position is passed on without any check.
    HttpServiceApi.getActivityList(this,1,Position,this);
}
    /**
     * The loading dialog opened here is closed in the requestCode 4 branch of onSuccess and in
     * onFail when requestCode is 4.
     */
    public void getSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }else if(!RegexUtils.isMobileExact(phone)){
            //校验是否为正确的手机号
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }else{
            getV().showLoadingDialog("正在努力获取中...");
            // The reply comes back under code 4, where a server code of 1 starts the 120-second
            // countdown.
            HttpServiceApi.getSmsCode(this, 4, phone,"regist_user",this);
        }
    }
    public void getUseRegist(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }else if(!RegexUtils.isMobileExact(phone)){
            //校验是否为正确的手机号
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }else{
            // Only the format is checked here; the server's verdict arrives as the entity code in
            // the code 5 branch.
            HttpServiceApi.getUseRegist(this, 5, phone,this);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 2) {
            ResponseEntity  entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                // The user id is stored before the cache writes, and setview and finish run only
                // when the server code is 1; the server message below is toasted whatever the
                // code.
                Modelhandler.getInstance().setUserId(((UserInfoEntity) entity.getData()).getId());
                UserInfoEntity data = (UserInfoEntity) entity.getData();
                AppUserCacheInfo.saveUserLoginInfo(data);
                AppUserCacheInfo.saveLoginToken(data.getToken());
                AppUserCacheInfo.saveUserPhone(data.getMobile());
                getV().setview();
                getV().finish();
            }
            ToastUtils.showShort(entity.getMsg());
        }else if (requestCode == 3) {
            ResponseEntity  v = (ResponseEntity) response;

            if (v.getCode() == 1) {
                // For registration, the data payload is cast to an Integer user id, not to a
                // UserInfoEntity as in login.
                Modelhandler.getInstance().setUserId((Integer)  v.getData());
                getV().setLogincallback();
            }
            ToastUtils.showShort(v.getMsg());
        }else if (requestCode == 4) {
            // The dialog is closed before the code is read, so it goes away whether the request
            // was accepted or not.
            getV().dismissLoadingDialog();
            ResponseEntity  entity = (ResponseEntity)response;
            if (entity.getCode() == 1) {
                ToastUtils.showShort("获取验证码成功");
                schedulerTime(120);
            }else {
                ToastUtils.showShort("获取验证码失败");
            }
        }else if(requestCode == 5){
            ResponseEntity  entity = (ResponseEntity)response;
            // The raw server code goes to the view in every case; only code 1 also toasts the
            // message.
            getV().setView(entity.getCode());
            if(entity.getCode() == 1){
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        // A 401 opens LoginActivity even from this screen, and the code 4 check below still runs
        // afterwards.
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }

        if (requestCode == 4) {
            getV().dismissLoadingDialog();
        }
    }

    private void schedulerTime(final int times) {
        // Flowable.interval emits 0, 1, 2 and so on, once a second on the main thread; take(times)
        // stops after that many values and completes, which fires the Action that restores the
        // button.
        addDisposable(Flowable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(times)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        Logger.log("times:" + aLong);
                        // The remaining seconds are times minus the tick index: with times 120,
                        // tick 0 shows 120 and tick 119 shows 1, and the false flag keeps the
                        // button disabled meanwhile.
                        getV().setGetSmsCodeString((times - aLong) + "秒后可获取", false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // This runs once, on completion, and re-enables the button with its
                        // original label.
                        getV().setGetSmsCodeString("发送验证码" , true);
                    }
                }));
    }
    public void setUserLogin(String mobile, String pwd, String reffer_mobile,
                             int type) {
        // These are the same phone and password checks as registration, and reffer_mobile and type
        // are sent unchecked. The password again goes through Md5utile.getMD5Str, and the reply
        // arrives under code 2.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }else if(!RegexUtils.isMobileExact(mobile)){
            //校验是否为正确的手机号
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }else if(TextUtils.isEmpty(pwd)){
            ToastUtils.showShort("密码不能为空");
            return;
        }


        HttpServiceApi.setUserLogin(this, 2, mobile,Md5utile.getMD5Str(pwd),
                reffer_mobile, type, this);
    }
}
