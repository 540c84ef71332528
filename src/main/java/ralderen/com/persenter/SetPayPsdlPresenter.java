/*
 * Sets a payment password after phone verification. getSmsCode validates the number, shows a
 * loading dialog and requests a code under flag 4; on success a 120-second countdown drives the
 * send-code text. setPayPas validates every field locally and sends flag 2 with an MD5 hash, and a
 * success code finishes the screen. Flag 1 comes from getadsDetile, and its reply is only read.
 */
package ralderen.com.persenter;

import android.text.TextUtils;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.SetPayPsdActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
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

public class SetPayPsdlPresenter extends BasePresenter<SetPayPsdActivity> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag==1){
            ResponseEntity responseEntity= (ResponseEntity) response;
            responseEntity.getCode();
        }else if (requestFlag==4) {
            // The dialog opened in getSmsCode is dismissed before any branch runs, so it closes
            // whatever the code is.
            getV().dismissLoadingDialog();
            ResponseEntity responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                ToastUtils.showShort("获取验证码成功");
                schedulerTime(120);
            } else {
                ToastUtils.showShort("获取验证码失败");
            }
        } else   if (requestFlag==2){
                String msg;
                ResponseEntity responseEntity= (ResponseEntity) response;
                if (responseEntity.getCode()==1){

                    // The screen finishes on success, but the server message below is still shown
                    // for both outcomes.
                    getV().finish();

                }
                msg=responseEntity.getMsg();
                ToastUtils.showShort(msg);
            }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401){
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // The loading dialog is also closed on failure; without this it would stay up after an SMS
        // error.
        if (requestFlag == 4) {
            getV().dismissLoadingDialog();
        }

    }
    public void getadsDetile(String adsId,int requestFlag) {
        HttpServiceApi.getadsDetile(this, 1, adsId,requestFlag, this);
    }
    /**设置支付密码**/
    public void setPayPas(String visitor_phone, String pay_pass, String rpay_pass,String sms_code,int id){

        // The checks stop at the first failure, in this order: empty phone, phone pattern, empty
        // password, empty confirmation, either value shorter than 6 characters, empty SMS code,
        // then a mismatch. isEmpty requires non-null arguments.
        if (visitor_phone.isEmpty()){
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMobileExact(visitor_phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
                if (pay_pass.isEmpty()){
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (rpay_pass.isEmpty()){
            ToastUtils.showShort("请再次确认密码");
            return;
        }
        if (pay_pass.length() < 6) {
            ToastUtils.showShort("不够六位");
            return;
        }
        if (rpay_pass.length() < 6) {
            ToastUtils.showShort("不够六位");
            return;
        }
        if (sms_code.isEmpty()){
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        // The comparison uses trimmed values, so "123456 " and "123456" match. The hash below is
        // then taken of rpay_pass as typed, without trimming.
        if (!pay_pass.trim().equals(rpay_pass.trim())){
            ToastUtils.showShort("两次密码不一致，请检查后再次提交");
            return;
        }

        HttpServiceApi.setPayPas(this,2, visitor_phone, Md5utile.getMD5Str(rpay_pass),
                sms_code,id, this);

    }
    /**获取验证码*/
    public void getSmsCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        getV().showLoadingDialog("正在努力获取中...");
        // "set_psd" is the scene value sent with this code request, where QQLoginPresenter sends
        // "regist".
        HttpServiceApi.getSmsCode(this, 4, phone, "set_psd", this);
    }

    /**
     * Same timer as in QQLoginPresenter: one tick per second on the main thread, limited by
     * take(times). The label shows times minus the zero-based tick, from 120 down to 1. On
     * completion the send-code text is restored with true.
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
