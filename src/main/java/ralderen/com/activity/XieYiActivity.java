/*
 * Shows the user registration agreement. initViewData sets the title, hides the right arrow, makes
 * the text view scrollable and asks XieYiPresenter for the text through getZhuce. setXieyi renders
 * an HTML string into that view, and the back arrow closes the screen.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.XieYiPresenter;
import ralderen.com.util.RxClickUtil;

public class XieYiActivity extends BaseActivity<XieYiPresenter> implements View.OnClickListener {
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView tv_xieyi;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_xie_yi;
    }

    @Override
    public void initViewData(Intent intent, Bundle extras) {
        title.setText("用户注册协议");
        // Without ScrollingMovementMethod the TextView would not scroll text longer than its
        // bounds.
        tv_xieyi.setMovementMethod(ScrollingMovementMethod.getInstance());
        rightarrcow.setVisibility(View.GONE);
        persenter.getZhuce();
    }
    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow,this);
    }


    @Override
    public XieYiPresenter newPresenter() {
        return new XieYiPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
        }
    }

    public void setXieyi(String cont){
        // Html.fromHtml turns the markup into styled text, so tags in cont appear as formatting
        // rather than as raw text.
        tv_xieyi.setText(Html.fromHtml(cont));

    }
}
