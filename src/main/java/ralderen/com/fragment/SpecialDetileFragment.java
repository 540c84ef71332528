/*
 * Shows one product category page: a banner carousel, a paged goods list in a RefreshRecyclerView
 * and, for category "170" only, a featured horizontal strip plus two activity images. initViewData
 * sets up the list first, then takes each data set from the static PublicEntity caches when they
 * are present, or asks the presenter for it. The presenter's results come back through setLunbo,
 * showjingxuan and showgoods. The page counter p is shared by refresh, load-more, the scroll
 * listener and showgoods, and isjinaxuan is a one-shot flag that sends the next showgoods call to
 * the strip. Taps on the banner, strip items and goods open an activity, a web page or a product
 * page through ShowDetileTaobo.
 */
package ralderen.com.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.activity.BannerActivity;
import ralderen.com.activity.NewGoodsActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.adapter.GirdviewItemAdapter;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.adapter.HorizontalListViewAdapter;
import ralderen.com.adapter.SpecialGirdviewAdapter;
import ralderen.com.adapter.SpecialGoodsItemAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.model.LunBuoEntity;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.persenter.SpecialDetilePresenter;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.ShowDetileTaobo;
import ralderen.com.widget.GlideImageLoader;
import ralderen.com.widget.LoadingDialog;
import ralderen.com.widget.MyGridView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.lidroid.xutils.BitmapUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialDetileFragment extends BaseFragment<SpecialDetilePresenter> implements View.OnClickListener, OnBannerListener, GoodsItemnewAdapter.GoodsListlistener {
    /**
     * SpecialDetileFragment_ViewBinding assigns these view fields directly and sets them to null
     * on unbind, so they must stay visible to that class.
     */
    Banner banner;
    LinearLayout specialindex;
    MyGridView gridleindextab;//分类
    MyGridView gridleindextwo;//推荐
    MyGridView gridleindexthree;//分类
    //精选
    MyGridView hListView;
    NestedScrollView scrollView;
    RefreshRecyclerView specialgoodgirdle;
    MyGridView specialindexgridle;
    ImageView jiujiu;
    ImageView tiantian;
    LinearLayout jingxuan;
    LinearLayout jiu_kuan_jiu;
    LinearLayout te_jia_layout;
    TextView not_tv;


    private List<GoodsEntity> goodslist = new ArrayList<>();
    /**
     * When true, the next showgoods call fills the horizontal strip instead of the main list.
     */
    private boolean isjinaxuan = false;
    /**
     * Current page of the "new" list, starting at 1; at 1 the next result replaces the list, above
     * 1 it is appended.
     */
    private int p = 1;
    private DelegateAdapter delegateAdapter;
    private BitmapUtils bitmapUtils;
    private SpecialGoodsItemAdapter gooditemadapter;
    private GirdviewItemAdapter tabadapter;
    private GoodsItemnewAdapter itemnewAdapter;

    private List<TableEntity> entities = new ArrayList<>();
    /**
     * Strip contents: ten copied entries when the result is longer, otherwise the result list
     * itself.
     */
    private List<GoodsEntity> listinfo = new ArrayList<>();
    /**
     * Banner entries, indexed by the position OnBannerClick receives; each setLunbo call replaces
     * them.
     */
    private List<LunBuoEntity> entitielist = new ArrayList<>();
    private HorizontalListViewAdapter hListViewAdapter;
    /**
     * Category from the arguments, used as the filter of every goods query; setDate sets it to
     * null for "170".
     */
    private String title = "";
    private SpecialGirdviewAdapter specialadapter;
    private int[] img = {R.mipmap.banner_two, R.mipmap.banner_one, R.mipmap.banner_for, R.mipmap.banner_one, R.mipmap.banner_two};

    private LoadingDialog loadingDialog;
    private LayoutInflater inflater;

    //实例化当前Fragment
    public static SpecialDetileFragment getInstance(String table) {
        SpecialDetileFragment specialDetileFragment = new SpecialDetileFragment();
        Bundle bundle = new Bundle();
        // setDate reads this key back through getArguments, so the fragment has to be created here
        // for that lookup to succeed.
        bundle.putString("title", table);
        specialDetileFragment.setArguments(bundle);
        return specialDetileFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_special_detile;
    }


    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        bitmapUtils = new BitmapUtils(getActivity());
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // initRecyclerView has to run before setDate, because cached goods passed to showgoods go
        // straight into delegateAdapter.
        initRecyclerView();
        setDate();
        setOnItenOnClick();
    }

    @SuppressLint("NewApi")
    private void initRecyclerView() {
        specialgoodgirdle.getRecyclerView().setBackgroundResource(R.color.colorLine);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Views of type 2 keep up to five spare instances in the shared pool.
        recycledViewPool.setMaxRecycledViews(2, 5);
        // Draws a 0.5dp divider in colorLine between rows.
        specialgoodgirdle.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specialgoodgirdle.getRecyclerView().setRecycledViewPool(recycledViewPool);
        specialgoodgirdle.setLayoutManager(layoutManager); //设置布局管理器
        specialgoodgirdle.setLayoutManager(new GridLayoutManager(getActivity(), 2)); //设置布局管理器
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        //设置适配器
        specialgoodgirdle.setAdapter(delegateAdapter);
        // Refresh resets p to 1 and load-more raises it by one; both ask for that page of the
        // "new" list, whose result arrives in showgoods.
        specialgoodgirdle.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                p += 1;
                persenter.getGoosdList(67, title, p, "new");
            }

            @Override
            public void onRefresh() {
                p = 1;
                persenter.getGoosdList(67, title, p, "new");
            }
        });
        // The adapter has no sub-adapters yet at this point, so this shows not_tv until showgoods
        // adds rows.
        if (delegateAdapter.getItemCount() <= 0) {
            not_tv.setVisibility(View.VISIBLE);
        } else {
            not_tv.setVisibility(View.GONE);
        }
    }

    /**
     * 精选详情
     */
    private void initspecialindex() {
        // The strip takes the hot list alone: the cached one now, else the presenter's answer to
        // this request, which comes back through showjingxuan.
        if (PublicEntity.TaoGoodList != null) {
            showjingxuan(PublicEntity.TaoGoodList);
        } else {
            persenter.getGoosdList(67, null, 1, "hot");
        }
    }

    /**
     * Setting the flag first makes showgoods fill the horizontal strip instead of the main list.
     * showgoods clears it, so only this call is redirected.
     */
    public void showjingxuan(List<GoodsEntity> results) {
        isjinaxuan = true;
        showgoods(results);
    }

    private void setDate() {
        // title has to be read before the presenter calls below, because all of them filter by it.
        title = getArguments().getString("title");
        // Uses the cached banner list when present; otherwise it asks the presenter for the banner
        // of this category.
        if (PublicEntity.lunbotao != null) {
            setLunbo(PublicEntity.lunbotao);
        } else {
            persenter.getLunBoTu(title, 2);
        }
        if (title.equals("170")) {
            title = null;//加载全部数据
            jingxuan.setVisibility(View.VISIBLE);
            // The hot list goes to the strip and the "new" list to the main list, whichever
            // comes first.
            initspecialindex();
            if (PublicEntity.TaoGoodslist != null) {
                showgoods(PublicEntity.TaoGoodslist);
            } else {
                persenter.getGoosdList(67, title, 1, "new");
            }
            // Entries with id 69 set the jiujiu image and entries with id 94 set the tiantian
            // image; other ids are ignored, and a later match overwrites an earlier one.
            if (PublicEntity.ActivityList.size()>0){
                for (int i=0;i<PublicEntity.ActivityList.size();i++){
                    if (PublicEntity.ActivityList.get(i).getId()==69){
                        bitmapUtils.display(jiujiu,"http://www.mall-assets.example//"+PublicEntity.ActivityList.get(i).getImg());
                    }
                    else if (PublicEntity.ActivityList.get(i).getId()==94){
                        bitmapUtils.display(tiantian,"http://www.mall-assets.example//"+PublicEntity.ActivityList.get(i).getImg());
                    }
                }
            }
        } else {
            // Other categories hide the featured block and load page 1 of the list directly.
            jingxuan.setVisibility(View.GONE);
            persenter.getGoosdList(67, title, 1, "new");
        }
    }

    private void setOnItenOnClick() {
        //精选商品点击监听
        hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Opens the tapped item's click URL with showPage when the app check passes, and
                // with the showPageweb fallback otherwise.
                if (ZheRaldeRenApplication.isTaobaoAppInstalled(getContext())) {
                    ShowDetileTaobo.showPage(getContext(), hListViewAdapter.getItem(position).getClick_url());
                } else {
                    ShowDetileTaobo.showPageweb(getContext(), hListViewAdapter.getItem(position).getClick_url());
                }
            }
        });

        //nestedscrollview滚动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /** 判断是否划到底部 */
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    p += 1;
                    persenter.getGoosdList(67, title, p, "new");
                }
            }
        });
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public SpecialDetilePresenter newPresenter() {
        return new SpecialDetilePresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // RxClickUtil passes taps on both layouts to onClick, with this fragment as the listener.
        RxClickUtil.handleViewClick(jiu_kuan_jiu, this);
        RxClickUtil.handleViewClick(te_jia_layout, this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.jiu_kuan_jiu:
                intent = new Intent(getActivity(), NewGoodsActivity.class);
                intent.putExtra("tag", "jiu");
                startActivity(intent);
                break;
            case R.id.te_jia_layout:
                intent = new Intent(getActivity(), TabItemActivity.class);
                intent.putExtra("title", "天天特价");
                // Id 94 is the same activity id whose image setDate puts into tiantian.
                intent.putExtra("id", 94);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes entitielist, which is in the same order as the URL list setLunbo handed
        // to the banner.
        LunBuoEntity entity = entitielist.get(position);
        //0是活动页，1是商品，其他是网页
        if (entity.getIs_lianjie() == 0) {
            Intent intent = new Intent(getActivity(), BannerActivity.class);
            intent.putExtra("id", entity.getActivity_id());
            intent.putExtra("img_url", entity.getActivity_img());
            intent.putExtra("title", entity.getTitle());
            startActivity(intent);
        } else if (entity.getIs_lianjie() == 1) {
            if (ZheRaldeRenApplication.isTaobaoAppInstalled(getContext())) {
                ShowDetileTaobo.showPage(getContext(), entity.getContent_url());
            } else {
                ShowDetileTaobo.showPageweb(getContext(), entity.getContent_url());
            }
        } else {
            Intent intent = new Intent(getActivity(), WbeViewActivity.class);
            intent.putExtra("name", "轮播详情");
            // Any other link type opens the web view at a URL built from the entry id.
            intent.putExtra("url", "https://tb.promo-site.example/index/shopping/index/id/" + entitielist.get(position).getId());
            startActivity(intent);
        }

    }


    public void setActive(List<TableEntity> entities) {

    }

    public void setLoadMoreFinish() {
        // Ends whichever indicator matches the current page: refresh for page 1, load-more for
        // later pages.
        if (p == 1) {
            specialgoodgirdle.setRefreshFinish();
        } else {
            specialgoodgirdle.setLoadMoreFinish(true);
        }
    }

    public void setLunBoGone() {
        banner.setVisibility(View.GONE);
    }


    public void setLunbo(List<LunBuoEntity> images) {
        // entitielist is replaced even when images is null or empty, and in that case the banner
        // is not restarted.
        entitielist = images;
        if (images != null && images.size() > 0) {
            //存放图片imageURL
            List<String> imageurls = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // Each focus image path is appended to a fixed host to form the URL the Glide
                // loader gets.
                imageurls.add("http://tb.promo-site.example/" + images.get(i).getFocus_image());
            }
            banner.setImages(imageurls).setImageLoader(new GlideImageLoader()).
                    setOnBannerListener(this).start();
        }
    }

    public void showLoadingDialog(String title) {
        // Creates the dialog once and reuses it, changing only the title on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setTitle(title);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when showLoadingDialog was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showgoods(List<GoodsEntity> results) {
        if (isjinaxuan) {
            // Reset first so that the following result goes to the main list.
            isjinaxuan = false;
            listinfo.clear();
            // When there are more than ten results, only the first ten are copied and only their
            // picture, title, price and click URL are kept.
            if (results.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    GoodsEntity entity = new GoodsEntity();
                    entity.setPic_url(results.get(i).getPic_url());
                    entity.setTitle(results.get(i).getTitle());
                    entity.setPrice(results.get(i).getPrice());
                    entity.setClick_url(results.get(i).getClick_url());
                    listinfo.add(entity);
                }
            } else {
                listinfo = results;
            }
            hListViewAdapter = new HorizontalListViewAdapter(getActivity().getApplicationContext(), listinfo);
            hListView.setAdapter(hListViewAdapter);
            hListViewAdapter.notifyDataSetChanged();

            //item的数量
            int itemCount = listinfo.size();
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float density = metrics.density;//屏幕密度
            //每项140，间距10
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)
                    (itemCount * 140 * density + 10), LinearLayout.LayoutParams.MATCH_PARENT);
            hListView.setLayoutParams(params);
            hListView.setColumnWidth((int) (140 * density));// 列宽
            hListView.setHorizontalSpacing(10);//设置列之间的间隔
            hListView.setStretchMode(GridView.NO_STRETCH);//设置不拉伸
            // One column per item keeps all items in a single row.
            hListView.setNumColumns(itemCount); // 列数=item数
        }  else {
            // Page 1 empties the adapter before adding rows and ends the refresh indicator; later
            // pages end the load-more indicator.
            if (p == 1) {
                if (delegateAdapter.getItemCount() > 0) {
                    delegateAdapter.clear();
                }
                specialgoodgirdle.setRefreshFinish();
            } else {
                specialgoodgirdle.setLoadMoreFinish(true);
            }
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            // Each call adds a new sub-adapter with its own LinearLayoutHelper, so pages stack in
            // order. For example, after 20 rows a page of 10 is notified as inserted from position
            // 20 with count 10.
            itemnewAdapter = new GoodsItemnewAdapter(getActivity(), results, linearLayoutHelper);
            delegateAdapter.addAdapter(itemnewAdapter);
            // not_tv follows the total row count across all pages, not just this result.
            if (delegateAdapter.getItemCount() > 0) {
                not_tv.setVisibility(View.GONE);
            } else {
                not_tv.setVisibility(View.VISIBLE);
            }
            /**
             * 刷新数据
             */
            if (p > 1) {
                // Later pages notify their rows as inserted at the end of the list.
                delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - results.size(), results.size());
            } else {
                delegateAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void GoodsItem(GoodsEntity goods) {
        // Called by GoodsItemnewAdapter for a tapped goods row; it uses the same app check as the
        // strip.
        if (ZheRaldeRenApplication.isTaobaoAppInstalled(getContext())) {
            ShowDetileTaobo.showPage(getContext(), goods.getClick_url());
        } else {
            ShowDetileTaobo.showPageweb(getContext(), goods.getClick_url());
        }
    }
}
