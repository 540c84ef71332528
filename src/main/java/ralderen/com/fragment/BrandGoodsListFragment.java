/*
 * Shows pages of brand-group entries in a pull-to-refresh list built from one vlayout
 * DelegateAdapter section per loaded page. The counter p ties requests to results. A refresh sets
 * p to 1 and a load-more increments it before asking the presenter. When a response arrives
 * through setTuanList, p decides whether to replace the rows or append them. On first setup, a
 * non-null cached PublicEntity.banderList is shown instead of making a request. Two header tabs
 * switch their highlight and reload from the first page.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.BanderGroupItemAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.BanderGroupEntity;
import ralderen.com.model.PublicEntity;
import ralderen.com.persenter.BrandGoodsListPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.LoadingDialog;
import ralderen.com.widget.MyListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BrandGoodsListFragment extends BaseFragment<BrandGoodsListPresenter> implements View.OnClickListener ,BanderGroupItemAdapter.GoodsListlistener {
    private List<BanderGroupEntity> entities = new ArrayList<>();
    MyListView newlist;
    SmartRefreshLayout mRefreshLayout;
    TextView xianshi;
    TextView zhuanchang;
    RefreshRecyclerView refreshRecyclerView;
    /**
     * One-based page of the request in flight; 1 means the next result replaces the rows, and
     * anything higher appends.
     */
    private int p = 1;
    /**
     * Query passed to every request; setdate clears it, so requests go out with null.
     */
    private String title=null;
    private DelegateAdapter delegateAdapter;
    private BanderGroupItemAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_brand_good_list;
    }

    /**
     * Stores the title under "title", the key that setdate reads back.
     */
    public static BrandGoodsListFragment getInstance(String title) {
        BrandGoodsListFragment fragment = new BrandGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setdate();
    }

    /**
     * Sets up a vertical virtual layout with a 0.5dp divider. The shared pool keeps up to 5
     * recycled views of view type 2.
     */
    private void initRecyclerView() {
        refreshRecyclerView.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(2, 5);//设置缓存数目
        refreshRecyclerView.getRecyclerView().addItemDecoration(new RecycleViewDivider
                (getActivity(), LinearLayoutManager.HORIZONTAL,SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        //设置滚动方向
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        //设置缓存
        refreshRecyclerView.getRecyclerView().setRecycledViewPool(viewPool);
        refreshRecyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        refreshRecyclerView.setAdapter(delegateAdapter);
        refreshRecyclerView.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                p = 1;
                persenter.getTuanPinList(title, p);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so p names the page being loaded. Example: going
                // from 1 to 2 makes the response append.
                p++;
                persenter.getTuanPinList(title, p);
            }
        });
    }

    private void setdate() {
        // Requires the arguments set by getInstance; without them getArguments returns null.
        title = getArguments().getString("title");
        // Overwritten straight after reading, so the argument value never reaches the presenter.
        title = null;
        newlist.setDivider(null);
        initRecyclerView();
        // A cached list is shown while p is still 1, so it goes through the replace path and sends
        // no request.
        if (PublicEntity.banderList!=null){
            setTuanList(PublicEntity.banderList);
        }else{
            persenter.getTuanPinList(title, p);
        }
        setOnItemOnClick();
    }

    private void setOnItemOnClick() {
    }

    @Override
    public BrandGoodsListPresenter newPresenter() {
        return new BrandGoodsListPresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(xianshi, this);
        RxClickUtil.handleViewClick(zhuanchang, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Resets to page 1 before requesting, so the answer replaces the current rows.
            case R.id.xianshi_id: {
                p=1;
                xianshi.setBackgroundColor(getContext().getResources().getColor(R.color.colorTopaza));
                xianshi.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                zhuanchang.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                zhuanchang.setTextColor(getContext().getResources().getColor(R.color.colorText));
                persenter.getTuanPinList(title, p);
            } break;
            case R.id.zhuanchang_id: {
                zhuanchang.setBackgroundColor(getContext().getResources().getColor(R.color.colorTopaza));
                zhuanchang.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                xianshi.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
                xianshi.setTextColor(getContext().getResources().getColor(R.color.colorText));
                // Resets to page 1 so the response replaces the current rows; the request asks
                // for page 0.
                p=1;
                persenter.getTuanPinList(title, 0);
            } break;
            default: { } break;
        }
    }

    //loading
    public void showLoadingDialog(String title) {
        if (loadingDialog==null){
            loadingDialog =new LoadingDialog(getActivity());
        }
        loadingDialog.setTitle(title);
        loadingDialog.show();
    }

    public void dismissLoadingDialog(){
        // Does nothing if no dialog was ever shown.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }

    /**
     * p chooses which indicator to stop: the pull-to-refresh one on page 1, otherwise the
     * load-more one.
     */
    public void setRefreshFinish() {
        if (p==1){
            refreshRecyclerView.setRefreshFinish();
        }else{
            refreshRecyclerView.setLoadMoreFinish(true);
        }
    }

    public void setTuanList(List<BanderGroupEntity> list) {
        // On page 1 every existing section is removed before adding the new one.
        if (p == 1) {
            if (delegateAdapter.getItemCount()>0){
                delegateAdapter.clear();
            }
            refreshRecyclerView.setRefreshFinish();
        }else{
            refreshRecyclerView.setLoadMoreFinish(true);
        }
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Each response becomes its own section with its own helper, so pages stack in the order
        // they arrive.
        adapter = new BanderGroupItemAdapter(getActivity(),list,linearLayoutHelper);
        delegateAdapter.addAdapter(adapter);
        // Later pages notify their rows as inserted at the end of the list.
        if (p > 1) {
            // Example: 10 rows on page 1 and 10 on page 2 give a count of 20, so the insert is
            // reported from 10 for 10 rows.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - list.size(),list.size());
        } else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GoodsItem(int id) {

    }
}
