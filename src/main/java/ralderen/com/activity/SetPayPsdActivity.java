/*
 * Form for setting either the payment password (tag 1) or the account login password (tag 2),
 * chosen by the "tag" intent extra. setDate sets the title, hint text and input limits for that
 * mode and shows either a masked phone line or a phone entry field. Clicks on the registered views
 * reach onClick, which asks the presenter for an SMS code or submits the phone, both passwords,
 * the code and the mode. The public methods at the end let callers drive the loading dialog and
 * the send-code button.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.SetPayPsdlPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.LoadingDialog;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 设置支付密码和账户登录密码
 * */
public class SetPayPsdActivity extends BaseActivity<SetPayPsdlPresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;

    EditText user_name;
    EditText onepsd;
    EditText twopsd;
    EditText usercode;
    TextView suretv;
    TextView hao_ma;
    TextView tishi;
    TextView send_code;
    private String phone;
    private LoadingDialog loadingDialog;
    private int uid= Modelhandler.getInstance().getUserId();
    private int tage=1;//1支付密码2登录密码

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_set_pay_psd;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");

                break;
            case R.id.tv_send_verification_code:
                // Only null is checked here, and the code is requested for the cached phone, never
                // for anything typed.
                if (AppUserCacheInfo.getUserPhone() != null){
                    persenter.getSmsCode(AppUserCacheInfo.getUserPhone());
                }else{
                    ToastUtils.showShort("未绑定手机号,请先绑定手机号");
                }
                break;
            case R.id.login_id:
                // A cached non-empty phone wins; the typed user_name field is used only when no
                // phone is cached.
                if (AppUserCacheInfo.getUserPhone()!=null&&!AppUserCacheInfo.getUserPhone().isEmpty()){
                    phone = AppUserCacheInfo.getUserPhone();
                }else{
                    phone = user_name.getText().toString();
                }

                // Passwords are trimmed but the verification code is sent as typed; tage tells the
                // presenter which password is being set.
                persenter.setPayPas(phone,onepsd.getText().toString().trim(),twopsd.getText().toString().trim(),usercode.getText().toString(),tage);
                break;
        }
    }

    private void setDate() {
        // Hidden first; the phone check below decides whether it is shown again.
        user_name.setVisibility(View.GONE);
        rightarrcow.setVisibility(View.GONE);
        // Without the extra, tage keeps its default of 1, the payment password mode.
        if (getIntent().hasExtra("tag")){
            tage = getIntent().getIntExtra("tag",1);
        }
        if(Modelhandler.getInstance().getUserId()!=0&&AppUserCacheInfo.getUserPhone()!=null&&!AppUserCacheInfo.getUserPhone().isEmpty()){
            // The masked form keeps characters 0–2 and 8–10 of the cached phone, so that value
            // needs at least 11 characters.
            phone = AppUserCacheInfo.getUserPhone().substring(0, 3) + "* **** " + AppUserCacheInfo.getUserPhone().substring(8, 11);
            user_name.setVisibility(View.GONE);
            hao_ma.setVisibility(View.VISIBLE);
        }else{
            user_name.setVisibility(View.VISIBLE);
            hao_ma.setVisibility(View.GONE);
        }
        hao_ma.setText("请输入手机"+phone+"收到的短信验证码");
        // Payment mode gets a numeric keypad and a hard limit of six characters on both entries.
        if (tage ==1){
            title.setText("设置支付密码");
            tishi.setText("支付密码只能是六位纯数字，不能包含空格哟,验证码会发送到绑定的手机号上！");
            onepsd.setInputType(InputType.TYPE_CLASS_NUMBER);
            onepsd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            twopsd.setInputType(InputType.TYPE_CLASS_NUMBER);
            twopsd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }else{
            title.setText("设置账户登录密码");
            tishi.setText("账户密码由6-24位字母及数字组成，不能包含空格哟,验证码会发送到绑定的手机号上！");
            onepsd.setMaxLines(24);
            twopsd.setMaxLines(24);
        }
    }

    @Override
    public SetPayPsdlPresenter newPresenter() { return new SetPayPsdlPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Only these four views are registered, so they are the only ones that reach onClick.
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(suretv, this);
        RxClickUtil.handleViewClick(send_code, this);
    }

    public void showLoadingDialog(String title) {
        // Created lazily once and reused; later calls only change its title before showing it.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle(title);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Sets the send-code button's label and whether it can be tapped.
     */
    public void setGetSmsCodeString(String text, boolean enabled) {
        send_code.setText(text);
        send_code.setEnabled(enabled);
    }
}
