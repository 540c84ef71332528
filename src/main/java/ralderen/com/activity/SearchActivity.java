/*
 * Runs a product search screen. On start it styles the result list, lets an optional "tage" intent
 * extra replace the default mode, and calls the presenter's getSearchtv. setSerchInfo builds the
 * history and trending term grids from a ThendingSearchEntity. A search can start from the search
 * button, a term in either grid, a sort tab, pull-to-refresh or load-more. Each one calls getGoods
 * with the current input text, the page counter, the sort key and a flag chosen by tage.
 * setGoodsInfo shows a goods result, either replacing the list on page 1 or appending a page;
 * page, sort and tage are shared state read by every request.
 */
package ralderen.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.SerchItemDateAdapter;
import ralderen.com.adapter.SerchItemReDateAdapter;
import ralderen.com.adapter.TaoBaoGoodsItemAdapter;
import ralderen.com.adapter.TaoBaoItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.TaoBaoGoodsEntity;
import ralderen.com.model.TaoBaoJuanEntity;
import ralderen.com.model.ThendingSearchEntity;
import ralderen.com.persenter.SearchPresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyGridView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Project: Ralderen
 * @Description: 描述：搜索界面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements View.OnClickListener {


    /**
     * The pull-to-refresh list of results; its inner RecyclerView is set up in initRecyclerView.
     * These view fields have package access so that SearchActivity_ViewBinding, in the same
     * package, can assign them.
     */
    RefreshRecyclerView searchgridview;
    ImageView leftarrcow;
    EditText inputtext;
    TextView serach;
    LinearLayout biao_layout;
    TextView xianshi;
    TextView shangxin;
    TextView xiaoliang;
    TextView youhuijuan;
    MyGridView reSouCi;
    MyGridView lishiSousuo;
    LinearLayout searchLayout;
    /**
     * Selects the last getGoods argument: false when it equals "goods", true for any other value.
     * setdata replaces it with the intent's "tage" extra when one is present.
     */
    private String tage = "goods";
    /**
     * One-based page of the current result set. Every new search resets it to 1, only load-more
     * increases it, and setGoodsInfo reads it to tell a fresh list from an appended page.
     */
    private int page = 1;
    /**
     * Sort key sent with every request. Its start value "new" matches the xianshi tab, and each
     * tab overwrites it.
     */
    private String sort = "new";

    /**
     * Holds one sub-adapter per loaded page of goods and is emptied when a page-1 result arrives.
     */
    private DelegateAdapter delegateAdapter;
    private TaoBaoItemAdapter adapter;
    /**
     * Refers only to the most recently shown page's adapter; earlier pages stay reachable through
     * delegateAdapter.
     */
    private TaoBaoGoodsItemAdapter goodsAdapter;
    private List<TaoBaoGoodsEntity.ResuleEntity.MapEntity> resuleList = new ArrayList<>();
    private List<TaoBaoJuanEntity.ResultsBean.TbkCouponBean> juanList = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // initRecyclerView runs first so that delegateAdapter and the refresh listeners exist
        // before any goods result can be shown.
        initRecyclerView();
        setdata();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public SearchPresenter newPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds SearchActivity_ViewBinding and fills the view fields from the
        // window's decor view, so those fields are null until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    public void setEventListener() {
        // This activity is passed as the click listener for each view, and onClick then dispatches
        // on the view's id.
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(serach, this);
        RxClickUtil.handleViewClick(xianshi, this);
        RxClickUtil.handleViewClick(shangxin, this);
        RxClickUtil.handleViewClick(xiaoliang, this);
        RxClickUtil.handleViewClick(youhuijuan, this);
        RxClickUtil.handleViewClick(inputtext, this);
    }

    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no window
        // token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @SuppressLint("NewApi")
    private void initRecyclerView() {
        // The inner RecyclerView gets the line colour as its background, and below it a divider
        // 0.5 dp thick, converted to pixels, in that same colour.
        searchgridview.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps at most 5 detached views of item view type 2 for reuse.
        viewPool.setMaxRecycledViews(2, 5);
        searchgridview.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);

        searchgridview.getRecyclerView().setRecycledViewPool(viewPool);
        searchgridview.setLayoutManager(layoutManager);
        searchgridview.setLayoutManager(new GridLayoutManager(this, 2));

        // delegateAdapter is built on the VirtualLayoutManager created above, and all pages of
        // goods are added to it as separate sub-adapters.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        searchgridview.setAdapter(delegateAdapter);

        // Load-more advances page and refresh resets it to 1. Both re-send the current input text
        // and sort, so a refresh after a tab change keeps that tab's order; for example, after
        // pages 1 and 2, load-more asks for page 3.
        searchgridview.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;

                if (tage.equals("goods")) {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                } else {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                }
            }

            @Override
            public void onRefresh() {
                page = 1;
                if (tage.equals("goods")) {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                } else {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                }
            }
        });
    }


    /**
     * 处理搜索
     */

    private void setdata() {
        // Hides the keyboard on entry, then lets the "tage" extra override the default "goods"
        // before any request reads it.
        closeKeyboard();
        if (getIntent().hasExtra("tage")) {
            tage = getIntent().getStringExtra("tage");
        }

        // No goods request is sent from here; the first one waits for a search button press, a
        // term tap or a tab.
        persenter.getSearchtv();
    }

    @Override
    public void onClick(View v) {
        // The ids map to fields through SearchActivity_ViewBinding: enging_arrcow is the serach
        // button, index_xianshi_id is xianshi, index_zhuanchang_id is shangxin, index_shangpin_id
        // is xiaoliang and index_tao_id is youhuijuan.
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                // An empty query shows a toast and sends nothing, and the keyboard is closed
                // either way. A non-empty query restarts at page 1 with the current sort, so the
                // selected tab's order is kept.
                if (inputtext.getText().length() > 0) {
                    if (tage.equals("goods")) {
                        page = 1;

                        persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                    } else {
                        page = 1;

                        persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                    }
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
                closeKeyboard();
                break;
            // Each tab marks itself with white text on colorTopaza and returns the other three to
            // colorText on white. It then restarts from page 1 with its own sort key: xianshi
            // "new", shangxin "price", xiaoliang "hot", youhuijuan "rate". Tabs have no empty-text
            // check, so the current input is sent as it is.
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
                sort = "new";

                if (tage.equals("goods")) {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                } else {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, true);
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
                sort = "price";

                if (tage.equals("goods")) {

                    persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                } else {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                }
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

                if (tage.equals("goods")) {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                } else {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                }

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

                if (tage.equals("goods")) {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                } else {
                    persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                }
                break;
        }
    }

    /**
     * A null entity is ignored. Each grid gets a new adapter only when its list has entries, so an
     * empty list leaves whatever that grid showed before.
     */
    public void setSerchInfo(ThendingSearchEntity entity) {

        if (entity != null) {
            final List<ThendingSearchEntity.Historyentiy> historylist = entity.getHistorylist();

            final List<ThendingSearchEntity.Threadentiy> threadlist = entity.getThreadlist();

            if (historylist.size() > 0) {
                // The adapter is final because the click listener below reads items from it by
                // position.
                final SerchItemDateAdapter historyAdapter = new SerchItemDateAdapter(this, historylist);

                lishiSousuo.setAdapter(historyAdapter);
                historyAdapter.notifyDataSetChanged();

                lishiSousuo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a history term copies it into the input and starts a page-1
                        // search with the current sort, without the search button's empty-text
                        // check.
                        inputtext.setText(historyAdapter.getItem(position).getHistory_tv());
                        if (tage.equals("goods")) {
                            page = 1;
                            persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                        } else {
                            page = 1;
                            persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                        }
                    }
                });
            }
            if (threadlist.size() > 0) {
                final SerchItemReDateAdapter hotSearchAdapter = new SerchItemReDateAdapter(this, threadlist);
                reSouCi.setAdapter(hotSearchAdapter);
                hotSearchAdapter.notifyDataSetChanged();

                reSouCi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Trending terms behave like history terms: the tapped term becomes the
                        // query and page 1 is requested with the current sort.
                        inputtext.setText(hotSearchAdapter.getItem(position).getSrarch_tv());
                        if (tage.equals("goods")) {
                            page = 1;
                            persenter.getGoods(inputtext.getText().toString(), page, sort, false);
                        } else {
                            page = 1;
                            persenter.getGoods(inputtext.getText().toString(), page, sort, true);
                        }

                    }
                });
            }

        }

    }

    public void setGoodsInfo(TaoBaoGoodsEntity entity) {

        // Showing goods swaps the term grids (searchLayout) for the sort bar (biao_layout). Once
        // the grids are hidden, no path in this class shows them again.
        biao_layout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);

        closeKeyboard();

        // On page 1 any earlier page adapters are removed and the refresh state is ended before
        // the new rows are added; on later pages only the load-more state is ended.
        if (page == 1) {
            if (delegateAdapter.getItemCount() > 0) {
                delegateAdapter.clear();
            }
            searchgridview.setRefreshFinish();
        } else {
            searchgridview.setLoadMoreFinish(true);
        }

        // Each page gets its own LinearLayoutHelper and TaoBaoGoodsItemAdapter, appended after the
        // earlier ones, so the list is the pages in load order.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        goodsAdapter = new TaoBaoGoodsItemAdapter(SearchActivity.this, entity.getResult_list().getMap_data(), linearLayoutHelper);
        delegateAdapter.addAdapter(goodsAdapter);

        if (page > 1) {
            // A later page's rows are announced as inserted at the end of the list. Page 1 falls
            // through to a full data-set refresh.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - entity.getResult_list().getMap_data().size(), entity.getResult_list().getMap_data().size());
        } else {
            delegateAdapter.notifyDataSetChanged();
        }

    }

    public void setJuanInfo(TaoBaoJuanEntity entity) {
    }
}
