/*
 * Screen for binding withdrawal accounts. On start it hides the right arrow, sets the title and
 * asks the presenter for the current user's info by the id from Modelhandler. setUserInfo then
 * shows each bound account as text and hides its input. The bind button sends both inputs' text,
 * with the user id, to setBnadAccount.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.persenter.BanndAccountPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

public class BanndAccountActivity extends BaseActivity<BanndAccountPresenter> implements View.OnClickListener {
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView tv_arrcow;
    TextView weixin_id;
    TextView zhifubao_id;
    TextView bang_tv;
    EditText wx_code;
    EditText zfb_code;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bannd_account;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setdate();
    }

    private void setdate() {
        rightarrcow.setVisibility(View.GONE);
        title.setText("提现账户绑定");
        // This only requests the info; the inputs and button keep their layout state until
        // setUserInfo is called with a UserInfoEntity.
        persenter.getUserInfo(Modelhandler.getInstance().getUserId());
    }

    /** 是否需要绑定 EventBus */
    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public BanndAccountPresenter newPresenter() {
        return new BanndAccountPresenter();
    }

    /**
     * 事件监听
     */
    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(bang_tv, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.bang_tv:
                // Both inputs are read even when setUserInfo has hidden one, so a hidden input's
                // text is sent as well.
                persenter.setBnadAccount(Modelhandler.getInstance().getUserId(), wx_code.getText().toString(), zfb_code.getText().toString());
                break;
        }
    }

    /**
     * An account counts as bound when its code is non-null and is not the text "无"; a bound
     * account shows as text and loses its input. Example: a WeChat code that is set and an Alipay
     * code of "无" give a hidden WeChat input, a visible Alipay input and a visible button.
     */
    public void setUserInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity.getWx_code() != null && !userInfoEntity.getWx_code().equals("无")) {
            wx_code.setVisibility(View.GONE);
            weixin_id.setText("绑定微信账号：" + userInfoEntity.getWx_code());
        }else
        wx_code.setVisibility(View.VISIBLE);
        if (userInfoEntity.getZfb_code() != null && !userInfoEntity.getZfb_code().equals("无")) {
            zhifubao_id.setText("绑定支付宝账号：" + userInfoEntity.getZfb_code());
            zfb_code.setVisibility(View.GONE);
        }else
            zfb_code.setVisibility(View.VISIBLE);

        // The button hides only when both accounts are bound, so both inputs are hidden.
        if (wx_code.getVisibility() == View.GONE && zfb_code.getVisibility() == View.GONE) {
          bang_tv.setVisibility(View.GONE);
        }else
            bang_tv.setVisibility(View.VISIBLE);
    }
}
