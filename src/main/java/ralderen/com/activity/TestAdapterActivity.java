/*
 * Shows a paged, pull-to-refresh list of goods, requested with a fixed "0" argument and "price"
 * ordering. Refresh resets page to 1 and load-more increments it. When the response arrives,
 * showgoods reads page to decide whether the batch replaces the list or is appended. Each batch
 * becomes its own GoodsItemnewAdapter inside a single DelegateAdapter. Taps come back through
 * GoodsItem, which opens the item's click URL.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ralderen.com.R;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.TestAdapterPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.ShowDetileTaobo;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TestAdapterActivity extends BaseActivity<TestAdapterPresenter> implements View.OnClickListener, GoodsItemnewAdapter.GoodsListlistener {

    RefreshRecyclerView refreshRecyclerView;
    private VirtualLayoutManager layoutManager;
    private GoodsItemnewAdapter goodsItemAdapter;
    private List<DelegateAdapter.Adapter> adapters;
    private DelegateAdapter adapter;
    private List<GoodsEntity> entities = new ArrayList<>();
    /**
     * Current page number. The refresh listener writes it and showgoods reads it when the matching
     * response arrives.
     */
    private int page = 1;
    private Boolean isnew = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_test_adapter;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public TestAdapterPresenter newPresenter() {
        return new TestAdapterPresenter();
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        initRecyclerView();
        // Loads the first page, matching the initial value of page.
        persenter.getGoodsList(null, "0", 1, "price", null);
    }

    /**
     * The body is empty, so any click delivered here is ignored.
     */
    @Override
    public void onClick(View v) {

    }

    private void initRecyclerView() {
        refreshRecyclerView.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to five recycled views of view type 2 in the pool shared by the recycler.
        recycledViewPool.setMaxRecycledViews(2, 5);
        refreshRecyclerView.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5F), getResources().getColor(R.color.colorLine)));
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshRecyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        refreshRecyclerView.setLayoutManager(manager);
        refreshRecyclerView.setLayoutManager(new GridLayoutManager(TestAdapterActivity.this, 2));
        adapter = new DelegateAdapter(manager, true);
        refreshRecyclerView.setAdapter(adapter);
        refreshRecyclerView.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                persenter.getGoodsList(null, "0", page, "price", null);

            }

            @Override
            public void onLoadMore() {
                page++;
                persenter.getGoodsList(null, "0", page, "price", null);
            }
        });

    }

    /**
     * On page 1 every existing sub-adapter is removed and the refresh indicator stops; later pages
     * stop the load-more indicator instead. The batch is then added as a new delegate and
     * announced as a range inserted at the end. For example, 20 rows already shown plus 20 new
     * gives getItemCount 40, so the insert starts at 20 and covers 20 rows.
     */
    public void showgoods(List<GoodsEntity> goodslistentiy) {
        if (page == 1) {
            if (adapter.getItemCount() > 0) {
                adapter.clear();
            }
            refreshRecyclerView.setRefreshFinish();
        } else {
            refreshRecyclerView.setLoadMoreFinish(true);
        }
        LinearLayoutHelper helper = new LinearLayoutHelper();
        goodsItemAdapter = new GoodsItemnewAdapter(this, goodslistentiy, helper);
        goodsItemAdapter.setGoodsListlistener(this);
        adapter.addAdapter(goodsItemAdapter);
        adapter.notifyItemRangeInserted(adapter.getItemCount() - goodslistentiy.size(), goodslistentiy.size());
    }

    @Override
    public void GoodsItem(GoodsEntity goods) {
        // Only URLs containing "http" are opened; a null or any other value shows a short toast
        // instead.
        if (goods.getClick_url() != null && goods.getClick_url().contains("http")) {
            if (ZheRaldeRenApplication.isTaobaoAppInstalled(TestAdapterActivity.this)) {
                ShowDetileTaobo.showPage(TestAdapterActivity.this, goods.getClick_url());
            } else {
                ShowDetileTaobo.showPageweb(TestAdapterActivity.this, goods.getClick_url());
            }
        } else {
            ToastUtils.showShort("暂无商品详情");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds TestAdapterActivity_ViewBinding for this class and fills
        // refreshRecyclerView from the window's decor view.
        ButterKnife.bind(this);
    }
}
