/*
 * Shows a paged goods list in two modes. With an "id" extra (istable true), pages come from the
 * presenter's id-based requests; with an "active_id" extra (istable false), they come from
 * getGoodsList with that active id. The four sort tabs reset page to 1 and issue a fresh request,
 * while bottom-of-scroll and load-more raise page and ask for the next page through the same mode,
 * and refresh goes back to page 1. page, sort, istable and istab are shared by all these paths,
 * and showgoods relies on page to decide whether a result replaces the list or is appended.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.BannerimgAdapter;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.BanneerPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.lidroid.xutils.BitmapUtils;

/**
 * Goods list opened with an "id" extra (istable true) or an "active_id" extra (istable false). page
 * is the 1-based page and sort the current order.
 */
public class BannerActivity extends BaseActivity<BanneerPresenter> implements View.OnClickListener, GoodsItemnewAdapter.GoodsListlistener {
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    RefreshRecyclerView goodgridview;
    TextView xianshi;
    TextView shangxin;
    TextView xiaoliang;
    TextView youhuijuan;
    ImageView tou_img;
    NestedScrollView nestedScrollView;
    /**
     * Default title kept when no "title" extra is passed.
     */
    private String name = "标题";
    private List<GoodsEntity> goodslist = new ArrayList<>();
    private GoodsItemnewAdapter adapter;
    private DelegateAdapter delegateAdapter;
    private BannerimgAdapter banneradapter;
    /**
     * Starts at 1; showgoods and setLoadMoreFinish read it to tell a first page from a later one.
     */
    private int page = 1;
    /**
     * True in id mode; it chooses between getIdPage and getGoodsList for every next page.
     */
    private Boolean istable = false;
    /**
     * Set when a tab loads page 1 for the id, cleared by a refresh. While set, the following pages
     * come from the endpoint that the tab chose for the id, not from getGoosdList.
     */
    private Boolean istab = false;
    /**
     * Starting sort sent with the first request; the tabs and refresh overwrite it.
     */
    private String sort = "price";
    private List<String> imgs = new ArrayList<>();
    /**
     * Read from the "id" extra with default 0; it also decides which endpoint the tabs and
     * getIdPage use.
     */
    private int id;
    private String active_id;
    private BitmapUtils bitmapUtils;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {

        rightarrcow.setVisibility(View.GONE);
        bitmapUtils = new BitmapUtils(this);
        initRecyclerView();

        if (getIntent().hasExtra("title")) {
            name = getIntent().getStringExtra("title");
            title.setText(name);
        }

        // If both "id" and "active_id" are passed, both requests run and istable ends false, so
        // later pages follow the active_id path.
        if (getIntent().hasExtra("id")) {
            istable = true;
            id = getIntent().getIntExtra("id", 0);
            // Page 1 of the id list comes from getGoosdList with sort "price".
            persenter.getGoosdList(id, page, sort);
        }
        if (getIntent().hasExtra("active_id")) {
            // Relabels three tabs for the active_id mode; onClick picks that mode's sort values
            // after each tab's own.
            xianshi.setText("综合");
            shangxin.setText("价格");
            youhuijuan.setText("有券");
            istable = false;
            active_id = getIntent().getStringExtra("active_id");
            // The active_id request passes no ids, only page, sort and active_id.
            persenter.getGoodsList(null, null, page, sort, active_id);
        }
        // The header image is shown only for a non-empty "img_url", which is appended to a fixed
        // image host.
        if (getIntent().hasExtra("img_url")&&getIntent().getStringExtra("img_url")!=null&&!getIntent().getStringExtra("img_url").isEmpty()){
            bitmapUtils.display(tou_img,"http://img.shop.example/"+getIntent().getStringExtra("img_url"));
        }

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // This fires only when the scroll offset equals content height minus viewport
                // height, that is exactly at the bottom: with a 2400 px child in a 1600 px view it
                // fires at scrollY 800. Each such event raises page once more.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    page++;

                // Same routing as onLoadMore: id mode goes through getIdPage, and active mode goes
                // through getGoodsList with the current sort.
                if (istable) {
                    getIdPage();
                }else {
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }


                }


            }
        });


    }

    /**
     * 是否需要绑定 EventBus
     */

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public BanneerPresenter newPresenter() {
        return new BanneerPresenter();
    }

    /**
     * 事件监听
     */
    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(xianshi, this);
        RxClickUtil.handleViewClick(shangxin, this);
        RxClickUtil.handleViewClick(xiaoliang, this);
        RxClickUtil.handleViewClick(youhuijuan, this);
    }

    @Override
    public void onClick(View v) {
        // Tab cases recolor the tabs, reset page to 1 and pick a sort. With istable true a case
        // returns after its own request. Otherwise it breaks and the request at the end runs.
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                return;
            case R.id.enging_arrcow:
                // The share arrow is hidden in initViewData, so this toast shows only if the arrow
                // is made visible.
                ToastUtils.showShort("分享给你的好友吧");
                return;
            case R.id.index_xianshi_id:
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
                  if (istable == true) {
                    // Marks the tab choice so that getIdPage keeps the same endpoint for the
                    // following pages.
                    istab = true;
                    // Routing by id: any id outside 82, 85, 71, 94, 68, 63 and 90 goes to
                    // getGoodsList with the id as a string and no sort; 68 goes to getYuGao, 63 to
                    // getShangXin, and the rest to getGoosdList. Example: id 12 gives
                    // getGoodsList(null, "12", 1, null, null).
                    if (id != 82 && id != 85 && id != 71 && id != 94 && id != 68
                            && id != 63 && id != 90) {
                        persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                    } else if (id == 68) {
                        persenter.getYuGao(id, page, sort);
                    } else if (id == 63) {
                        persenter.getShangXin(page, sort);
                    } else {
                        persenter.getGoosdList(id, page, sort);
                    }
                    return;
                } else {
                    // In active_id mode this tab's request goes out with sort "rate", not the
                    // "price" set above.
                    sort="rate";
                }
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
                   if (istable == true) {
                       istab = true;
                       // Same id routing as the first tab; only the sort passed to getYuGao,
                       // getShangXin and getGoosdList differs, here "new".
                       if (id != 82 && id != 85 && id != 71 && id != 94 && id != 68
                               && id != 63 && id != 90) {
                           persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                       } else if (id == 68) {
                           persenter.getYuGao(id, page, sort);
                       } else if (id == 63) {
                           persenter.getShangXin(page, sort);
                       } else {
                           persenter.getGoosdList(id, page, sort);
                       }
                       return;
                   } else {
                       // In active_id mode this tab sends "price_cou".
                       sort="price_cou";
                   }




                break;
              case R.id.index_shangpin_id:
                    xiaoliang.setTextColor(getResources().getColor(R.color.colorWhite));
                    xiaoliang.setBackgroundColor(getResources().getColor(R.color.colorTopaza));
                    shangxin.setTextColor(getResources().getColor(R.color.colorText));
                    shangxin.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    xianshi.setTextColor(getResources().getColor(R.color.colorText));
                    xianshi.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    youhuijuan.setTextColor(getResources().getColor(R.color.colorText));
                    youhuijuan.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    page = 1;
                    // Ids outside the list send no sort at all, so this value reaches only
                    // getYuGao, getShangXin and getGoosdList.
                    sort = "hot";
                      if (istable == true) {
                        istab = true;
                        if (id != 82 && id != 85 && id != 71 && id != 94 && id != 68
                                && id != 63 && id != 90) {
                            persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                        } else if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                        } else {
                            persenter.getGoosdList(id, page, sort);
                        }
                        return;
                    } else {
                        // In active_id mode this tab sends "new", as does the youhuijuan tab
                        // below.
                        sort="new";
                    }
                break;
            // These two ids only recolor text and return, with no request and no page reset.
            case R.id.xiao_liang:
                xiaoliang.setTextColor(getResources().getColor(R.color.colorTopaza));
                shangxin.setTextColor(getResources().getColor(R.color.colorText));
                return;
            case R.id.shang_xin:
               shangxin.setTextColor(getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getResources().getColor(R.color.colorText));
                return;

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
                      if (istable == true) {
                        istab = true;
                        if (id != 82 && id != 85 && id != 71 && id != 94 && id != 68
                                && id != 63 && id != 90) {
                            persenter.getGoodsList(null, String.valueOf(id), page, null, null);
                        } else if (id == 68) {
                            persenter.getYuGao(id, page, sort);
                        } else if (id == 63) {
                            persenter.getShangXin(page, sort);
                        } else {
                            persenter.getGoosdList(id, page, sort);
                        }
                        return;
                    } else {
                        sort="new";
                    }
                break;
            // Unlisted ids return so that the shared request at the end runs only for the tab
            // cases.
            default:
                return;
        }
        // Reached only by the four tab cases in active_id mode, with page already reset to 1, so
        // showgoods replaces the list.
        persenter.getGoodsList(null, null, page, sort, active_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields through BannerActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    //设置列表控件
    private void initRecyclerView() {
        goodgridview.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // View type 2 keeps at most five recycled views in this pool.
        viewPool.setMaxRecycledViews(2, 5);
        goodgridview.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        goodgridview.getRecyclerView().setRecycledViewPool(viewPool);
        goodgridview.setLayoutManager(layoutManager);
        goodgridview.setLayoutManager(new GridLayoutManager(this, 2));
        // The DelegateAdapter holds one sub-adapter per loaded page, each added by showgoods.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        goodgridview.setAdapter(delegateAdapter);
        goodgridview.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
//加载更多
                page++;
                // Load-more shares its next-page logic with the scroll listener, so both raise
                // page before asking.
                if (istable) {
                    getIdPage();
                }else {
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }


            }

            @Override
            public void onRefresh() {
//下拉刷新

                page = 1;
                // Refresh returns to page 1 and clears istab, so later id-mode pages go back to
                // getGoosdList until a tab is tapped again. Id mode keeps the current sort, while
                // active_id mode resets it to "rate".
                istab = false;
                if (istable) {

                    persenter.getGoosdList(id, page, sort);
                }else {
                    sort="rate";
                    persenter.getGoodsList(null, null, page, sort, active_id);
                }

            }
        });
    }

    /**
     * Page 1 empties the list and ends the refresh state, while later pages end the load-more
     * state. Each batch then becomes its own GoodsItemnewAdapter inside delegateAdapter.
     */
    public void showgoods(List<GoodsEntity> goodslists) {
        if (page == 1) {
            if (delegateAdapter.getItemCount() > 0) {
                delegateAdapter.clear();
            }
            goodgridview.setRefreshFinish();
        } else {
            goodgridview.setLoadMoreFinish(true);
        }

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new GoodsItemnewAdapter(this, goodslists, linearLayoutHelper);
        delegateAdapter.addAdapter(adapter);
        // Example: 20 shown items plus a batch of 10 make getItemCount 30, so items 20 to 29 are
        // announced as inserted.
        if (page > 1) {
            // The new goods are inserted at the end of the list.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - goodslists.size(), goodslists.size());
        } else
            delegateAdapter.notifyDataSetChanged();
    }


    /**
     * Ends the loading state without adding items, choosing refresh or load-more by page the same
     * way as showgoods.
     */
    public void setLoadMoreFinish() {
        if (page == 1) {
            goodgridview.setRefreshFinish();
        } else {
            goodgridview.setLoadMoreFinish(true);
        }
    }

    /**
     * Asks for the id's page: from the endpoint that a tab chose for it while istab is set, else
     * from getGoosdList.
     */
    private void getIdPage() {
        // Each branch tests istab, so without a tab choice every id falls to getGoosdList with the
        // current sort; the id checks match the routing in onClick.
        if (istab && id != 82 && id != 85 && id != 71 && id != 94 && id != 68
                && id != 63 && id != 90) {
            persenter.getGoodsList(null, String.valueOf(id), page, null, null);
        } else if (istab && id == 68) {
            persenter.getYuGao(id, page, sort);
        } else if (istab && id == 63) {
            persenter.getShangXin(page, sort);
        } else {
            persenter.getGoosdList(id, page, sort);
        }
    }

    /**
     * Item callback from GoodsItemnewAdapter.GoodsListlistener; it does nothing here.
     */
    @Override
    public void GoodsItem(GoodsEntity goods) {

    }
}
