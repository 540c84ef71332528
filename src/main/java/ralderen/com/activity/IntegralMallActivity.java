/*
 * Lists points-mall or coupon-mall goods page by page with pull-to-refresh and load-more. The
 * presence of a "type" extra picks the coupon mall once in setDate, and the iscoupon flag then
 * routes every fetch to getCouponGoods or getScoreGoods. Refresh resets page to 1 and load-more
 * increments it before the request. The presenter hands each page back through setScoreGoods,
 * which uses the shared page field to end the matching spinner and to append or replace the list.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.IntegralMallAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.IntegralMallEntity;
import ralderen.com.persenter.IntegralMallPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class IntegralMallActivity extends BaseActivity<IntegralMallPresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    MyListView integralmall;
    SmartRefreshLayout smartrefresh;
    /**
     * Page of the latest request: 1 for the first load or a refresh, higher for load-more; it is
     * raised even when that page comes back empty.
     */
    private int page=1;
    private IntegralMallAdapter adapter;
    private List<IntegralMallEntity> entityList=new ArrayList<>();
    private boolean iscoupon =false;//是否是优惠券
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_integral_mall;
    }
    @Override
    public IntegralMallPresenter newPresenter() {
        return new IntegralMallPresenter();
    }
    @Override
    public boolean isBindEventBus() {
        return false;
    }
    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
        setOnOtemOnClick();
    }
    //接受数据
    private void  setDate(){
        integralmall.setDivider(null);
        rightarrcow.setVisibility(View.GONE);
        if (getIntent().hasExtra("type")){
            iscoupon=true;
            title.setText("优惠商城");
            persenter.getCouponGoods(page);
        }else{
            iscoupon=false;
            title.setText("积分商城");
            persenter.getScoreGoods(page);
        }

    }


    /**
     * 设置刷新
     */
    private void setOnOtemOnClick() {
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新（下拉重1开始）
                page = 1;
                if(iscoupon){//优惠商城
                    persenter.getCouponGoods(page);
                }else {//积分商城
                    persenter.getScoreGoods(page);
                }
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//加载更多 (上拉加载)
                // The page advances before the request, e.g. after page 1 the next pull asks for
                // page 2.
                page = page + 1;
               if(iscoupon){
                   persenter.getCouponGoods(page);
               }else{
                   persenter.getScoreGoods(page);
               }
            }
        });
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
            case R.id.left_arrcow://返回
                finish();
                break;
            // Opens IntegralActivity, though setDate hides this arrow.
            case R.id.enging_arrcow:
                ActivityUtils.startActivity(IntegralActivity.class);
                break;
            default:
                break;
        }
    }

    public void setScoreGoods(List<IntegralMallEntity> list){
        // A page above 1 means this result answers a load-more, otherwise the first load or a
        // refresh.
        if (page > 1) {
            smartrefresh.finishLoadMore();
        } else {
            smartrefresh.finishRefresh();
        }
        // An empty page only shows the no-more-goods toast and leaves the current list on screen.
        if (list.size()>0){
            if(page>1){
                // Load-more appends, e.g. page 1 with 10 items then page 2 with 10 gives 20 rows.
                entityList.addAll(list);
            }else{
                entityList.clear();
                // On the first load or a refresh the returned list becomes the backing list.
                entityList=list;
            }
            // A new adapter is set on every non-empty result, so the list view is rebuilt from
            // entityList each time.
            adapter=new IntegralMallAdapter(this,entityList);
            integralmall.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils.showShort("没有更多商品了...");
        }
    }

}
