/*
 * Shows a paged, sortable grid of goods for one title passed in through the fragment arguments.
 * initViewData first has setDate read the title and request page 1, then has initRecyclerView
 * build the adapters and wire pull-to-refresh and load-more. Each fetched page reaches setGoods,
 * which either replaces the list or appends to it, depending on the shared pag counter. The
 * refresh, load-more and sort-tab handlers all send requests with the same active_id, title, pag
 * and stor fields, so changing any of them changes every later request. Tapping an item opens its
 * click URL.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.YouPinHuiNewPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.ShowDetileTaobo;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class YouPinHuiNewFragment extends BaseFragment<YouPinHuiNewPresenter> implements View.OnClickListener, GoodsItemnewAdapter.GoodsListlistener {
    /**
     * Current page number, starting at 1. When it is 1, setGoods and setLoadMoreFinish treat the
     * result as a refresh that replaces the list; any higher value is a load-more that appends.
     */
    private int pag = 1;
    private int active_id = 82;
    private List<GoodsEntity> goodsEntityList = new ArrayList<>();
    /**
     * Stays null until setDate runs, and is set back to null for the "170" title, so requests then
     * carry no title.
     */
    private String title = null;
    /**
     * Sort key sent with every request. onClick sets it to "price", "new", "hot" or "rate"; it
     * starts as "new".
     */
    private String stor = "new";
    Unbinder unbinder;
    RefreshRecyclerView goods_gridview;
    private DelegateAdapter delegateAdapter;
    TextView xianshi, shangxin, xiaoliang, youhuijuan, notTv;
    LinearLayout setSort;
    private GoodsItemnewAdapter adapter;


    /**
     * The title must not be null, because setDate calls equals on the value stored here under the
     * "title" key.
     */
    public static YouPinHuiNewFragment getInstance(String title) {
        YouPinHuiNewFragment fragment = new YouPinHuiNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initRecyclerView() {
        goods_gridview.getRecyclerView().setBackgroundResource(R.color.colorLine);

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 5 recycled views of view type 2 in the shared pool.
        viewPool.setMaxRecycledViews(2, 5);
        goods_gridview.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        goods_gridview.getRecyclerView().setRecycledViewPool(viewPool);
        goods_gridview.setLayoutManager(layoutManager);

        goods_gridview.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        goods_gridview.setAdapter(delegateAdapter);
        goods_gridview.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes setGoods clear the old rows before adding the new
                // page.
                pag = 1;
                persenter.getGoosdList(active_id, title, pag, stor);


            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the response reaches setGoods with
                // pag > 1 and is appended.
                pag = pag + 1;
                persenter.getGoosdList(active_id, title, pag, stor);
            }
        });

        // Shows either the empty-state text or the sort bar, based on the rows present now;
        // setGoods applies the same check again after each page.
        if (delegateAdapter.getItemCount() <= 0) {
            notTv.setVisibility(View.VISIBLE);
            setSort.setVisibility(View.GONE);
        } else {
            notTv.setVisibility(View.GONE);
            setSort.setVisibility(View.VISIBLE);
        }
    }

    //数据加载
    private void setDate() {
        title = getArguments().getString("title");
        // A "170" title is treated as no title: the field is cleared, and this request and all
        // later ones pass null.
        if (title.equals("170")) {
            title = null;
            persenter.getGoosdList(active_id, null, pag, stor);
        } else {
            persenter.getGoosdList(active_id, title, pag, stor);
        }

    }

    @Override
    public YouPinHuiNewPresenter newPresenter() {
        return new YouPinHuiNewPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_youpunhui_detile_new;
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent startIntent, Bundle savedInstanceState) {
        // setGoods uses delegateAdapter, which only initRecyclerView creates, so no result may be
        // delivered to setGoods before initRecyclerView has run.
        setDate();
        initRecyclerView();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills goods_gridview, the four sort tabs, notTv and setSort through the generated
        // binding; the unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Routes all four sort tabs to onClick.
        RxClickUtil.handleViewClick(xianshi, this);
        RxClickUtil.handleViewClick(shangxin, this);
        RxClickUtil.handleViewClick(xiaoliang, this);
        RxClickUtil.handleViewClick(youhuijuan, this);

    }

    /**
     * Each page gets its own GoodsItemnewAdapter appended to delegateAdapter, so the list is a
     * chain of per-page adapters that is emptied only when page 1 arrives. The matching refresh or
     * load-more indicator is ended before the rows are added.
     */
    public void setGoods(List<GoodsEntity> list) {

        //判断是否下拉刷新或上拉加载
        if (pag == 1) {
            if (delegateAdapter.getItemCount() > 0) {
                // Drops every earlier page's adapter, so a refresh or a sort change starts from an
                // empty list.
                delegateAdapter.clear();//清空数据
            }
            goods_gridview.setRefreshFinish();
        } else {
            goods_gridview.setLoadMoreFinish(true);
        }

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new GoodsItemnewAdapter(getActivity(), list, linearLayoutHelper);
        adapter.setGoodsListlistener(this);
        delegateAdapter.addAdapter(adapter);

        // Checked after the new adapter is added, so an empty page 1 shows notTv and hides the
        // sort bar.
        if (delegateAdapter.getItemCount() > 0) {
            notTv.setVisibility(View.GONE);
            setSort.setVisibility(View.VISIBLE);
        } else {
            notTv.setVisibility(View.VISIBLE);
            setSort.setVisibility(View.GONE);
        }
        // Example: with 20 rows already shown, page 2 adds 20 more, so the count becomes 40 and
        // rows 20 to 39 are notified as inserted (start 40 - 20 = 20, count 20).
        if (pag > 1) {
            // Later pages notify their rows as inserted at the end of the list.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - list.size(), list.size());
        } else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载到底部的 状态显示
     */
    public void setLoadMoreFinish() {
        // Ends whichever indicator matches the current page without adding any rows.
        if (pag == 1) {
            goods_gridview.setRefreshFinish();
        } else {
            goods_gridview.setLoadMoreFinish(true);
        }
    }

    @Override
    public void GoodsItem(GoodsEntity goods) {
        // Opens the same click URL through showPage when isTaobaoAppInstalled returns true,
        // otherwise through showPageweb.
        if (ZheRaldeRenApplication.isTaobaoAppInstalled(getContext())) {
            ShowDetileTaobo.showPage(getContext(), goods.getClick_url());
        } else {
            ShowDetileTaobo.showPageweb(getContext(), goods.getClick_url());
        }
    }

    @Override
    public void onClick(View view) {
        // Each case shows the tapped tab as white text on colorTopaza and resets the other three
        // to colorText on white. It then goes back to page 1 and requests again with the tab's
        // sort key: xianshi uses price, shangxin uses new, xiaoliang uses hot, youhuijuan uses
        // rate.
        switch (view.getId()) {
            case R.id.index_xianshi_id:
                xianshi.setTextColor(getResources().getColor(R.color.colorWhite));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                pag = 1;
                stor = "price";
                persenter.getGoosdList(active_id, title, pag, stor);
                break;
            case R.id.index_zhuanchang_id:
                xianshi.setTextColor(getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getResources().getColor(R.color.colorWhite));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                pag = 1;
                stor = "new";
                persenter.getGoosdList(active_id, title, pag, stor);
                break;
            case R.id.index_shangpin_id:
                xianshi.setTextColor(getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorWhite));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                pag = 1;
                stor = "hot";
                persenter.getGoosdList(active_id, title, pag, stor);
                break;
            case R.id.index_tao_id:
                xianshi.setTextColor(getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getResources().getColor(R.color.colorWhite));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                pag = 1;
                stor = "rate";
                persenter.getGoosdList(active_id, title, pag, stor);
                break;
        }

    }

}
