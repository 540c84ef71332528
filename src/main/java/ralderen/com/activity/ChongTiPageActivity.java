/*
 * Runs a balance screen that either tops up or withdraws, chosen by the "tag" intent extra: 1
 * means top-up and any other value means withdrawal. For a top-up, a tap on zhi_fu sends the user
 * id, channel 1 and the typed amount straight to the presenter. For a withdrawal, the same tap
 * checks the amount against the "all_money" extra and opens a password panel, and the confirm
 * button sends that password through setSamePayPsd. setZhiFuMImA then checks the amount again and
 * calls setTiXian. Payment of an order starts in setJiaoyiinfo; setOrderinfo runs the Alipay SDK
 * on a worker thread and posts the result to mHandler.
 */
package ralderen.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.ChongTiPagePresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.PayResult;
import ralderen.com.util.RxClickUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

public class ChongTiPageActivity extends BaseActivity<ChongTiPagePresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView user_mobile;
    TextView all_money;
    EditText money_chong;
    ImageView weatchpay;
    ImageView zhifubao;
    TextView zhifu;
    LinearLayout zhifu_pasd_layout;
    TextView chong_money;
    EditText input_psd;
    TextView que_ding_id;
    TextView quxiao_id;
    LinearLayout yue_layout;
    TextView chong_tv;
    /**
     * The selected payment option: false at start and after a tap on weatchpay, true after a tap
     * on the zhifubao view; it picks channel 2 or 1 in setZhiFuMImA and the branch taken in
     * setJiaoyiinfo.
     */
    private Boolean ispayzhifubao = false;

    /**
     * Read once, when the activity object is constructed, so any later change to what getUserId
     * returns is not seen by this screen.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * Keeps the top-up value 1 when there is no "tag" extra; an extra that is present but not an
     * int reads as 0 and so selects withdrawal.
     */
    private int tag = 1;


    @Override
    public ChongTiPagePresenter newPresenter() {
        return new ChongTiPagePresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each registered view passes its clicks to onClick below; rightarrcow is registered even
        // though setDate hides it.
        RxClickUtil.handleViewClick(weatchpay, this);
        RxClickUtil.handleViewClick(zhifubao, this);
        RxClickUtil.handleViewClick(zhifu, this);
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(que_ding_id, this);
        RxClickUtil.handleViewClick(quxiao_id, this);
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_chong_ti_page;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    private void setDate() {
        rightarrcow.setVisibility(View.GONE);
        // Allows digits and a decimal point, but the text can still be empty or a lone point, so
        // every parse of it is guarded.
        money_chong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Title, amount label and balance rows are switched only when a "tag" extra exists;
        // withdrawal mode makes yue_layout and all_money visible.
        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getIntExtra("tag", 0);
            if (tag == 1) {
                title.setText("余额充值");
                yue_layout.setVisibility(View.GONE);
                all_money.setVisibility(View.GONE);
                chong_tv.setText("充值金额");
            } else {
                yue_layout.setVisibility(View.VISIBLE);
                all_money.setVisibility(View.VISIBLE);
                title.setText("余额提现");
                chong_tv.setText("提现金额");
            }
        }

        if (getIntent().hasExtra("all_money")) {
            // The extra is shown as given, but the withdrawal code later drops its first character
            // before parsing, so it must begin with a one-character symbol, as in "¥250".
            all_money.setText("最多可提现" + getIntent().getStringExtra("all_money"));
        } else {
            all_money.setText("未知余额");
        }

        if (getIntent().hasExtra("mobile")) {
            user_mobile.setText(getIntent().getStringExtra("mobile"));
        } else {
            user_mobile.setText("商城用户");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.zhi_fu:
                //支付密码
                chong_money.setText("¥" + money_chong.getText().toString());
                if (tag == 1) {
                    // Top-up skips the password panel and the numeric check and sends the raw
                    // amount text with channel 1.
                    persenter.setChongInfo(uid, 1, money_chong.getText().toString());
                } else {
                    String allmoney = getIntent().getStringExtra("all_money");
                    // Strips the first character of the balance extra, so "¥250" parses to 250.0;
                    // this line needs the "all_money" extra to be present.
                    float all = Float.parseFloat(allmoney.substring(1));
                    float zmoeny;
                    try {
                        zmoeny = Float.parseFloat(money_chong.getText().toString());
                    } catch (NumberFormatException e) {
                        // An empty amount or a lone decimal point is no number.
                        ToastUtils.showShort("请输入正确的金额");
                        break;
                    }
                    // An amount equal to the balance passes: with a balance of 100, 100 opens the
                    // password panel and 100.01 shows the over-limit toast.
                    if (all < zmoeny) {
                        ToastUtils.showShort("已超出最大提现额度");
                    } else {
                        zhifu_pasd_layout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.weatch_pay:
                ispayzhifubao = false;
                weatchpay.setImageResource(R.mipmap.shoping_cart_chosr_true);
                zhifubao.setImageResource(R.mipmap.shoping_cart_chose_false);
                break;
            case R.id.zhifubao_pay:
                ispayzhifubao = true;
                weatchpay.setImageResource(R.mipmap.shoping_cart_chose_false);
                zhifubao.setImageResource(R.mipmap.shoping_cart_chosr_true);
                break;
            case R.id.que_ding_id:
                // Sends the typed password together with the user id; the panel stays visible
                // until setZhiFuMImA or quxiao_id hides it.
                persenter.setSamePayPsd(uid, input_psd.getText().toString());
                break;
            case R.id.quxiao_id:
                zhifu_pasd_layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * With Alipay selected, asks the presenter for order info, passing 2; otherwise opens
     * PayActivity with the order id and a "tag" of 2.
     */
    public void setJiaoyiinfo(Integer orderid) {
        if (ispayzhifubao) {
            persenter.getOrderInfo(orderid, 2);
        } else {
            Intent intent = new Intent(ChongTiPageActivity.this, PayActivity.class);
            intent.putExtra("orderid", orderid);
            intent.putExtra("tag", 2);
            startActivity(intent);
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map that payV2 returns in setOrderinfo; the cast holds only
                    // for messages sent from there.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");

                        // On success it opens PaySuccessActivity with a fixed "id" extra and
                        // finishes this screen, so the back button does not return here.
                        Intent intent = new Intent(ChongTiPageActivity.this, PaySuccessActivity.class);
                        intent.putExtra("id", "83");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * 支付宝
     *
     * @param data
     */
    public void setOrderinfo(final String data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // goes back through mHandler instead of touching any views here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ChongTiPageActivity.this);
                Map<String, String> result = alipay.payV2(data, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Completes a withdrawal: it hides the password panel, runs the parse and limit checks again
     * on the current field text, and sends the request only if both pass.
     */
    public void setZhiFuMImA() {
        zhifu_pasd_layout.setVisibility(View.GONE);
        String allmoney = getIntent().getStringExtra("all_money");
        float all = Float.parseFloat(allmoney.substring(1));
        float zmoeny;
        try {
            zmoeny = Float.parseFloat(money_chong.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的金额");
            return;
        }
        if (all < zmoeny) {
            ToastUtils.showShort("已超出最大提现额度");
        } else {
            // Channel 2 when the zhifubao view was the last one chosen, otherwise 1.
            int channel = 1;
            if (ispayzhifubao) {
                channel = 2;
            } else {
                channel = 1;
            }

            persenter.setTiXian(uid, channel, money_chong.getText().toString());
        }

    }
}
