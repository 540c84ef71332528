/*
 * Shows a paged list of goods for one fixed id, fetched through XianShiPresenter with a chosen
 * sort, and opens a tapped item's click_url in the Taobao app or in a web page. initViewData sets
 * up the list and requests page 1. The presenter's replies come back through showgoods, or through
 * setLoadMoreFinish when only the spinner must stop. The page and sort fields are shared state:
 * each tab click, pull-to-refresh or load-more sets them before calling getGoosdList, and
 * showgoods reads page to decide whether to replace or append. Each reply becomes its own
 * XianShiAdapter added to one DelegateAdapter, so the list is a stack of per-page sub-adapters.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.GoodsItemAdapter;
import ralderen.com.adapter.XianShiAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.model.XianShiEntity;
import ralderen.com.persenter.XianShiPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.ShowDetileTaobo;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class XianShiActivity extends BaseActivity<XianShiPresenter> implements View.OnClickListener,XianShiAdapter.GoodsListlistener {
    /**
     * The view fields are assigned by XianShiActivity_ViewBinding and set back to null by its
     * unbind, so they are null until binding has run.
     */
    ImageView leftArrcow;
    ImageView engingArrcow;
    TextView titleId;
    TextView xianshi;
    TextView shangxin;
    TextView xiaoliang;
    RefreshRecyclerView goodsGridview;
    TextView youhuijuan;

    /**
     * 1-based page index. When a reply arrives, page == 1 makes showgoods replace the list and any
     * larger value makes it append.
     */
    private int page = 1;
    /**
     * Sent with every request; the four tabs set it to "price", "new", "hot" or "rate", and it
     * starts as "new".
     */
    private String sort = "new";
    /**
     * Passed unchanged with every getGoosdList call; nothing in this class changes it from 90.
     */
    private int id = 90;
    /**
     * Refers only to the sub-adapter of the most recent page; earlier pages stay reachable only
     * through delegateAdapter.
     */
    private XianShiAdapter adapter;
    private GoodsItemAdapter adaptergood;
    /**
     * Holds one XianShiAdapter per received page. It is created in initRecyclerView, so showgoods
     * depends on initRecyclerView having run first.
     */
    private DelegateAdapter delegateAdapter;
    private List<XianShiEntity.ResultsBeanX.ResultsBean> enitiylist = new ArrayList<>();
    private List<GoodsEntity> goodslist = new ArrayList<>();

    public void setdateinfo(XianShiEntity entity) {}

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Routes clicks on the back arrow and the four sort tabs to onClick.
        RxClickUtil.handleViewClick(leftArrcow, this);
        RxClickUtil.handleViewClick(xianshi, this);
        RxClickUtil.handleViewClick(shangxin, this);
        RxClickUtil.handleViewClick(xiaoliang, this);
        RxClickUtil.handleViewClick(youhuijuan, this);
    }

    private void initRecyclerView() {
        goodsGridview.getRecyclerView().setBackgroundResource(R.color.colorLine);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // The pool keeps at most 5 spare views of view type 2, and this one pool serves every
        // sub-adapter attached later.
        viewPool.setMaxRecycledViews(2, 5);
        // adds the item divider decoration
        goodsGridview.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        goodsGridview.getRecyclerView().setRecycledViewPool(viewPool);
        goodsGridview.setLayoutManager(layoutManager);
        // The layout manager must be set on the list before the DelegateAdapter is built around it
        // and attached.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        goodsGridview.setAdapter(delegateAdapter);
        // Pull-to-refresh and load-more both reuse the current id and sort and differ only in the
        // page they request.
        goodsGridview.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so the response sees page > 1 and is appended
                // instead of replacing the list.
                page = page + 1;
                persenter.getGoosdList(id, page, sort);
            }

            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the incoming page clear the existing sub-adapters.
                page = 1;
                persenter.getGoosdList(id, page, sort);
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Each tab case shows the chosen tab as white text on colorTopaza, resets the other three
        // to colorText on white, and then reloads page 1 with that tab's sort. For example,
        // tapping index_shangpin_id (the xiaoliang field) sets sort to "hot" and requests page 1,
        // so showgoods clears the old pages.
        switch (v.getId()) {
            case R.id.index_xianshi_id:
                xianshi.setTextColor(getResources().getColor(R.color.colorWhite));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorTopaza));

                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                // page goes back to 1 first so the new sort replaces the old list rather
                // than being appended to it.
                page = 1;
                sort = "price";
                persenter.getGoosdList(id, page, sort);
                break;
            case R.id.index_zhuanchang_id:
                shangxin.setTextColor(getResources().getColor(R.color.colorWhite));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorTopaza));

                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                xianshi.setTextColor(getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                page = 1;
                sort = "new";
                persenter.getGoosdList(id, page, sort);
                break;
            case R.id.index_shangpin_id:
                xiaoliang.setTextColor(getResources().getColor(R.color.colorWhite));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorTopaza));

                xianshi.setTextColor(getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                page = 1;
                sort = "hot";
                persenter.getGoosdList(id, page, sort);
                break;
            case R.id.index_tao_id:
                youhuijuan.setTextColor(getResources().getColor(R.color.colorWhite));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorTopaza));

                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));

                xianshi.setTextColor(getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                page = 1;
                sort = "rate";
                persenter.getGoosdList(id, page, sort);
                break;
            // The back arrow closes the screen without sending a request.
            case R.id.left_arrcow:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through XianShiActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Loads the first page with the current page and sort. Its results arrive through showgoods.
     */
    private void setDate() {
        titleId.setText("限时抢购");
        engingArrcow.setVisibility(View.GONE);
        persenter.getGoosdList(id, page, sort);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_xian_shi;
    }

    @Override
    public void initViewData(Intent intent, Bundle extras) {
        // initRecyclerView must come before setDate, because the reply to setDate's request is
        // handled by showgoods, which needs delegateAdapter and the list's listeners.
        initRecyclerView();
        setDate();
    }

    @Override
    public XianShiPresenter newPresenter() {
        return new XianShiPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    /**
     * Receives one page of goods. For page 1 it empties delegateAdapter (only when it already
     * holds items) and ends the refresh indicator; otherwise it ends the load-more indicator. In
     * both cases the goods are wrapped in a new XianShiAdapter and appended after the existing
     * ones. For example, a refresh with 20 items leaves one sub-adapter; a load-more for page 2
     * with 20 items then adds a second sub-adapter, for 40 rows in all.
     */
    public void showgoods(List<GoodsEntity> goodslist, int total) {
        if (page == 1) {
            if(delegateAdapter.getItemCount()>0){
                delegateAdapter.clear();
            }
            goodsGridview.setRefreshFinish();
        } else {
            goodsGridview.setLoadMoreFinish(true);
        }
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new XianShiAdapter(this, goodslist, linearLayoutHelper);
        // Each sub-adapter reports row taps back to this activity's GoodsItem.
        adapter.setGoodsListlistener(this);
        delegateAdapter.addAdapter(adapter);
        if (page > 1) {
            // For an appended page, positions 0 to size-1 are relative to the new sub-adapter, so
            // this range covers all of its rows.
            adapter.notifyItemRangeInserted(0, goodslist.size());
        } else {
            // For page 1 the new sub-adapter is announced with a full change instead.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Opens click_url of the tapped row's own goods. showPage is used when isTaobaoAppInstalled
     * returns true, showPageweb otherwise.
     */
    @Override
    public void GoodsItem(GoodsEntity goods) {
        if (ZheRaldeRenApplication.isTaobaoAppInstalled(this)) {
            ShowDetileTaobo.showPage(this, goods.getClick_url());
        }else {
            ShowDetileTaobo.showPageweb(this, goods.getClick_url());
        }
    }

    /**
     * Ends the indicator matching page without touching the list, so the spinner stops even when
     * no page is shown.
     */
    public void setLoadMoreFinish() {
        if (page == 1) {
            goodsGridview.setRefreshFinish();
        } else {
            goodsGridview.setLoadMoreFinish(true);
        }
    }
}
