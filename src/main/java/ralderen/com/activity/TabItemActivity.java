/*
 * Shows a paged list of goods for either a category id or an activity id taken from the launching
 * Intent. All loading goes through the presenter. initViewData picks the mode and sends the first
 * request. Refresh, load-more and the four sort tabs then set the shared page and sort fields and
 * repeat the same dispatch on id. The presenter answers through showgoods or setLoadMoreFinish,
 * which read page when the reply arrives, so page has to be set before each request goes out.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.TabItemPresenter;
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
 * Goods list screen with two modes: an "id" extra selects a category list (istable true), an
 * "active_id" extra selects an activity list (istable false). Tab clicks, refresh and load-more
 * all resend the request for the current mode with the current page.
 */
public class TabItemActivity extends BaseActivity<TabItemPresenter> implements View.OnClickListener,GoodsItemnewAdapter.GoodsListlistener {
    /**
     * These view fields are filled by TabItemActivity_ViewBinding from the layout ids, not by this
     * class.
     */
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    RefreshRecyclerView goodgridview;
    TextView xianshi;
    TextView shangxin;
    TextView xiaoliang;
    TextView youhuijuan;
    /**
     * The default title text is kept only when no "title" extra is present.
     */
    private String name = "标题";
    private DelegateAdapter delegateAdapter;
    private GoodsItemnewAdapter adapter;
    private List<GoodsEntity> goodslist = new ArrayList<>();
    /**
     * Page number, starting at 1. When page is 1, showgoods replaces the list; above 1, it appends.
     */
    private int page = 1;
    /**
     * Set only from the "id" extra, defaulting to 0. It is read only when istable is true.
     */
    private int id;
    /**
     * A boxed Boolean that the if tests auto-unbox. If both "id" and "active_id" extras are
     * present, the later "active_id" block leaves it false.
     */
    private Boolean istable = false;
    /**
     * Sent with page to the id-specific calls and to the activity request. The plain category call
     * to getGoodsList passes null instead, so sort has no effect there.
     */
    private String sort = "new";
    /**
     * Stays null unless the "active_id" extra is present. It is passed as the last argument of
     * getGoodsList in activity mode.
     */
    private String active_id;//活动id

    @Override
    public TabItemPresenter newPresenter() {
        return new TabItemPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tab_item;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        // The right arrow is hidden, yet setEventListener still registers it for clicks.
        rightarrcow.setVisibility(View.GONE);
        // This runs before any request so that delegateAdapter exists when the first showgoods
        // callback arrives.
        initRecyclerView();
        if (getIntent().hasExtra("title")) {
            name = getIntent().getStringExtra("title");
            title.setText(name);
        }
        if (getIntent().hasExtra("id")) {
            istable = true;
            id = getIntent().getIntExtra("id", 0);
            // Seven listed ids go to dedicated presenter calls that take page and sort. Id 68 goes
            // to getYuGao, id 63 to getShangXin without the id, and the rest of the list to
            // getGoosdList. Any other id goes to getGoodsList as a string with no sort; for
            // example, id 5 sends getGoodsList(null, "5", 1, null, null).
            if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                if (id == 68) {
                    persenter.getYuGao(id, page, sort);
                } else if (id == 63) {
                    persenter.getShangXin(page, sort);

                } else {
                    persenter.getGoosdList(id, page, sort);
                }
            } else {
                persenter.getGoodsList(null, String.valueOf(id), page, null, null);
            }

        }
        // This is checked after the "id" block. An Intent carrying both extras therefore sends two
        // first-page requests and leaves the screen in activity mode. The three tab labels are
        // also renamed for this mode.
        if (getIntent().hasExtra("active_id")) {
            xianshi.setText("综合");
            shangxin.setText("价格");
            youhuijuan.setText("有券");
            istable = false;
            active_id = getIntent().getStringExtra("active_id");
            persenter.getGoodsList(null, null, page, sort, active_id);
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Every registered view routes to onClick below, which switches on the view id.
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(xianshi, this);
        RxClickUtil.handleViewClick(shangxin, this);
        RxClickUtil.handleViewClick(xiaoliang, this);
        RxClickUtil.handleViewClick(youhuijuan, this);


    }

