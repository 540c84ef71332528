/*
 * Customer feedback screen. It sets the title and hides the right arrow. The submit button passes
 * the user id and the text of the title and detail fields to the presenter, and the back arrow
 * closes the screen.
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
import ralderen.com.persenter.CustomerPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

/**
 * @desc : 客服反馈界面
 */

public class CustomerActivity extends BaseActivity<CustomerPresenter> implements View.OnClickListener {
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView ti_jiao;
    EditText question_title;
    EditText question_info;
    /**
     * Read once from Modelhandler when the activity object is constructed.
     */
    private int uid = Modelhandler.getInstance().getUserId();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        setDate();
    }


    @Override
    public CustomerPresenter newPresenter() {
        return new CustomerPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    private void setDate() {
        title.setText("客服反馈");
        rightarrcow.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.ti_jiao_id:
                // Both texts are sent exactly as typed, even when empty; no check happens at this
                // point.
                persenter.setUserMsgInfo(uid, question_title.getText().toString(), question_info.getText().toString());
                break;
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        // rightarrcow is registered even though it is hidden, and onClick has no case for its id,
        // so its clicks do nothing.
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(ti_jiao, this);
    }
}
