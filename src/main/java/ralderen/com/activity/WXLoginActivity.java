/*
 * Starts a WeChat authorization as soon as the screen opens, and on return either logs in with the
 * stored WeChat identity or shows a form for binding a phone number. loginwx clears the four
 * identity values held by Modelhandler and then sends the auth request. onResume reads those
 * values back, but only while the shared PublicEntity.iswxlogin flag is true. Form clicks reach
 * onClick through RxClickUtil, which passes phone, SMS code, passwords and the stored identity to
 * the presenter. The view fields are assigned by WXLoginActivity_ViewBinding.
 */
package ralderen.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.PublicEntity;
import ralderen.com.persenter.WXLoginPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.lidroid.xutils.BitmapUtils;

public class WXLoginActivity extends BaseActivity<WXLoginPresenter> implements  View.OnClickListener  {

    ImageView iv_wx_head;
    private BitmapUtils bitmapUtils;
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    EditText userphone;
    EditText usercode;
    EditText userpsd;
    EditText once_psd_input;
    ImageView is_chose;
    TextView tv_xieyi;
    TextView bang_ding;
    TextView send_code;
    LinearLayout bang_ding_layout;
    LinearLayout shou_login_layout;
    Button button;
    /**
     * Agreement checkbox state, toggled by the is_chose view; the phone binding request is sent
     * only while it is true.
     */
    private Boolean ischose=false;
   private boolean isbangdind=false;
    private IWXAPI api;
    private Boolean isfristwx=false;

    /**
     * Starts the screen with no extras; the identity it works with is read from Modelhandler.
     */
    public static void actionStart(Activity activity){
        activity.startActivity(new Intent(activity,WXLoginActivity.class));
    }



    /**
     * Sets the send-code button's text and enabled state; the ischose parameter shadows the
     * agreement field and never changes it.
     */
    public void setGetSmsCodeString(String msg, boolean ischose){
        send_code.setText(msg);
        send_code.setEnabled(ischose);
    }
    /**
     * Only one id is handled: et_yan_code is bound to userphone, so passing it moves focus to the
     * phone field, and any other id is ignored.
     */
    public void requestFocus(int type){  //获取焦点
        if(type==R.id.et_yan_code){
            userphone.requestFocus();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wxlogin;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
         // The API object must exist before loginwx runs at the end of this method, because
         // loginwx registers the app and sends the request through it.
         api= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
       title.setText("绑定手机号");
       rightarrcow.setVisibility(View.GONE);
        bitmapUtils=new BitmapUtils(this);
        // Authorization starts on every creation of the screen, without any tap.
        loginwx();
    }
    /**
     * Sends the same login request that onResume sends: the stored openid, with null and 3.
     */
    public void setView(){
        persenter.setWxLogin(Modelhandler.getInstance().getUseropenid(),null,3);
    }
    public void setBnading(){ //显示绑定手机号页面
        shou_login_layout.setVisibility(View.GONE);
       bang_ding_layout.setVisibility(View.VISIBLE);
        title.setText("绑定手机号");
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public WXLoginPresenter newPresenter() {
        return new WXLoginPresenter();
    }


    /**
     * The flag is static, so resetting it here keeps a later instance's onResume from acting on
     * the state this one leaves behind.
     */
    @Override
    protected void onDestroy() {
        PublicEntity.iswxlogin=false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loginwx cleared the nickname and head image url, so both being non-null means they were
        // stored again since then. Only in that case is the openid sent to the presenter;
        // otherwise the manual login layout is shown.
        if(PublicEntity.iswxlogin==true){

            if(Modelhandler.getInstance().getUserNickname()!=null&&Modelhandler.getInstance().getUserheadimgurl()!=null){
                shou_login_layout.setVisibility(View.GONE);
                bang_ding_layout.setVisibility(View.GONE);
                title.setText("微信授权登录");
                persenter.setWxLogin(Modelhandler.getInstance().getUseropenid(),null,3);
            }else{
                shou_login_layout.setVisibility(View.VISIBLE);
            }
        }
    }
    private void loginwx(){
        // Clearing these first keeps identity from an earlier login from being taken as the result
        // of this request in onResume.
        Modelhandler.getInstance().setUserunionid(null);
        Modelhandler.getInstance().setUseropenid(null);
        Modelhandler.getInstance().setUserheadimgurl(null);
        Modelhandler.getInstance().setUserNicknames(null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req=new SendAuth.Req();
        req.scope="snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        api.sendReq(req);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_xie_yi:
                ActivityUtils.startActivity(XieYiActivity.class);
                break;
            case R.id.bang_ding_tv:
                // Phone, code, password and repeated password come from the form, then nickname,
                // head url, openid and unionid from Modelhandler, followed by 3 and three nulls.
                // Nothing is sent until the agreement box is ticked.
                if (ischose == true) {
                    persenter.setBandingPhone(userphone.getText().toString(), usercode.getText().toString(), userpsd.getText().toString(),once_psd_input.getText().toString(),
                            Modelhandler.getInstance().getUserNickname(),Modelhandler.getInstance().getUserheadimgurl(),Modelhandler.getInstance().getUseropenid(),Modelhandler.getInstance().getUserunionid(),3,null,null,null);


                } else {
                    ToastUtils.showShort("请阅读<注册协议>并同意");
                }
                break;
            case R.id.tv_send_verification_code:
                persenter.getSmsCode(userphone.getText().toString());
                break;
            case R.id.left_arrcow:
                finish();
                break;
            // The flag and the checkbox image are flipped together, so the icon always matches the
            // state.
            case R.id.is_chose:  //勾选
                if (ischose == false) {
                    ischose = true;
                    is_chose.setImageResource(R.mipmap.shoping_cart_chosr_true);
                } else {
                    ischose = false;
                    is_chose.setImageResource(R.mipmap.shoping_cart_chose_false);
                }
                break;
            // Retries authorization, clearing the stored identity again before sending a new
            // request.
            case R.id.button:
                loginwx();
                break;
            default:
                break;


        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each registered view reaches onClick, which dispatches by view id; a view added here
        // needs a matching case there.
        RxClickUtil.handleViewClick(send_code,this);
        RxClickUtil.handleViewClick(is_chose,this);
        RxClickUtil.handleViewClick(bang_ding,this);
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(tv_xieyi,this);
        RxClickUtil.handleViewClick(button,this);
    }






}
