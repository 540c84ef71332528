/*
 * Lists the goods for one active id in a pull-to-refresh list and opens a tapped item's click_url.
 * The id and title come from optional "id" and "name" extras, falling back to 0 and the preset
 * name. The first request for page 1 passes null as the third argument to NineDollarslPresenter,
 * while refresh and load-more pass "new". setGoods takes each page of results and relies on page
 * still holding the page that was requested.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.MiaoshaItemAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.NineDollarslPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.ShowDetileTaobo;
import ralderen.com.widget.MyListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NineDollarsActivity extends BaseActivity<NineDollarslPresenter> implements View.OnClickListener {
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    MyListView goodslist;
    SmartRefreshLayout swiperereshlayout;

    private int page = 1;
    private MiaoshaItemAdapter adapter;
    /**
     * Sent as the first argument of every getGoosdList call; it stays 0 when no "id" extra is
     * given.
     */
    private int active_id = 0;
    private String name = "九块九";
    private List<GoodsEntity> goodsEntityList = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_nine_dollars;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    private void setDate() {
        rightarrcow.setVisibility(View.GONE);
        if (getIntent().hasExtra("id")) {
            active_id = getIntent().getIntExtra("id", 0);
        }
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        goodslist.setDivider(null);
        title.setText(name);
        // page is still 1 here, so the response takes the replace branch in setGoods.
        persenter.getGoosdList(active_id, page, null);
        setOnItemOnClick();
    }

    private void setOnItemOnClick() {
        goodslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's click_url is opened one of two ways, depending on the
                // isTaobaoAppInstalled check.
                if (ZheRaldeRenApplication.isTaobaoAppInstalled(NineDollarsActivity.this)) {
                    // adapter is the one built in setGoods, and rows appear only after a non-empty
                    // page has created it.
                    ShowDetileTaobo.showPage(NineDollarsActivity.this, adapter.getItem(position).getClick_url());
                } else {
                    ShowDetileTaobo.showPageweb(NineDollarsActivity.this, adapter.getItem(position).getClick_url());
                }
            }

        });

        swiperereshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setGoods close the refresh indicator and replace the rows.
                page = 1;
                persenter.getGoosdList(active_id, page, "new");
            }
        });
        //添加底部自动加载
        swiperereshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so setGoods sees the page this response
                // belongs to.
                page = page + 1;
                persenter.getGoosdList(active_id, page, "new");
            }
        });
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public NineDollarslPresenter newPresenter() {
        return new NineDollarslPresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
        }
    }

    /**
     * Handles one page of results: it closes the pending refresh or load-more according to page,
     * then replaces the rows for page 1 or appends them for later pages.
     */
    public void setGoods(List<GoodsEntity> goodsList) {

        if (page > 1) {
            swiperereshlayout.finishLoadMore();
        } else {
            swiperereshlayout.finishRefresh();
        }

        // An empty response leaves the current rows and adapter untouched, on page 1 as well as
        // later pages; only the indicator is closed.
        if (goodsList.size() > 0) {
            if (page > 1) {
                goodsEntityList.addAll(goodsList);
            } else {
                // Empties the old list object before the field is switched to the response list
                // that later pages append to.
                goodsEntityList.clear();
                goodsEntityList = goodsList;
            }

            // A fresh adapter is created on every non-empty response; for example, after pages 1
            // and 2 of 10 items each, it holds 20 rows.
            adapter = new MiaoshaItemAdapter(NineDollarsActivity.this, goodsEntityList);
            goodslist.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
