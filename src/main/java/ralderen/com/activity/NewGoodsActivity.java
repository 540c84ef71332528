/*
 * Hosts a single fragment in a ViewPager, chosen from the "tag" string extra. The values "bang",
 * "shopcar", "jiu" and "you" each select a different fragment and title. The pager adapter
 * receives that one fragment, and the offscreen limit is set to the adapter's page count. No
 * presenter is created, and onClick handles only the two title-bar arrows, the right one being
 * hidden.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.TestFragmentAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.fragment.BrandGroupFragment;
import ralderen.com.fragment.ShoppingCartFragment;
import ralderen.com.fragment.YouPinHuiMainNewFragment;
import ralderen.com.fragment.YouPinHuiMainlFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;

public class NewGoodsActivity extends BaseActivity implements View.OnClickListener{
    ViewPager viewpager;
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;

    private Fragment fragment;
    TestFragmentAdapter pagerAdapter;
    private String tag;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_new_goods;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        rightarrcow.setVisibility(View.GONE);
        pagerAdapter = new TestFragmentAdapter(getSupportFragmentManager());
        // The extra must be present: without it tag stays null and the equals call below throws a
        // NullPointerException.
        if (getIntent().hasExtra("tag")){
            tag=getIntent().getStringExtra("tag");
        }
        if (tag.equals("bang")){
            fragment = new BrandGroupFragment();
            title.setText("品牌闪购");
            // Sets a static flag in PublicEntity; only the "bang" branch sets it, and this class
            // never resets it.
            PublicEntity.bandvisible=1;
        }else {
            if (tag.equals("shopcar")) {
                fragment = new ShoppingCartFragment();
                title.setText("购物车");
            }else {
                if (tag.equals("jiu")){
                    fragment = new YouPinHuiMainlFragment();
                    title.setText("九块九");
                }else {
                    if (tag.equals("you")){
                        fragment = new YouPinHuiMainNewFragment();
                        title.setText("优品汇");
                    }
                }
            }
        }

        // Null is passed for the first and third arguments; only the fragment itself is supplied.
        pagerAdapter.addFragment(null, fragment, null);

        viewpager.setAdapter(pagerAdapter);
        // With one page added the limit is 1.
        viewpager.setOffscreenPageLimit(pagerAdapter.getCount());

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public Object newPresenter() {
        // This screen has no presenter, so the base class receives null.
        return null;
    }
    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
        }
    }
}
