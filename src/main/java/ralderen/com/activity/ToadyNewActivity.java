/*
 * Shows one of two goods screens, chosen by the "id" intent extra. "63" requests a goods list
 * through getGoodsList. "83" enters the istemai mode, which shows three sort tabs and pages
 * through getSpecieGoodsList. In that mode the tabs set stor and reset page, and refresh and
 * load-more adjust page. The presenter then calls back into setTeMaigoodslist or
 * setLoadMoreFinish, which use page to choose between replacing and appending. Each result batch
 * is added as its own TeMaiGoodsItemAdapter to one DelegateAdapter, and a row tap arrives through
 * GoodsItem, which opens the detail screen.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.GoodsItemAdapter;
import ralderen.com.adapter.TeMaiGoodsItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.persenter.TodayNewPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ToadyNewActivity extends BaseActivity<TodayNewPresenter> implements View.OnClickListener, TeMaiGoodsItemAdapter.GoodsListlistener {


    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    RefreshRecyclerView goodsgirdle;
    LinearLayout shai_xuan_layout;
    TextView index_xianshi_id;
    TextView index_zhuanchang_id;
    TextView index_shangpin_id;
    private GoodsItemAdapter adapter;
    /**
     * True only for the "83" screen; refresh and load-more do nothing while it is false.
     */
    private Boolean istemai = false;
    private DelegateAdapter delegateAdapter;
    private List<GoodsEntity> goodsEntities = new ArrayList<>();
    /**
     * Sort key sent with every paged request: "time", "hot" or "price", set by the three tabs.
     */
    private String stor = "time";
    /**
     * 1-based page number. When it is 1 the next result replaces the list; any higher value means
     * the result is appended.
     */
    private int page = 1;
    private List<TeMaiGoodsEntity.goodsentity> goodsentities = new ArrayList<>();
    private TeMaiGoodsItemAdapter temaiadapter;
    /**
     * Count reported with the last result; load-more is ignored while it is not positive.
     */
    private int count = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_toady_new;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public TodayNewPresenter newPresenter() {
        return new TodayNewPresenter();
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    private void initRecyclerView() {
        goodsgirdle.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Up to five recycled views of view type 2 are kept in the pool shared by the recycler.
        recycledViewPool.setMaxRecycledViews(2, 5);
        goodsgirdle.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5F), getResources().getColor(R.color.colorLine)));
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsgirdle.getRecyclerView().setRecycledViewPool(recycledViewPool);
        goodsgirdle.setLayoutManager(manager);
        goodsgirdle.setLayoutManager(new GridLayoutManager(ToadyNewActivity.this, 2));
        delegateAdapter = new DelegateAdapter(manager, true);
        goodsgirdle.setAdapter(delegateAdapter);
        goodsgirdle.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (istemai) {
                    page = 1;
                    persenter.getSpecieGoodsList(stor, page);
                }

            }

            @Override
            public void onLoadMore() {
                // Paging also needs a positive count from the last response; with count 0 a pull
                // neither increments page nor sends a request.
                if (istemai && count > 0) {
                    page++;
                    persenter.getSpecieGoodsList(stor, page);
                }
            }
        });
    }

    private void setDate() {
        rightarrcow.setVisibility(View.GONE);
        // The recycler is set up before any request, so delegateAdapter exists by the time the
        // first response arrives.
        initRecyclerView();
        if (getIntent().hasExtra("id")) {
            String id = getIntent().getStringExtra("id");
            // Any other id, or no extra at all, sends no request and leaves the list empty.
            if (id.equals("63")) {
                istemai = false;
                title.setText("今日上新");
                shai_xuan_layout.setVisibility(View.GONE);
                persenter.getGoodsList(id, null, page, null, null);
            } else if (id.equals("83")) {
                istemai = true;
                title.setText("自营");
                shai_xuan_layout.setVisibility(View.VISIBLE);
                // Starts with the default "time" sort and page 1.
                persenter.getSpecieGoodsList(stor, page);
            }
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Clicks on both arrows and the three tabs are routed through RxClickUtil to onClick; the
        // right arrow is hidden in setDate.
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(index_xianshi_id, this);
        RxClickUtil.handleViewClick(index_zhuanchang_id, this);
        RxClickUtil.handleViewClick(index_shangpin_id, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            // Each tab highlights itself with white text on colorTopaza and returns the other two
            // to colorText on colorWhite. It then sets its sort key and reloads from page 1, so
            // the result replaces the list. The tabs are only shown for id "83".
            case R.id.index_xianshi_id:
                index_xianshi_id.setTextColor(getResources().getColor(R.color.colorWhite));
                index_xianshi_id.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                index_zhuanchang_id.setTextColor(getResources().getColor(R.color.colorText));
                index_zhuanchang_id.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                index_shangpin_id.setTextColor(getResources().getColor(R.color.colorText));
                index_shangpin_id.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                stor = "time";
                page = 1;
                persenter.getSpecieGoodsList(stor, page);
                break;
            case R.id.index_zhuanchang_id:
                index_zhuanchang_id.setTextColor(getResources().getColor(R.color.colorWhite));
                index_zhuanchang_id.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                index_xianshi_id.setTextColor(getResources().getColor(R.color.colorText));
                index_xianshi_id.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                index_shangpin_id.setTextColor(getResources().getColor(R.color.colorText));
                index_shangpin_id.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                stor = "hot";
                page = 1;
                persenter.getSpecieGoodsList(stor, page);

                break;
            case R.id.index_shangpin_id:

                index_shangpin_id.setTextColor(getResources().getColor(R.color.colorWhite));
                index_shangpin_id.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                index_zhuanchang_id.setTextColor(getResources().getColor(R.color.colorText));
                index_zhuanchang_id.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                index_xianshi_id.setTextColor(getResources().getColor(R.color.colorText));
                index_xianshi_id.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                stor = "price";
                page = 1;
                persenter.getSpecieGoodsList(stor, page);
                break;
        }
    }

    public void setgoodslist(List<GoodsEntity> goodslist, int count) {

    }

    /**
     * Stores count for the load-more check. With page 1 all delegates are cleared, the refresh
     * indicator stops and the whole adapter is redrawn with notifyDataSetChanged. Otherwise
     * load-more stops and only the new rows are announced. For example, 10 rows shown plus 10 new
     * gives getItemCount 20, so the insert covers 10 rows starting at 10.
     */
    public void setTeMaigoodslist(TeMaiGoodsEntity goodslist, int count) {
        this.count = count;
        if (page == 1) {
            if (delegateAdapter.getItemCount() > 0) {
                delegateAdapter.clear();
            }
            goodsgirdle.setRefreshFinish();
        } else {
            goodsgirdle.setLoadMoreFinish(true);
        }

        LinearLayoutHelper helper = new LinearLayoutHelper();
        temaiadapter = new TeMaiGoodsItemAdapter(this, goodslist.getGoods(), helper);
        delegateAdapter.addAdapter(temaiadapter);
        if (page > 1) {
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - goodslist.getGoods().size(), goodslist.getGoods().size());
        } else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends whichever indicator matches the current page, without changing the list or count.
     */
    public void setLoadMoreFinish() {
        if (page == 1) {
            goodsgirdle.setRefreshFinish();
        } else {
            goodsgirdle.setLoadMoreFinish(true);
        }
    }

    @Override
    public void GoodsItem(int gid) {
        Intent intent = new Intent(getApplicationContext(), TeMaiGoodsDetileActivity.class);
        // The tapped row's own goods id is passed as "gid".
        intent.putExtra("gid", gid);
        startActivity(intent);
    }
}