    /**
     * Builds the list once. Refresh and load-more callbacks are attached here, and showgoods later
     * adds one sub-adapter per page to delegateAdapter.
     */
    private void initRecyclerView() {
        //初始化RecyclerView
        goodgridview.getRecyclerView().setBackgroundResource(R.color.colorLine);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 5 recycled views of view type 2 in the pool shared with the RecyclerView.
        viewPool.setMaxRecycledViews(2, 5);
        goodgridview.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));

        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        goodgridview.getRecyclerView().setRecycledViewPool(viewPool);
        goodgridview.setLayoutManager(layoutManager);
        goodgridview.setLayoutManager(new GridLayoutManager(this, 2));
        // delegateAdapter is built on the VirtualLayoutManager created above and is the adapter
        // showgoods clears and adds to.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        goodgridview.setAdapter(delegateAdapter);
        // Both callbacks repeat the dispatch from initViewData, using the current id, sort and
        // active_id. The return statements inside the id branches skip the generic category call
        // below.
        goodgridview.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so showgoods sees page > 1 and appends instead
                // of clearing.
                page += 1;
                if (istable) {
                    if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                        if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                            return;
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                            return;

                        } else {
                            persenter.getGoosdList(id, page, sort);
                            return;
                        }
                    }
                    // Reached only for ids outside the listed seven, since every listed id returns
                    // above.
                    persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                } else {
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }


            }

            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes showgoods clear the old rows and end the
                // refresh indicator.
                page = 1;
                if (istable) {
                    if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                        if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                            return;
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                            return;

                        } else {
                            persenter.getGoosdList(id, page, sort);
                            return;
                        }
                    }
                    persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                } else {
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }

            }
        });
    }

    /**
     * Presenter callback with a page of goods. It ends the indicator that matches page: refresh
     * for page 1, load-more otherwise.
     */
    public void showgoods(List<GoodsEntity> list) {
        // A page-1 reply empties delegateAdapter, but only when it already holds rows. This covers
        // refresh, tab switches and the first load.
        if (page == 1) {
            if (delegateAdapter.getItemCount() > 0) {
                delegateAdapter.clear();
            }
            goodgridview.setRefreshFinish();
        } else {
            goodgridview.setLoadMoreFinish(true);
        }
        // Each reply gets its own helper and GoodsItemnewAdapter, so delegateAdapter holds one
        // sub-adapter per loaded page. The adapter field keeps only the newest one.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new GoodsItemnewAdapter(this, list, linearLayoutHelper);
        delegateAdapter.addAdapter(adapter);
        // For example, with 20 rows already shown and a 20-row second page, getItemCount becomes
        // 40 after addAdapter, so rows 20 to 39 are announced.
        if (page > 1) {
            // The page's rows are announced as inserted at the end of the list.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - list.size(), list.size());
        } else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends whichever indicator matches page without adding rows. The presenter can call it when a
     * request brings no goods.
     */
    public void setLoadMoreFinish() {
        if (page == 1) {
            goodgridview.setRefreshFinish();
        } else {
            goodgridview.setLoadMoreFinish(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the four sort tabs highlights itself, resets the other three, sets page to 1 and
        // resends the request for the current mode. sort keeps its new value, so later load-more
        // requests use it too.
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
            // In category mode sort becomes "price". In activity mode it is overwritten with
            // "rate" before the request.
            case R.id.index_xianshi_id://综合
                xianshi.setTextColor(getResources().getColor(R.color.colorWhite));
                xianshi.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                page = 1;
                sort = "price";
                if (istable) {
                    if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                        if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                            return;
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                            return;

                        } else {
                            persenter.getGoosdList(id, page, sort);
                            return;
                        }
                    }
                    persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                } else {
                    // This overwrite happens only in activity mode; category mode keeps "price".
                    sort = "rate";
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }
                break;
            // In category mode sort becomes "new". In activity mode it becomes "price_cou".
            case R.id.index_zhuanchang_id://价格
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
                if (istable) {
                    if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                        if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                            return;
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                            return;

                        } else {
                            persenter.getGoosdList(id, page, sort);
                            return;
                        }
                    }
                    persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                } else {
                    sort = "price_cou";
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }

                break;
            // This is the only tab whose sort value, "hot", is the same in both modes.
            case R.id.index_shangpin_id://销量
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
                if (istable) {
                    if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                        if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                            return;
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                            return;

                        } else {
                            persenter.getGoosdList(id, page, sort);
                            return;
                        }

                    }
                    persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                } else {
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }


                break;
            // These two cases only recolour text and send no request.
            case R.id.shang_xin://上新
                shangxin.setTextColor(getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                break;
            case R.id.xiao_liang://销量
                xiaoliang.setTextColor(getResources().getColor(R.color.colorTopaza));
                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                break;
            // In category mode sort becomes "rate". In activity mode it becomes "new".
            case R.id.index_tao_id://淘券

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
                if (istable) {
                    if (id == 82 || id == 85 || id == 71 || id == 94 || id == 68 || id == 63 || id == 90) {
                        if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                            return;
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                            return;

                        } else {
                            persenter.getGoosdList(id, page, sort);
                            return;
                        }
                    }
                    persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                } else {
                    sort = "new";
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }
                break;
        }

    }

    @Override
    public void GoodsItem(GoodsEntity goods) {

    }
}
