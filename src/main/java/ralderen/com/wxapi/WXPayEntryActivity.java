/*
 * Receives WeChat payment results. initViewData creates the API object and passes the launching
 * intent to handleIntent, which calls back onResp. onResp acts only on pay responses, showing a
 * toast on success and closing the activity for every pay outcome, while other response types
 * leave it open. An intent delivered later through onNewIntent is handed to the SDK, and the
 * activity then finishes regardless of what the callback did.
 */
package ralderen.com.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.WXPayEntryPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity<WXPayEntryPresenter> implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public WXPayEntryPresenter newPresenter() {
        return new WXPayEntryPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (resp.errCode) {

                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShort("");
                    break;
                // Cancellation and denial take no action, as do error codes not listed here; all
                // of them still reach finish below.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    break;
            }
            finish();
        }
    }
}
