/*
 * Shows one goods tab: a banner carousel, a grid of menu entries, image tiles, four sort tabs and
 * a paged product list. initViewData runs setdate first, which reads the tab id from the arguments
 * and requests or reuses banner, menu and goods data, then builds the product list and wires the
 * grid clicks. Public methods such as setLunbo, setActive, setActivity, setimg and showgoods take
 * the loaded data and fill the bound views. The page number p, the sort key and id are shared by
 * refresh, load-more, scroll-to-bottom and sort-tab clicks, and every goods request sends all
 * three.
 */
package ralderen.com.fragment;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.activity.BannerActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LinReadActivity;
import ralderen.com.activity.NewGoodsActivity;
import ralderen.com.activity.QianDaoActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.activity.TenDayActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.activity.XianShiActivity;
import ralderen.com.adapter.GirdviewItemAdapter;
import ralderen.com.adapter.GoodsItemnewAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.model.LunBuoEntity;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.persenter.DetileGoodsPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.ShowDetileTaobo;
import ralderen.com.widget.GlideImageLoader;
import ralderen.com.widget.LoadingDialog;
import ralderen.com.widget.MyGridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lidroid.xutils.BitmapUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class DetileGoodsFragment extends BaseFragment<DetileGoodsPresenter> implements View.OnClickListener, OnBannerListener, GoodsItemnewAdapter.GoodsListlistener {
    @BindView(R.id.detile_banner)
    Banner banner;

    @BindView(R.id.gridle_item)
    MyGridView gridViewitem;

    @BindView(R.id.goods_girdle)
    RefreshRecyclerView goodsgirdle;

    @BindView(R.id.goods)
    ImageView goodsimg;

    /**
     * Holds one sub-adapter per loaded page, so showgoods can append pages without rebuilding
     * earlier rows.
     */
    private DelegateAdapter delegateAdapter;

    /**
     * Set in onCreateView and released in onDestroyView; bound views must not be touched outside
     * that window.
     */
    Unbinder unbinder;

    private BitmapUtils bitmapUtils;

    /**
     * Replaced by each showgoods call, so it refers only to the latest page's adapter.
     */
    private GoodsItemnewAdapter goodsItemAdapter;

    @BindView(R.id.band_img)
    ImageView band_img;

    @BindView(R.id.xian_shi_miao_layout)
    LinearLayout xianshimiao;

    @BindView(R.id.shijian_id)
    ImageView shijian;

    @BindView(R.id.miao_layout)
    LinearLayout miaolayout;

    @BindView(R.id.index_xianshi_id)
    TextView xianshi;

    @BindView(R.id.index_zhuanchang_id)
    TextView shangxin;

    @BindView(R.id.index_shangpin_id)
    TextView xiaoliang;

    @BindView(R.id.index_tao_id)
    TextView youhuijuan;

    /**
     * Page number for goods requests; starts at 1, set back to 1 by refresh and sort changes, and
     * raised by load-more and scroll-to-bottom.
     */
    private int p=1;

    /**
     * Adapter of the menu grid; the grid click handler reads items from it, so it must be set
     * before an item is tapped.
     */
    private GirdviewItemAdapter adapter;

    @BindView(R.id.ten_day_layout)
    LinearLayout tendayevery;

    @BindView(R.id.shang_xin_layout)
    LinearLayout shangxintoday;

    @BindView(R.id.new_go_img)
    ImageView new_go_img;

    @BindView(R.id.shangxin_layout)
    RelativeLayout  shangxinlayout;

    @BindView(R.id.shangxin_id)
    ImageView shangnew;

    /**
     * Tab id read from the "title" argument; setdate rewrites "170" to "0" before the goods
     * requests use it.
     */
    private String id="";

    private Boolean isupdate=false;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private List<TableEntity> entities = new ArrayList<>();

    private List<GoodsEntity> goodslist = new ArrayList<>();

    private LoadingDialog loadingDialog;

    private List<TableEntity> activelist = new ArrayList<>();

    private List<TableEntity> xialist = new ArrayList<>();

    private  int[] img=new int[]{R.mipmap.banner_two,R.mipmap.banner_one,R.mipmap.banner_for,R.mipmap.banner_one,R.mipmap.banner_two};

    /**
     * Kept so OnBannerClick can map a carousel position back to its entity; replaced on every
     * setLunbo call.
     */
    private List<LunBuoEntity> entitielist = new ArrayList<>();

    /**
     * Sort key sent with goods requests; the sort tabs set it to "new", "price", "hot" or "rate".
     */
    private String sort="price";

    private Handler handler=new Handler();

    /**
     * Counter raised once per second by time().
     */
    private int recLen=0;

    /**
     * The tab id is stored under the "title" key; setdate reads it back from there as id.
     */
    public static DetileGoodsFragment getInstance(String title){
        DetileGoodsFragment detilefragment = new DetileGoodsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        detilefragment.setArguments(bundle);
        return detilefragment;
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_detile_goods;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        bitmapUtils = new BitmapUtils(getActivity());
        setdate();
        initRecyclerView();
        setItemOnClick();
    }

    @SuppressLint("NewApi")
    private void initRecyclerView() {
        goodsgirdle.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps the recycled views kept for view type 2 at five.
        viewPool.setMaxRecycledViews(2,5);
        goodsgirdle.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsgirdle.setNestedScrollingEnabled(false);
        goodsgirdle.getRecyclerView().setRecycledViewPool(viewPool);
        goodsgirdle.setLayoutManager(layoutManager);

        goodsgirdle.setLayoutManager(new GridLayoutManager(getActivity(),2));

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        goodsgirdle.setAdapter(delegateAdapter);
        // Refresh resets p to 1 and load-more advances it by one; both request goods with the
        // current id and sort, and showgoods uses p to decide between replacing and appending.
        goodsgirdle.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                p=p+1;
                persenter.getGoodsList(null,id,p,sort,null);
            }

            @Override
            public void onRefresh() {
                p=1;
                persenter.getGoodsList(null,id,p,sort,null);
            }
        });

    }

    private void setItemOnClick() {
         gridViewitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 Intent intent;
                 // Grid entries are routed by their numeric id; ids not matched below open
                 // TabItemActivity with the entry's name and id.
                 if (adapter.getItem(position).getId() == 91){
                     intent = new Intent(getActivity(), WbeViewActivity.class);
                     intent.putExtra("name","幸运大转盘");
                     intent.putExtra("url","https://tb.shop.example/index/turntable/index/uid/"+Modelhandler.getInstance().getUserId());
                 } else {
                    if (adapter.getItem(position).getId() == 92){
                        // Id 92 hands off to the presenter and returns early, so no activity is
                        // started here.
                        persenter.setSignNo();
                        return;
                    } else if (adapter.getItem(position).getId() == 97){
                         // Id 97 starts its activity through ActivityUtils and returns to skip
                         // startActivity below.
                         ActivityUtils.startActivity(IntegralMallActivity.class);
                         return;
                     } else if (adapter.getItem(position).getId() == 69){
                         intent = new Intent(getActivity(), NewGoodsActivity.class);
                         intent.putExtra("tag","jiu");
                     } else if (adapter.getItem(position).getId() == 82){
                         intent = new Intent(getActivity(), NewGoodsActivity.class);
                         intent.putExtra("tag","you");
                     } else if (adapter.getItem(position).getId() == 96){
                         intent = new Intent(getActivity(), SearchActivity.class);
                         intent.putExtra("tage","juan");
                     } else if (adapter.getItem(position).getId() == 68){
                         intent = new Intent(getActivity(), WbeViewActivity.class);
                         intent.putExtra("name","百元劵");
                         intent.putExtra("url","https://s.click.taobao.com/aMgM79w");
                     } else {
                         intent = new Intent(getActivity(), TabItemActivity.class);
                         intent.putExtra("title",adapter.getItem(position).getName());
                         intent.putExtra("id",adapter.getItem(position).getId());
                     }
                }
                 // Each branch that reaches this line has assigned intent, so it is never null
                 // here.
                 startActivity(intent);
             }
         });
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each view is given this fragment as its listener, so their clicks reach the id switch in
        // onClick.
        RxClickUtil.handleViewClick(xianshimiao,this);
        RxClickUtil.handleViewClick(shangxinlayout,this);
        RxClickUtil.handleViewClick(tendayevery,this);
        RxClickUtil.handleViewClick(xianshi,this);

        RxClickUtil.handleViewClick(shangxin,this);
        RxClickUtil.handleViewClick(xiaoliang,this);
        RxClickUtil.handleViewClick(youhuijuan,this);
        RxClickUtil.handleViewClick(shangxintoday,this);
    }

    @Override
    public void onClick(View v) {
        Intent   intent;
        // Navigation cases return right after starting an activity; the four sort cases break so
        // the goods list is reloaded below.
        switch (v.getId()) {
            case  R.id.ten_day_layout:
                intent  = new Intent(getActivity(), TenDayActivity.class);
                intent.putExtra("id","66");
                startActivity(intent);
                return;
            case R.id.xian_shi_miao_layout:
                ActivityUtils.startActivity(XianShiActivity.class);
                return;
            case R.id.shang_xin_layout:
                intent  = new Intent(getActivity(), ToadyNewActivity.class);
                intent.putExtra("id","83");
                startActivity(intent);
                return;
            case  R.id.shangxin_layout:
                intent = new Intent(getActivity(), NewGoodsActivity.class);
                intent.putExtra("tag","bang");
                startActivity(intent);
                return;
            case R.id.index_zhuanchang_id:
                // Sort tab style: the chosen tab gets white text on colorTopaza and the other
                // three get colorText on white.
                shangxin.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                shangxin.setBackgroundColor(getActivity().getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                xianshi.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                // Resetting p to 1 makes showgoods clear the old rows instead of appending the
                // re-sorted page.
                p=1;
                sort="new";
                break;
            case R.id.index_xianshi_id:
                xianshi.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                xianshi.setBackgroundColor(getActivity().getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                p=1;
                sort="price";
                break;
            case R.id.index_shangpin_id:
                xiaoliang.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                xiaoliang.setBackgroundColor(getActivity().getResources().getColor(R.color.colorTopaza));
                xianshi.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                youhuijuan.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                youhuijuan.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                p=1;
                sort="hot";
                break;
                case  R.id.index_tao_id:
                youhuijuan.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                youhuijuan.setBackgroundColor(getActivity().getResources().getColor(R.color.colorTopaza));
                xiaoliang.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                xiaoliang.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                shangxin.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                shangxin.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                xianshi.setTextColor(getActivity().getResources().getColor(R.color.colorText));
                xianshi.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                p=1;
                sort="rate";
                break;
            default:
                // Unmatched ids return without reloading goods.
                return;
        }
        persenter.getGoodsList(null,id,p,sort,null);
    }

    @Override
    public DetileGoodsPresenter newPresenter() {
        return new DetileGoodsPresenter();
    }

    //设置轮播实现
    public void setLunbo(List<LunBuoEntity> list){
        // The list is stored even when empty, so OnBannerClick always indexes the latest list.
        this.entitielist = list;
        if (list != null && list.size()>0){
            List<String> lunbostring = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each image path is appended to a fixed host prefix to build the URL passed to
                // the banner.
                lunbostring.add("http://tb.shop.example/"+list.get(i).getFocus_image());
            }
            banner.setImages(lunbostring).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
        }
    }

//商品界面显示
    public void showgoods(List<GoodsEntity> good) {
        // Page 1 clears every existing sub-adapter and ends the refresh state; later pages only
        // end the load-more state.
        if (p==1){
            if (delegateAdapter.getItemCount()>0){
                delegateAdapter.clear();
            }
            goodsgirdle.setRefreshFinish();
        } else {
            goodsgirdle.setLoadMoreFinish(true);
        }
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // goodsItemAdapter is replaced on every call, so it always holds only the page added last.
        goodsItemAdapter = new GoodsItemnewAdapter(getActivity(),good,layoutHelper);
        // Each page is added as its own sub-adapter after earlier ones: with 20 rows shown and a
        // 20-item second page, getItemCount becomes 40 and the inserted range starts at 40 - 20 =
        // 20.
        delegateAdapter.addAdapter(goodsItemAdapter);
        //原数据增加
        if(p > 1) {
            // Later pages notify their rows as inserted at the end of the list.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - good.size(), good.size());
        } else {
            // Page 1 redraws the whole list, since the old rows were just cleared.
            delegateAdapter.notifyDataSetChanged();
        }
    }

    public void setimg(String img){
       // The literal text "(null)" is treated like a missing value, and no image is loaded.
       if (img != null && !img.equals("(null)")){
           bitmapUtils.display(new_go_img,"http://tb.shop.example/"+img);
       }
        // The click handler is attached even when no image was loaded.
        new_go_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the named component of the external app when it is installed, otherwise
                // shows a toast.
                if (ZheRaldeRenApplication.isTaobaoAppInstalled(getActivity())) {
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName("com.taobao.taobao","com.taobao.tao.welcome.Welcome");
                    intent.setComponent(componentName);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("未安装淘宝应用，请先安装应用");
                }
            }
        });
    }

    private void setdate() {
        // Assumes arguments were set, as getInstance does; without them args is null.
        Bundle args = getArguments();
        id =args.getString("title");
        // Cached banner data is reused only for tab "170"; other tabs always request it.
        if (PublicEntity.lunbolist != null && id.equals("170")) {
            setLunbo(PublicEntity.lunbolist);
        } else {
            persenter.getLunBoTu(id,1);
        }
           // Tab "170" becomes id "0" for the requests below, shows miaolayout, and fills the menu
           // from the cached list or a request.
           if(id.equals("170")){
               id="0";
               miaolayout.setVisibility(View.VISIBLE);
               gridViewitem.setVisibility(View.VISIBLE);
               if (PublicEntity.ActivityList != null) {
                   setActive(PublicEntity.ActivityList);
               } else {
                   persenter.getActiveList();
               }
               persenter.setindeximg();
           }
          else {
               // Other tabs hide miaolayout and request their own menu entries for this id.
               miaolayout.setVisibility(View.GONE);
               persenter.getActivity(id);
               gridViewitem.setVisibility(View.VISIBLE);
           }
        if (PublicEntity.GoodList != null && id.equals("170")){
            showgoods(PublicEntity.GoodList);
        } else {
            persenter.getGoodsList(null,id,p,sort,null);
        }
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset equals the content height minus the viewport
                // height: with 3000 px content in a 1200 px view it triggers at scrollY 1800 and
                // requests the next page.
                if (scrollY == v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
                    p=p+1;
                    persenter.getGoodsList(null,id,p,sort,null);
                }
            }
        });


    }

    private void time(){
        // Each run raises recLen and reposts itself one second later, so after n seconds recLen is
        // n.
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                recLen++;
                handler.postDelayed(this,1000);
            }
        };
        handler.postDelayed(runnable,1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout, so the @BindView fields are
        // set only from here on.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }


    public void setView(int type){
        // Type 1 opens LinReadActivity; any other value opens QianDaoActivity.
        if (type == 1){
             ActivityUtils.startActivity(LinReadActivity.class);
        } else {
             ActivityUtils.startActivity(QianDaoActivity.class);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        LunBuoEntity lunBuoEntity = entitielist.get(position);
        // is_lianjie 0 opens BannerActivity with the activity fields, 1 opens content_url in the
        // external app or on the web, and any other value opens a web page built from the entity
        // id.
        if (lunBuoEntity.getIs_lianjie() == 0){
            Intent intent = new Intent(getActivity(), BannerActivity.class);
            intent.putExtra("id",lunBuoEntity.getActivity_id());
            intent.putExtra("img_url",lunBuoEntity.getActivity_img());
            intent.putExtra("title",lunBuoEntity.getTitle());
            startActivity(intent);
        } else if (lunBuoEntity.getIs_lianjie() == 1){
            // When the external app is installed, the URL goes to showPage; otherwise showPageweb
            // is used.
            if (ZheRaldeRenApplication.isTaobaoAppInstalled(getContext())) {
                    ShowDetileTaobo.showPage(getContext(), lunBuoEntity.getContent_url());
                } else {
                    ShowDetileTaobo.showPageweb(getContext(),lunBuoEntity.getContent_url());
                }
        } else {
            Intent intent = new Intent(getActivity(), WbeViewActivity.class);
            intent.putExtra("name","轮播详情");
            intent.putExtra("url","https://tb.shop.example/index/shopping/index/id/"+entitielist.get(position).getId());
            startActivity(intent);
        }
    }

    public void setActive(List<TableEntity> list){
        // Entries with index_menu 1 go into the five-column grid; all others go into xialist,
        // which only supplies the image tiles below.
        if (list.size()>0){
            // Both lists are cleared first so a repeated call does not duplicate entries; an empty
            // input skips this and keeps the old lists.
            activelist.clear();
            xialist.clear();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIndex_menu() == 1){
                    activelist.add(list.get(i));
                } else {
                    xialist.add(list.get(i));
                }
            }
            gridViewitem.setNumColumns(5);
            adapter = new GirdviewItemAdapter(getActivity(),activelist,true);
            gridViewitem.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (xialist.size()>0){
            for (int i = 0; i < xialist.size(); i++) {
                // Only ids 90, 70, 66 and 83 have tiles; other entries in xialist are ignored.
                if (xialist.get(i).getId() == 90){
                    bitmapUtils.display(goodsimg,"http://www.mall.example//"+xialist.get(i).getImg());
                } else if (xialist.get(i).getId() == 70){
                    bitmapUtils.display(band_img,"http://www.mall.example//"+xialist.get(i).getImg());
                } else if (xialist.get(i).getId() == 66){
                    bitmapUtils.display(shijian,"http://www.mall.example//"+xialist.get(i).getImg());
                } else if (xialist.get(i).getId() == 83){
                    bitmapUtils.display(shangnew,"http://www.mall.example//"+xialist.get(i).getImg());
                }
            }
        }
    }

    public void setActivity(List<TableEntity> list){
          // An empty list leaves the current grid and adapter unchanged.
          if (list.size()>0){
              entities.clear();
              this.entities = list;
              // The false flag sets this adapter apart from the five-column menu built by
              // setActive with true.
              adapter = new GirdviewItemAdapter(getActivity(),entities,false);
              gridViewitem.setNumColumns(4);
              gridViewitem.setAdapter(adapter);
              adapter.notifyDataSetChanged();
          }
    }

    public  void   setLunBoGone(){
        banner.setVisibility(View.GONE);
    }

    public void setLoadMoreFinish(){
        // Ends the pending refresh or load-more state from p without changing the rows.
        if (p == 1){
            goodsgirdle.setRefreshFinish();
        } else {
            goodsgirdle.setLoadMoreFinish(true);
        }
    }

    public void showLoadingDialog(String title) {
        // One dialog is created lazily and reused, only its title changing between calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setTitle(title);
        loadingDialog.show();
    }

    @Override
    public void GoodsItem(GoodsEntity goods) {
        // A URL is opened only if it contains "http"; a null or other value shows a toast instead.
        if (goods.getClick_url() != null && goods.getClick_url().contains("http")){
            if (ZheRaldeRenApplication.isTaobaoAppInstalled(getContext())) {
                     ShowDetileTaobo.showPage(getContext(), goods.getClick_url());
                } else {
                    ShowDetileTaobo.showPageweb(getContext(),goods.getClick_url());
                }
        } else {
            ToastUtils.showShort("暂无商品详情");
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing if showLoadingDialog was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
