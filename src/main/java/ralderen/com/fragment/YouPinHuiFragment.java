/*
 * Shows a paged, pull-to-refresh list of goods for one category. getInstance stores the category
 * under "title" in the arguments. initViewData first reads it in setDate and requests page 1, then
 * initRecyclerView builds a DelegateAdapter and refresh and load-more callbacks that reset or
 * advance pag. Results come back through setGoods: page 1 clears earlier rows, and each later page
 * is added as one more sub-adapter. The empty-state text follows the item count.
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
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.YouPinHuiPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class YouPinHuiFragment extends BaseFragment<YouPinHuiPresenter> implements View.OnClickListener, GoodsItemnewAdapter.GoodsListlistener{

    RefreshRecyclerView special_girdle;
    TextView notTv;
    Unbinder unbinder;
    private DelegateAdapter delegateAdapter;

    /**
     * Current page, starting at 1. Refresh resets it, load-more increments it before requesting,
     * and setGoods and setLoadMoreFinish branch on it.
     */
    private int pag = 1;
    /**
     * Fixed value passed unchanged with every goods request.
     */
    private int active_id = 69;
    private GoodsItemnewAdapter adapter;
    private List<GoodsEntity> goodsEntityList = new ArrayList<>();
    /**
     * Replaced by setDate with the "title" argument, or with null when that argument is "170".
     */
    private String title="1";


    /**
     * Arguments set with setArguments are restored with the fragment, so the title outlives
     * recreation.
     */
    public static YouPinHuiFragment getInstance(String title) {
        YouPinHuiFragment fragment = new YouPinHuiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_youpunhui_detile;
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public YouPinHuiPresenter newPresenter() {
        return new YouPinHuiPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    private void initRecyclerView() {
        special_girdle.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // The shared pool keeps up to 5 recycled views of view type 2.
        viewPool.setMaxRecycledViews(2, 5);
        special_girdle.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        special_girdle.getRecyclerView().setRecycledViewPool(viewPool);
        special_girdle.setLayoutManager(layoutManager);
        special_girdle.setLayoutManager(new GridLayoutManager(getActivity(),2));
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        special_girdle.setAdapter(delegateAdapter);

        special_girdle.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                pag = 1;
                persenter.getGoosdList(active_id, title, pag,null );
            }
            @Override
            public void onLoadMore() {
                ++pag;
                persenter.getGoosdList(active_id, title, pag,null );
            }
        });

        // A freshly built DelegateAdapter has no rows, so the empty text shows here until setGoods
        // adds items.
        if (delegateAdapter.getItemCount()<=0){
            notTv.setVisibility(View.VISIBLE);
        }else {
            notTv.setVisibility(View.GONE);
        }
    }

    //商品列表
    public void setGoods(List<GoodsEntity> goodsEntityList) {
        // Page 1 drops all earlier sub-adapters and ends the refresh indicator; later pages end
        // the load-more indicator instead.
        if (pag == 1) {
            if (delegateAdapter.getItemCount() > 0)
                delegateAdapter.clear();
            special_girdle.setRefreshFinish();
        } else {
            special_girdle.setLoadMoreFinish(true);
        }
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Each call adds its own GoodsItemnewAdapter with a new LinearLayoutHelper, so the list
        // holds one block per page received since the last page 1.
        adapter = new GoodsItemnewAdapter(getActivity(), goodsEntityList, linearLayoutHelper);
        delegateAdapter.addAdapter(adapter);
        if (delegateAdapter.getItemCount()<=0){
            notTv.setVisibility(View.VISIBLE);
        }else {
            notTv.setVisibility(View.GONE);
        }

        // With 20 rows already shown and 10 new, the count becomes 30 and rows 20 to 29 are
        // announced.
        if (pag>1){
            // Later pages notify their rows as inserted at the end of the list.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - goodsEntityList.size(),goodsEntityList.size());
        }else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends whichever indicator matches the current page without touching the rows.
     */
    public void setLoadMoreFinish() {
        if (pag == 1) {
            special_girdle.setRefreshFinish();
        } else {
            special_girdle.setLoadMoreFinish(true);
        }
    }

    /**
     * Requires the "title" argument from getInstance, because equals is called on the value read.
     */
    private void setDate (){
        title = getArguments().getString("title");
        if (title.equals("170")){
            title = null;
        }
       persenter.getGoosdList(active_id, title, pag,null );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * The first request is sent before the list and its callbacks are set up.
     */
    @Override
    public void initViewData(final Intent intent, final Bundle savedInstanceState) {
        setDate();
        initRecyclerView();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; calling unbind twice throws.
        unbinder.unbind();
    }

    @Override
    public void GoodsItem(GoodsEntity goods) {

    }
}
