/*
 * Receives the WeChat SDK's results for login and share requests and turns them into stored user
 * state. initViewData creates the IWXAPI and passes the launching intent to handleIntent, which
 * calls back onResp; later intents from onNewIntent or onActivityResult take the same route. On a
 * successful auth, onResp exchanges the returned code for an access token over HTTP. getUserInfo
 * then fetches the profile with that token and openid and saves it through the Modelhandler
 * singleton before finishing. Share results and all non-OK outcomes only record a true or false
 * share flag and finish.
 */
package ralderen.com.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import ralderen.com.base.BaseActivity;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.WXAccessTokenEntity;
import ralderen.com.model.WXBaseRespEntity;
import ralderen.com.model.WXUserInfo;
import ralderen.com.preference.Modelhandler;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import com.zhy.http.okhttp.callback.StringCallback;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {



    /**
     * Created in initViewData, so onActivityResult and onNewIntent rely on initViewData having run
     * first.
     */
    private IWXAPI api;

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {

        api = WXAPIFactory.createWXAPI(this, "",true);
        api.registerApp("");
    try{
        // handleIntent returns false when the intent is not an SDK callback; then no onResp will
        // come, so the activity shows a toast and closes. Exceptions thrown here are only printed
        // and leave the activity open.
        if(!api.handleIntent(getIntent(), this)) {
            ToastUtils.showShort("");
            finish();
        }
    }catch (Exception e){
        e.printStackTrace();
    }

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public Object newPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data,WXEntryActivity.this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest callback intent before it is handed
        // to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Round-trips the SDK response through JSON so the auth code can be read from a plain
        // entity; only the ERR_OK auth branch uses it.
        WXBaseRespEntity baseRespEntity = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);
        // Every outcome other than ERR_OK clears the share flag and finishes; ERR_OK instead
        // branches on the request type.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Modelhandler.getInstance().setUserShare(false);
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Modelhandler.getInstance().setUserShare(false);
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Modelhandler.getInstance().setUserShare(false);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                //微信登录成功返回
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    String url="https://api.weixin.qq.com/sns/oauth2/access_token";
                    OkHttpRequestBuilder builder = OkHttpUtils.get();
                    builder.url(url);
                    GetBuilder params =(GetBuilder)builder;
                    params.addParams("appid", "");
                    params.addParams("secret", "");
                    params.addParams("code", baseRespEntity.getCode());
                    params.addParams("grant_type", "authorization_code");
                    params.build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed token request ends the flow without touching stored user
                            // data.
                            finish();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            WXAccessTokenEntity accessTokenEntity = JSON.parseObject(response, WXAccessTokenEntity.class);
                            if (accessTokenEntity!=null) {
                                getUserInfo(accessTokenEntity);
                            }
                        }
                    });
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//分享成功回调
                    // Share success is the only path that sets the share flag to true.
                    Modelhandler.getInstance().setUserShare(true);
                    finish();

                }
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                Modelhandler.getInstance().setUserShare(false);
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Modelhandler.getInstance().setUserShare(false);
                finish();
                break;
            default:
                Modelhandler.getInstance().setUserShare(false);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Second login step: asks the userinfo endpoint for the profile that belongs to the token's
     * openid, then stores it and closes the activity.
     */
    private void getUserInfo(WXAccessTokenEntity accessTokenEntity) {
        String url="https://api.weixin.qq.com/sns/userinfo";
        OkHttpRequestBuilder builder = OkHttpUtils.get();
        builder.url(url);
        GetBuilder params =(GetBuilder)builder;
        params.addParams("access_token", accessTokenEntity.getAccess_token());
        params.addParams("openid", accessTokenEntity.getOpenid());
        params.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                b.f.a.a_2.a("");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                WXUserInfo userInfo =JSON.parseObject(response, WXUserInfo.class);
                // Profile fields are stored only when parsing yields an entity, but the login flag
                // is set and the activity finished either way.
                if (userInfo != null) {
                    Modelhandler.getInstance().setUserheadimgurl(userInfo.getHeadimgurl());
                    Modelhandler.getInstance().setUserNicknames(userInfo.getNickname());
                    Modelhandler.getInstance().setUseropenid(userInfo.getOpenid());
                    Modelhandler.getInstance().setUserunionid(userInfo.getUnionid());
                }
                // Static flag on PublicEntity that other screens can read; it is set even when no
                // profile could be parsed.
                PublicEntity.iswxlogin =true;
                finish();
            }
        });
    }

}
