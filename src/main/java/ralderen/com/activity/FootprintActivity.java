/*
 * Shows the user's browsing history as a paged list. setDate builds the list and requests page 1
 * with getFoodsList(uid, page, 2, 0). Refresh and load-more change page before each request, and
 * setFootsList reads page to decide whether to replace or append. FootPrint handles row actions:
 * "add" sends a request with 3 and the goods id, and any other action opens the goods detail
 * screen. setLoadMoreFinish and setFood end a load or restart from page 1.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.FootPrintAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.FootprintEntity;
import ralderen.com.persenter.FootPrintPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the browsing history with the same refresh and load-more paging as the favorites screen,
 * tracked by page.
 */
public class FootprintActivity extends BaseActivity<FootPrintPresenter> implements FootPrintAdapter.FootPrintlistener, View.OnClickListener {
    /**
     * These view fields are set by FootprintActivity_ViewBinding and are null until the binding
     * runs.
     */
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;//分享
    RefreshRecyclerView foodprintedlist;
    /**
     * The user id is read once, as an int, when the activity is constructed.
     */
    private int uid=Modelhandler.getInstance().getUserId();
    private  int page=1;
    private List<FootprintEntity>footlist=new ArrayList<>();
    private DelegateAdapter delegateAdapter;
    private FootPrintAdapter adapter;
    private void initRecyclerView() {
        foodprintedlist.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // The pool keeps up to five recycled views of view type 2, the same setup as the favorites
        // list.
        viewPool.setMaxRecycledViews(2, 5);
        foodprintedlist.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        foodprintedlist.getRecyclerView().setRecycledViewPool(viewPool);
        foodprintedlist.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        foodprintedlist.setAdapter(delegateAdapter);
        foodprintedlist.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so setFootsList sees page above 1 and appends
                // a section.
                page = page + 1;
                persenter.getFoodsList(uid,page,2,0);
            }

            @Override
            public void onRefresh() {
                // Resetting page to 1 makes setFootsList clear the old sections when the reply
                // arrives.
                page = 1;
                persenter.getFoodsList(uid,page,2,0);
            }
        });
    }

    private void setDate() {
        title.setText("足迹");
        rightarrcow.setVisibility(View.GONE);
        initRecyclerView();
        // The first load uses page 1 from the field initializer.
        persenter.getFoodsList(uid,page,2,0);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_footprint;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        setDate();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public FootPrintPresenter newPresenter() {
        return new FootPrintPresenter();
    }

    /**
     * "add" resets page to 1 so the reply replaces the whole list; any other action opens the goods
     * detail.
     */
    @Override
    public void FootPrint(int goodsid, int id, String action) {
        if(action.equals("add")){
            page=1;
            // This request passes 3 and the goods id where normal list loads pass 2 and 0. Its
            // reply goes through setFootsList like any page-1 reply.
            persenter.getFoodsList(uid,page,3,goodsid);
        }else {
            Intent intent=new Intent(this,TeMaiGoodsDetileActivity.class);
            intent.putExtra("gid",goodsid);
            startActivity(intent);
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Clicks on the back and share views are routed through RxClickUtil to onClick.
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
    }

    /**
     * Page 1 clears old sections and ends refresh; later pages end load-more. Each reply becomes
     * its own sub-adapter.
     */
    public void setFootsList(List<FootprintEntity>list,int total,int status){
        if (page == 1) {
            //清除刷新之前的数据
            if (delegateAdapter.getItemCount() > 0) {
                delegateAdapter.clear();
            }
            foodprintedlist.setRefreshFinish();
        } else {
            foodprintedlist.setLoadMoreFinish(true);
        }

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
         adapter = new FootPrintAdapter(this, list, linearLayoutHelper);
        adapter.setFootPrintlistener(this);
        delegateAdapter.addAdapter(adapter);
        if (page > 1) {
            // Here the new sub-adapter is notified, not delegateAdapter; it maps its own rows to
            // their place at the end of the list.
            adapter.notifyItemRangeInserted(0, list.size());
        } else {
            // On page 1 the delegate was cleared above, so the single new section fills the list.
            adapter.notifyDataSetChanged();
        }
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

    /**
     * This only ends the spinner that matches page and leaves the list unchanged.
     */
    public void setLoadMoreFinish() {
        if(page==1){
            foodprintedlist.setRefreshFinish();
        }else {
            foodprintedlist.setLoadMoreFinish(true);
        }
    }

    /**
     * Reloads from page 1, passing 1 directly rather than page.
     */
    public void setFood() {
        page=1;
        persenter.getFoodsList(uid,1,2,0);
    }
}
