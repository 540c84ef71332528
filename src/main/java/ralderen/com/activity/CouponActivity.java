/*
 * Lists the user's coupons page by page through the presenter, with pull-to-refresh and load-more,
 * and can act as a coupon picker for the order screen. When launched with a "tag" extra holding an
 * order total, taps on list items are enabled. A coupon that is unused and whose price is no
 * higher than the total is returned to the caller with result code 17; any other coupon produces a
 * toast. The page counter is shared by the refresh and load-more listeners and setcouponinfo,
 * which uses it to decide whether to append results or replace the list.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.CouponItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.CouponEntity;
import ralderen.com.persenter.CouponlPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 我的优惠券界面
 */

public class CouponActivity extends BaseActivity<CouponlPresenter> implements View.OnClickListener {

    MyListView couponlist;
    TextView title;
    ImageView leftarrcow;
    TextView tvarrcow;
    ImageView rightarrcow;
    SmartRefreshLayout smartcoupon;
    private List<CouponEntity> couponentitylist = new ArrayList<>();
    private CouponItemAdapter adapter;
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;
    /**
     * Null unless the activity was launched with "tag"; it is only read when isitem is true.
     */
    private Float allmoney;
    /**
     * True only in picking mode, that is, when "tag" was supplied.
     */
    private boolean isitem = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        setdate();
        setOnItemOnclick();
    }


    @Override
    public CouponlPresenter newPresenter() {
        return new CouponlPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    /**
     * @desc : 下拉刷新,加载更多
     */
    private void setOnItemOnclick() {
        smartcoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, so setcouponinfo replaces the list
                // instead of appending.
                page = 1;
                persenter.getUserCouponList(uid, page);
            }
        });
        smartcoupon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so setcouponinfo sees page > 1 and appends.
                page++;
                persenter.getUserCouponList(uid, page);
            }
        });

        couponlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //普通点击
                if (isitem) {
                    String tipStr = "";
                    // Any use_status other than 0 rejects the coupon.
                    if (adapter.getItem(position).getUse_status() != 0) {
                        tipStr = "此优惠劵已不能使用...";
                    } else {
                        Float coupon_price = Float.parseFloat(adapter.getItem(position).getCoupon_price());
                        // Example: with a total of 50.00, a coupon priced "30" is returned, while
                        // one priced "60" shows "没有购满60,不能使用哦...".
                        if (coupon_price <= allmoney) {
                            // Reuses the launching Intent to carry the chosen coupon under "date",
                            // the key ConFirmActivity reads.
                            Intent intent = getIntent();
                            intent.putExtra("date", adapter.getItem(position));
                            setResult(17, intent);
                            finish();
                            // Returning here skips the toast below after a successful pick.
                            return;
                        } else {
                            tipStr = "没有购满" + adapter.getItem(position).getCoupon_price() + ",不能使用哦...";
                        }
                    }
                    ToastUtils.showShort(tipStr);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.tv_arrcow:
                Intent intent = new Intent(this, IntegralMallActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    private void setdate() {
        title.setText("优惠券");
        rightarrcow.setVisibility(View.GONE);
        tvarrcow.setVisibility(View.VISIBLE);
        tvarrcow.setText("领取");
        if (getIntent().hasExtra("tag")) {
            // The total string is parsed once, and the presence of "tag" alone switches on picking
            // mode.
            allmoney = Float.parseFloat(getIntent().getStringExtra("tag"));
            isitem = true;
        }
        couponlist.setDivider(null);
        persenter.getUserCouponList(uid, page);
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(tvarrcow, this);
    }

    public void setcouponinfo(List<CouponEntity> couponEntity) {
        // Stops whichever spinner the request came from, judged by the page number.
        if (page > 1) {
            smartcoupon.finishLoadMore();
        } else {
            smartcoupon.finishRefresh();
        }
        if (couponEntity.size() > 0) {
            if (page > 1) {
                couponentitylist.addAll(couponEntity);
            } else {
                // Empties the old list, then points the field at the returned list, so later pages
                // are appended into that list object.
                couponentitylist.clear();
                couponentitylist = couponEntity;
            }
            // A new adapter is created for every result, so the list view is rebuilt rather than
            // updated in place.
            adapter = new CouponItemAdapter(this, couponentitylist);
            couponlist.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page only shows a toast and leaves the displayed list as it was.
            ToastUtils.showShort("没有更多了...");
        }
    }
}
