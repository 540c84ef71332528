/*
 * Runs a combined login and registration screen on one layout. The register tab reveals the extra
 * form and sends a registration only once the agreement toggle is set. The login tab hides that
 * form and sends the login request. Public methods such as setView and setGetSmsCodeString let
 * outside callers step the flow: request an SMS code after a code-0 reply, or fall back to the
 * login view, and update the send-code button.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.LoginPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.LoadingDialog;
import com.blankj.utilcode.util.ActivityUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener {
    TextView watchlogin;
    TextView login;
    TextView qqlogin;
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    EditText username;
    TextView userpassword;
    LinearLayout regist_layout;
    EditText user_nicname;
    TextView register;
    TextView send_code;
    EditText   usercode;
    ImageView is_chose;
    TextView tv_xieyi;
    TextView set_pass_layout;

    /**
     * Agreement toggle state; registration is only sent while it is true.
     */
    private Boolean  ischose=false;

  /**
   * Created on first showLoadingDialog and reused after that.
   */
  private LoadingDialog loadingDialog;
  @Override
  public void initViewData(Intent intent, Bundle savedInstanceState) {
    setdate();
  }

  /**
   * Sets the title text and hides the right header icon.
   */
  private  void  setdate(){
    title.setText("登录");
    rightarrcow.setVisibility(View.GONE);
  }

  @Override
  public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(watchlogin,this);
        RxClickUtil.handleViewClick(login,this);
        RxClickUtil.handleViewClick(qqlogin,this);
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(register,this);
        RxClickUtil.handleViewClick(send_code,this);
        RxClickUtil.handleViewClick(is_chose,this);
        RxClickUtil.handleViewClick(tv_xieyi,this);
        RxClickUtil.handleViewClick(set_pass_layout,this);
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()){
        case R.id.watch_login:
            WXLoginActivity.actionStart(this);
            finish();
          break;
        case R.id.left_arrcow:
            finish();
          break;
        case  R.id.tv_xie_yi:
          ActivityUtils.startActivity(XieYiActivity.class);
          break;
        case  R.id.set_pass_layout:
          Intent intent=new Intent(this,SetPayPsdActivity.class);
          intent.putExtra("tag",2);
          startActivity(intent);
          break;
        case  R.id.qq_login:
         ActivityUtils.startActivity(QQLoginActivity.class);
          finish();
          break;
        case  R.id.is_chose:
          // Flips the agreement flag and swaps the checkbox image to match.
          if (ischose){
            ischose=false;
            is_chose.setImageResource(R.mipmap.shoping_cart_chose_false);
          }else {
            is_chose.setImageResource(R.mipmap.shoping_cart_chosr_true);
            ischose=true;
          }
          break;
        case R.id.register_id:
                // Every tap reveals the registration form and highlights this tab, but the request
                // only goes out when the agreement is ticked.
                regist_layout.setVisibility(View.VISIBLE);
                register.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                login.setBackgroundColor(getResources().getColor(R.color.colorUserText));
                //请求注册
                if (ischose){
                  persenter.Userregist(username.getText().toString(),userpassword.getText().toString(),
                          usercode.getText().toString(),user_nicname.getText().toString());
                }
          break;
        //请求登录
        case R.id.login_id:
           regist_layout.setVisibility(View.GONE);
           register.setBackgroundColor(getResources().getColor(R.color.colorUserText));
           login.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
           // Sends the username field twice, in the first and third positions, with a fixed value
           // of 1.
           persenter.setUserLogin(username.getText().toString(),userpassword.getText().toString(),username.getText().toString(),1);
          break;
        case  R.id.tv_send_verification_code:
          //发送验证码
            persenter.getUseRegist(username.getText().toString());
          break;
      }
    }

    /**
     * @param depict 按钮文案
     * @param holdOn 正常文案为true,倒数文案为false
     */
    public void setGetSmsCodeString(String depict, boolean holdOn) {
        // A false holdOn disables the button while it shows countdown text.
        send_code.setText(depict);
        send_code.setEnabled(holdOn);
    }
    public void setview(){
        regist_layout.setVisibility(View.GONE);
    }
    //切换回登录界面
    public  void setLogincallback(){
        regist_layout.setVisibility(View.GONE);
        register.setBackgroundColor(getResources().getColor(R.color.colorUserText));
        login.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
    }
    //如果注册成功就会发送给我们验证码
    public  void setView(int code){
      // Code 0 triggers an SMS-code request for the typed username; any other code returns to the
      // login view.
      if (code==0){
        persenter.getSmsCode(username.getText().toString());
      }else {
        setLogincallback();
      }
    }

  @Override
  public int getContentLayoutId() {
        return R.layout.activity_login;
    }

  @Override
  public boolean isBindEventBus() {
        return false;
    }

  @Override
  public LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

  /**
   * Lazily creates the dialog, then retitles and shows the same instance on each call.
   */
  public void showLoadingDialog(String title) {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.setTitle(title);
    loadingDialog.show();
  }
  public void dismissLoadingDialog() {
    // Does nothing when the dialog was never created.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }
}
