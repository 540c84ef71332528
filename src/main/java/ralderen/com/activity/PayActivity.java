/*
 * Runs a WeChat Pay flow for one order. initViewData asks PayPresenter for payment parameters, and
 * setWxinfo turns them into a PayReq sent through the IWXAPI and marks the payment as started.
 * After that, each time the activity comes back to the foreground, onResume asks the presenter for
 * the payment result. setShowdate receives that result, opening the wallet or success screen when
 * flag is 1, and closes this activity in every case.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.WxPayEntity;
import ralderen.com.persenter.PayPresenter;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayActivity extends BaseActivity<PayPresenter> {


    private IWXAPI api;
    /**
     * Selects the payment kind: 1 sends the goods id with the order, 2 sends null and leads to the
     * wallet screen on success; any other value sends no request at all.
     */
    private int tag;
    private boolean ispay = false;
private int goodig;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        tag = getIntent().getIntExtra("tag", 0);
        if (getIntent().hasExtra("goodid")) {
           goodig =  getIntent().getIntExtra("goodid", 0);
        }
        // goodig defaults to 0, so tag 1 without a "goodid" extra sends the string "0".
        if (tag == 1) {
            persenter.getWxPayInfo(getIntent().getIntExtra("orderid", 0), tag,String.valueOf(goodig));
        } else if (tag == 2) {
            persenter.getWxPayInfo(getIntent().getIntExtra("orderid", 0), tag,null);
        }
    }



    @Override
    public boolean isBindEventBus() {
        return false;
    }


    @Override
    public PayPresenter newPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False until setWxinfo has sent a request, so the first onResume after creation does not
        // query the result.
        if (ispay) {
            if (tag == 1) {
                persenter.getserchinfo(getIntent().getIntExtra("orderid", 0), tag,String.valueOf(goodig));
            } else  if (tag == 2) {
                persenter.getserchinfo(getIntent().getIntExtra("orderid", 0), tag,null);
            }
        }
     }

    /**
     * flag 1 means success; any other value just closes the screen without navigating.
     */
    public void setShowdate(int flag) {
        if (flag == 1) {
            Intent intent;
            if (tag == 2) {
                intent = new Intent(this, MyWalletActivity.class);
            } else {
                intent = new Intent(this, PaySuccessActivity.class);
            }
            startActivity(intent);
        }
        finish();
    }

    public void setWxinfo(WxPayEntity wxinfo) {
        PayReq req = new PayReq();
        req.appId = wxinfo.getAppid();
        req.partnerId = wxinfo.getPartnerid();
        req.packageValue = wxinfo.getPackagevalue();
        req.nonceStr = wxinfo.getNoncestr();
        req.timeStamp = wxinfo.getTimestamp();
        req.prepayId = wxinfo.getPrepayid();

        req.sign = wxinfo.getSign();
        req.extData = "app data"; // optional

        api.sendReq(req);
        // Set only after the request is handed to the SDK, so returning from the payment app
        // triggers the status check in onResume.
        ispay = true;
        api.getWXAppSupportAPI();
    }
}
