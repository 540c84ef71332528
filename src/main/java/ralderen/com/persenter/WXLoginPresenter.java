/*
 * Drives a WeChat login screen. It checks input, sends four kinds of request through
 * HttpServiceApi, and onSuccess routes each reply back by the request code it was sent with: 1
 * ads, 2 WeChat login, 3 phone binding, 4 SMS code. A login reply with code 1 caches the user and
 * closes the screen; any other code asks the view for the phone-binding step. A successful SMS
 * request starts a 120-second countdown on the code button.
 */
package ralderen.com.persenter;

import android.text.TextUtils;

import b.c.a.b.BasePresenter;

import ralderen.com.R;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.WXLoginActivity;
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

public class WXLoginPresenter extends BasePresenter<WXLoginActivity> implements HttpCallBack {

    /**
     * Counts down on the main thread. interval emits 0, 1, 2 … once per second and take(time)
     * stops after time ticks, so with time = 120 the label reads 120 after one second and 1 on the
     * last tick. Completion then restores the button text and enables it. The subscription is
     * handed to addDisposable from BasePresenter.
     */
    private void schedulerTime(final int time) {
        addDisposable(Flowable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).take(time)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        Logger.log("times:" + aLong);
                        getV().setGetSmsCodeString(time - aLong + "秒后可获取", false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }, new Action() {
                    @Override
                    public void run() {
                        getV().setGetSmsCodeString("获取验证码", true);
                    }
                }));
    }


    /**
     * Rejects an empty or non-mobile number with a toast before any request. Only a number that
     * passes RegexUtils.isMobileExact is sent, tagged 4, with the scene value "regist".
     */
    public void getSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            getV().requestFocus(R.id.et_yan_code);
            return;
        } else {
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请输入正确的手机号码");
                getV().requestFocus(R.id.et_yan_code);
                return;
            }
            HttpServiceApi.getSmsCode(this, 4, phone, "regist", this);
        }

    }

    /**
     * 微信登陆
     *
     * @param openid
     * @param unionid
     * @param sex
     */
    public void setWxLogin( String openid, String unionid, int sex) {
        HttpServiceApi.setWxLogin(this, 2, openid, unionid, sex, this);
    }

    /**
     * 绑定手机号
     * @param phone
     * @param code
     * @param password
     * @param confirmPassword
     * @param wxNickName
     * @param wx_img_url
     * @param openid
     * @param unionid
     * @param sex
     * @param province
     * @param city
     * @param contry
     */
    public void setBandingPhone(String phone, String code, String password, String confirmPassword, String wxNickName, String wx_img_url,
                                String openid, String unionid, int sex, String province, String city, String contry) {
        // Fields are checked in order and the method stops at the first failure, so only one toast
        // appears. Every field checked here must be non-null, because isEmpty is called on it
        // directly.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (code.isEmpty()) {
            ToastUtils.showShort("验证码不能为空");
            return;
        } else if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码");
            return;
        } else if (confirmPassword.isEmpty()) {
            ToastUtils.showShort("请再次确认密码");
            return;
        }else if(!password.equals(confirmPassword)){
            ToastUtils.showShort("两次密码输入不一致，请再次确认");
            return;
        }
        // Only the MD5 of the password is sent; after the check above, confirmPassword equals
        // password. The tag 3 routes the reply to the binding branch of onSuccess.
        HttpServiceApi.setUserRegist(this, 3, phone, code, Md5utile.getMD5Str(confirmPassword), wxNickName, wx_img_url, openid, unionid, sex,
                province, city, contry, this);
    }

    /**
     * 获取轮播广告图
     *
     * @param type
     */
    public void getadsDetile(String type, int adtype) {
        HttpServiceApi.getadsDetile(this, 1, type, adtype, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode == 1) {
            ResponseEntity responseEntity = (ResponseEntity) o;
            if (responseEntity.getCode() == 1) {

            }
        }
        // Code 1 means the WeChat account is already known, so the id, user info, token and phone
        // are cached before the screen finishes. Any other code moves the user to phone binding.
        // The server message is toasted in both cases.
        if (requestCode == 2) {
            ToastUtils.showShort("微信登录拉...");
            ResponseEntity responseEntity = (ResponseEntity) o;
            if (responseEntity.getCode() == 1) {
                //保存用户信息
                Modelhandler.getInstance().setUserId(((UserInfoEntity) responseEntity.getData()).getId());
                UserInfoEntity data = (UserInfoEntity) responseEntity.getData();
                AppUserCacheInfo.saveUserLoginInfo(data);
                AppUserCacheInfo.saveLoginToken(data.getToken());
                AppUserCacheInfo.saveUserPhone(data.getMobile());
                getV().finish();
            }else {
                getV().setBnading();
            }
            ToastUtils.showShort(responseEntity.getMsg());
        }
        // Caches the user the same way a login does, but calls setView instead of finishing the
        // screen.
        if (requestCode == 3) {
            ResponseEntity responseEntity = (ResponseEntity) o;
            if (responseEntity.getCode() == 1) {
                //保存用户信息
                Modelhandler.getInstance().setUserId(((UserInfoEntity) responseEntity.getData()).getId());
                UserInfoEntity data = (UserInfoEntity) responseEntity.getData();
                AppUserCacheInfo.saveUserLoginInfo(data);
                AppUserCacheInfo.saveLoginToken(data.getToken());
                AppUserCacheInfo.saveUserPhone(data.getMobile());
                getV().setView();
            }
            ToastUtils.showShort(responseEntity.getMsg());
        }
        // Only code 1 starts the 120-second countdown; a failed request starts none.
        if (requestCode == 4) {
            ResponseEntity responseEntity = (ResponseEntity) o;
            if (responseEntity.getCode() == 1) {
                ToastUtils.showShort("获取验证码成功");
                schedulerTime(120);
            } else {
                ToastUtils.showShort("获取验证码失败");
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        // Only 401 is handled, by opening LoginActivity; other failures cause no toast or view
        // change here.
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

}
