/*
 * Takes the order id and the amount to show from the intent and offers three ways to pay. Balance
 * payment goes through the presenter with the signed-in user's id, and setviewcet moves on to the
 * success screen. Alipay takes two steps: the presenter's getOrderInfo asks for an order string,
 * and setOrderinfo runs the Alipay SDK with it on a worker thread, whose result mHandler reads on
 * the main thread. WeChat Pay is handed over to PayActivity, and this screen closes.
 */
package ralderen.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.PayMoneyPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.PayResult;
import ralderen.com.util.RxClickUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

/**
 * Pays an order: from the balance, by Alipay or by WeChat Pay. Extras: "orderid" (int), "shifu"
 * (the amount shown) and, from the order list, "goodid" (int).
 */
public class PayMoneyActivity extends BaseActivity<PayMoneyPresenter> implements View.OnClickListener {
    TextView title;
    TextView leftarrcow;
    TextView shifu;
    TextView yue;
    TextView zhifubao;
    TextView weixin;

    private int orderid;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        title = findViewById(R.id.title_id);
        leftarrcow = findViewById(R.id.left_arrcow);
        shifu = findViewById(R.id.shi_fu_id);
        yue = findViewById(R.id.yue_pay);
        zhifubao = findViewById(R.id.zhifubao_pay);
        weixin = findViewById(R.id.weatch_pay);
        title.setText("支付订单");
        // 0 when the extra is missing.
        orderid = intent.getIntExtra("orderid", 0);
        // A missing "shifu" extra reads as null, which the concatenation prints as the text null.
        shifu.setText("实付：¥" + intent.getStringExtra("shifu"));
    }

    @Override
    public PayMoneyPresenter newPresenter() {
        return new PayMoneyPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(yue, this);
        RxClickUtil.handleViewClick(zhifubao, this);
        RxClickUtil.handleViewClick(weixin, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.yue_pay:
                persenter.setYueZhifu(orderid, Modelhandler.getInstance().getUserId());
                break;
            case R.id.zhifubao_pay:
                persenter.getOrderInfo(orderid, 1);
                break;
            case R.id.weatch_pay:
                // PayActivity requests the WeChat order with tag 1 and opens the success screen.
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("orderid", orderid);
                intent.putExtra("tag", 1);
                // Forwarded as received; 0 when this screen was not opened from the order list.
                intent.putExtra("goodid", getIntent().getIntExtra("goodid", 0));
                startActivity(intent);
                // Closing here keeps back navigation from PayActivity from returning to this
                // screen.
                finish();
                break;
        }
    }

    /**
     * The what value that marks an Alipay result message; mHandler ignores any other.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // Wraps the map that payV2 returned, which setOrderinfo sent as msg.obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // resultStatus 9000 means paid.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtils.showShort("支付成功");
                    startActivity(new Intent(PayMoneyActivity.this, PaySuccessActivity.class));
                    finish();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }
    };

    /**
     * Alipay: payV2 blocks until the user is done, so it runs on its own thread and the result
     * comes back through mHandler.
     */
    public void setOrderinfo(final String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayMoneyActivity.this);
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * The balance payment went through.
     */
    public void setviewcet() {
        // Closing this screen means back from the success screen does not return to payment.
        startActivity(new Intent(this, PaySuccessActivity.class));
        finish();
    }
}
