/*
 * Signs the user in through the Tencent QQ SDK, then passes the QQ identity to the presenter, with
 * a phone-binding form as a second screen. initViewData calls loginqq, and the SDK returns its
 * result through onActivityResult into BaseUiListener. BaseUiListener stores the token and openid
 * (kept in QQ_uid) and requests the QQ profile. The profile callback posts a Message to mHandler,
 * which parses it into user and calls persenter.setWxLogin with QQ_uid and type 2. setBnading
 * swaps the login layout for the binding form, whose submit reads the nickname and figureurl_qq_2
 * from user, so the profile must have arrived first.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.QQUser;
import ralderen.com.persenter.QQLoginPresenter;
import ralderen.com.util.RxClickUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.lidroid.xutils.BitmapUtils;

public class QQLoginActivity extends BaseActivity<QQLoginPresenter> implements View.OnClickListener {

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
    private  Tencent mTencent;
    private  UserInfo userInfo;
    private BitmapUtils bitmapUtils;
    /**
     * Toggled by the is_chose click; the bind button only submits while this is true.
     */
    private Boolean ischose=false;
    private boolean isbangdind=false;
    private  BaseUiListener listener = new BaseUiListener();
    private  QQUser user;
    private  String QQ_uid;

    /**
     * A Handler built with no Looper binds to the thread creating the activity, so handleMessage
     * runs there rather than inside the SDK callback; only what == 0 is handled.
     */
    private     Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
           if(msg.what==0){
               Object response=msg.obj;
               // The response is parsed into a fastjson object and re-serialized so it can be
               // mapped onto QQUser; a null user skips the login call.
               com.alibaba.fastjson.JSONObject jsonObject=JSON.parseObject(String.valueOf(response));
               user = JSON.parseObject(jsonObject.toJSONString(), QQUser.class);
               if(user!=null){
                   persenter.setWxLogin(null,QQ_uid,2);
               }
           }
        }
    };
    /**
     * Creates a new Tencent instance on every call; if its session is already valid nothing else
     * happens, so no token or profile request follows.
     */
    private void loginqq(){
        mTencent =Tencent.createInstance("YOUR_QQ_APP_ID",this);
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", listener);
        }
    }
    /**
     * Does nothing unless initOpenidAndToken left a valid session. Only the local listener's
     * onComplete forwards data; onError drops it and user stays unset.
     */
    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {

            IUiListener listener = new IUiListener() {
                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    Message msg = new Message();
                    msg.obj = response;
                    b.f.a.a_2.b("................"+response.toString());
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onCancel() {
                    b.f.a.a_2.a("登录取消..");
                    }
            };
            userInfo = new UserInfo(this, mTencent.getQQToken());
            userInfo.getUserInfo(listener);

        }
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_qqlogin;
    }
    /**
     * Copies access_token, expires_in and openid into mTencent and QQ_uid only when all three are
     * non-empty; a missing key throws inside the try and is swallowed, leaving QQ_uid unchanged.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                QQ_uid=openId;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        rightarrcow.setVisibility(View.GONE);
        loginqq();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public QQLoginPresenter newPresenter() {
        return new QQLoginPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the SDK with a new BaseUiListener, and that is how the
        // login response reaches onComplete.
        Tencent.onActivityResultData(requestCode,resultCode,data,new BaseUiListener());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xie_yi:
                ActivityUtils.startActivity(XieYiActivity.class);
                break;
            case R.id.tv_send_verification_code:
                String phone = userphone.getText().toString();
                persenter.getSmsCode(phone);
                break;
            case R.id.bang_ding_tv:
                if (ischose) {
                    // Sends phone, code, password and the second password entry with type 2,
                    // QQ_uid and two profile fields, so user must be non-null by this point.
                    persenter.setBandingPhone(userphone.getText().toString(),usercode.getText().toString(),userpsd.getText().toString(),once_psd_input.getText().toString(),null,null,null,null,2,QQ_uid,user.getNickname(),user.getFigureurl_qq_2());
                } else {
                    ToastUtils.showShort("请阅读<注册协议>并同意");
                }
                break;
            case R.id.is_chose:
                if (ischose) {
                    ischose = false;
                    is_chose.setImageResource(R.mipmap.shoping_cart_chose_false);
                } else {
                    ischose = true;
                    is_chose.setImageResource(R.mipmap.shoping_cart_chosr_true);
                }
                break;

            case R.id.left_arrcow:
                // finish() runs before logout; onDestroy then logs out again when the activity is
                // destroyed.
                finish();
                mTencent.logout(this);
                break;

            case R.id.button2:
                // Retries login, but loginqq only opens the QQ prompt when the session is not
                // valid.
                loginqq();
                break;

            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        mTencent.logout(this);
        super.onDestroy();
    }

    /**
     * 绑定手机
     */
    public void setBnading() {
        // Hides the QQ login layout and shows the binding form under a new title.
        shou_login_layout.setVisibility(View.GONE);
        bang_ding_layout.setVisibility(View.VISIBLE);
        title.setText("绑定手机号");
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each clickable view reaches onClick through RxClickUtil rather than through
        // setOnClickListener.
        RxClickUtil.handleViewClick(send_code,this);
        RxClickUtil.handleViewClick(is_chose,this);
        RxClickUtil.handleViewClick(bang_ding,this);
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(tv_xieyi,this);
        RxClickUtil.handleViewClick(button,this);
    }

    /**
     * Text and enabled state change together, so a disabled send_code ignores taps until it is
     * enabled again.
     */
    public void setGetSmsCodeString(String string,boolean isEnabled) {
        send_code.setText(string);
        send_code.setEnabled(isEnabled);
    }

    public void setView() {
        // Makes the same setWxLogin call as mHandler, using whatever QQ_uid holds at that moment.
        persenter.setWxLogin(null,QQ_uid,2);
    }

    /**
     * Receives the login result. onComplete expects a JSON string, and a parse failure only prints
     * the stack trace, so no profile is fetched.
     */
    class BaseUiListener implements IUiListener {
        public void onComplete(Object response) {
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                initOpenidAndToken(jsonObject);
                updateUserInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        /**
         * Cancelling the QQ prompt closes the screen and logs out; onError, by contrast, only
         * builds a message string and keeps the screen open.
         */
        public void onCancel() {
            b.f.a.a_2.a(  "onCancel");
            finish();
            mTencent.logout(QQLoginActivity.this);
        }

        public void onError(UiError e) {
            b.f.a.a_2.a( "onError:" + "code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
        }

    }
}
