/*
 * Shows the user's favorite goods as a paged list and lets them add one to the cart through a
 * color, size and quantity panel. initViewData calls setDate, which builds the list, asks
 * persenter for page 1 and wires the two grid click listeners. The public methods setScoller,
 * setLoadMoreFinish, setTeMaiGoosd, setView and setOnDetitl take loaded data or finish a load. A
 * row's "add" action leads to setTeMaiGoosd, which fills the panel, and the confirm button then
 * calls addShopCar. The page field and the panel's selection fields are shared across these calls.
 * setTeMaiGoosd must run before the grids are tapped, before the confirm button, and before
 * setView, because those read goodsentity and the grid adapters it creates.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.ColoreSize1Adapter;
import ralderen.com.adapter.ColoreSizeAdapter;
import ralderen.com.adapter.FavoritesAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.FavoritesEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.persenter.FavoritesPresenter;
import ralderen.com.preference.Modelhandler;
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
 * 我的收藏
 */
public class FavoritesActivity extends BaseActivity<FavoritesPresenter> implements FavoritesAdapter.Favoriteslistener, View.OnClickListener{
    /**
     * These view fields are set by FavoritesActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null before that.
     */
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;//分享
    RefreshRecyclerView favoriteslist;

    private List<FavoritesEntity>favoritesEntityList=new ArrayList<>();
    private DelegateAdapter delegateAdapter;
    private FavoritesAdapter adapter;
    /**
     * This is the 1-based number of the last page requested. setScoller and setLoadMoreFinish read
     * it to tell a refresh (page 1) from a load-more (page above 1).
     */
    private int page=1;
    /**
     * The user id is read once, as a string, when the activity is constructed. setOnDetitl reads
     * it afresh instead.
     */
    private String uid=String.valueOf(Modelhandler.getInstance().getUserId());
    LinearLayout corolSizeLayout;
    ImageView closeColoreId;
    ImageView jianId;
    ImageView jiaId;
    TextView queDing;
    /**
     * This quantity starts at 1, the minus button never takes it below 1, and setTeMaiGoosd resets
     * it to 1 for each new goods.
     */
    private int goodsnum=1;//数量
    /**
     * This holds the first goods of the last spec reply and stays null until setTeMaiGoosd runs.
     */
    private TeMaiGoodsEntity.goodsentity goodsentity;
    TextView numberId;
    MyGridView colorgrid;
    MyGridView sizergrid;
    private ColoreSizeAdapter coloreSizeAdapter;
    private ColoreSize1Adapter coloreSize1Adapter;
    /**
     * A null color or size means nothing has been picked yet, and the confirm button checks for
     * that. colorsimgstr falls back to goodimg.
     */
    private String coclorstr=null,colorsimgstr=null,sizestr=null,goodimg=null;
    private void initRecyclerView() {
        favoriteslist.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // The shared pool keeps up to five recycled views of view type 2.
        viewPool.setMaxRecycledViews(2, 5);
        favoriteslist.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f), getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        favoriteslist.getRecyclerView().setRecycledViewPool(viewPool);
        favoriteslist.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        favoriteslist.setAdapter(delegateAdapter);
        favoriteslist.setOnRefreshLoadMoreListener(new RefreshRecyclerView.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, so the reply reaches setScoller with
                // page above 1 and is appended.
                page  = page+ 1;
                persenter.getfavorites(uid,page);
            }

            @Override
            public void onRefresh() {
                // Resetting page to 1 makes setScoller clear the old rows when this reply arrives.
                page = 1;
                persenter.getfavorites(uid,page);
            }
        });
    }

    private void setDate() {
        title.setText("我的收藏");
        rightarrcow.setVisibility(View.GONE);
        initRecyclerView();
        // The first request uses page 1 from the field initializer.
        persenter.getfavorites(uid,page);
        // The listeners are attached now, but the adapters they use exist only after
        // setTeMaiGoosd.
        setOnItemOnclick();
    }

    private void setOnItemOnclick() {
        colorgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                coloreSizeAdapter.setSelectItem(position);
                coclorstr=coloreSizeAdapter.getItem(position).getColor();
                // If the picked color has a null or empty color_img, the goods image saved in
                // setTeMaiGoosd is used instead.
                colorsimgstr=coloreSizeAdapter.getItem(position).getColor_img()!=null&&!coloreSizeAdapter.getItem(position).getColor_img().isEmpty()?coloreSizeAdapter.getItem(position).getColor_img():goodimg;
                coloreSizeAdapter.notifyDataSetChanged();
            }
        });
        sizergrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a size only records its string, and the confirm button needs it together
                // with a color.
                coloreSize1Adapter.setSelectItem(position);
                sizestr=coloreSize1Adapter.getItem(position).getSize();
                coloreSize1Adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_favorites;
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
    public FavoritesPresenter newPresenter() {
        return new FavoritesPresenter();
    }




    /**
     * Acts on the tapped row's goods id; actions other than select, add and jup are ignored.
     */
    @Override
    public void Favorites(int goodsid, String action, int id) {
        // action must not be null, because equals is called on it. Only the goods id is used, and
        // the id argument is not read.
        if(action.equals("select")){
            persenter.setShoucang(2,uid,goodsid);
        }else if (action.equals("add")){
            // The panel is not opened here; setTeMaiGoosd opens it once the spec data is passed
            // in.
            persenter.getSpecieGoodsList(String.valueOf(goodsid));
        }else if(action.equals("jup")){
            Intent intent=new Intent(this,TeMaiGoodsDetileActivity.class);
            intent.putExtra("gid",goodsid);
            startActivity(intent);
        }
    }
    @Override
    public void setEventListener() {
        super.setEventListener();
        // Clicks on these views are routed through RxClickUtil to onClick below.
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
        RxClickUtil.handleViewClick(corolSizeLayout,this);
        RxClickUtil.handleViewClick(closeColoreId,this);
        RxClickUtil.handleViewClick(jianId,this);
        RxClickUtil.handleViewClick(jiaId,this);
        RxClickUtil.handleViewClick(queDing,this);
    }

    /**
     * Each call wraps the reply in a new FavoritesAdapter section on delegateAdapter. On page 1
     * the old sections are removed first, so a refresh replaces the list, while later pages stack
     * a further section below the earlier ones.
     */
    public void setScoller(List<FavoritesEntity>list,int total,Boolean flag){
        if (page == 1) {
            //清除刷新之前的数据
            if (delegateAdapter.getItemCount() > 0) {
                delegateAdapter.clear();
            }
            favoriteslist.setRefreshFinish();
        } else {
            favoriteslist.setLoadMoreFinish(true);
        }
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adapter = new FavoritesAdapter(this, list, linearLayoutHelper);
        adapter.setFavoriteslistener(this);
        delegateAdapter.addAdapter(adapter);
        if (page > 1) {
            // The new rows are inserted at the end of the list.
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - list.size(), list.size());
        } else {
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.size_color_id:
                corolSizeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.close_colore_id:
                corolSizeLayout.setVisibility(View.GONE);
                break;
            case R.id.jian_id:
                // At 1 the minus button leaves goodsnum unchanged and only rewrites the text as
                // "1".
                if(goodsnum>1){
                    goodsnum--;
                    numberId.setText(String.valueOf(goodsnum));
                }else {
                    numberId.setText("1");
                }
                break;
            case R.id.jia_id:
                goodsnum++;
                numberId.setText(String.valueOf(goodsnum));
                break;
            case R.id.que_ding:
                // Both a color and a size must be picked. Total is quantity times the parsed
                // active price, rounded to cents, e.g. 3 and "19.9" give 59.7; spec is sent as
                // "color,image,size".
                if(coclorstr!=null&&sizestr!=null){
                // The quantity sent is numberId's text, which mirrors goodsnum. Float.valueOf
                // throws NumberFormatException if the active price is not numeric, and goodsentity
                // must already be set by setTeMaiGoosd.
                persenter.addShopCar(goodsentity.getId(),String.valueOf(uid),numberId.getText().toString(),Math.round(goodsnum*Float.valueOf(goodsentity.getActitve_price())*100)/100f,coclorstr+","+colorsimgstr+","+sizestr);
                }else {
                    ToastUtils.showShort("请选择尺寸");
                }
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
        }
    }

    /**
     * This only ends the spinner that matches the current page and leaves the list as it is.
     */
    public void setLoadMoreFinish() {
        if (page == 1) {
            favoriteslist.setRefreshFinish();
        } else {
            favoriteslist.setLoadMoreFinish(true);
        }
    }

    public void setTeMaiGoosd(TeMaiGoodsEntity entity) {
        // Only the first goods in the reply is used, and get(0) throws if the list is empty.
        goodsentity=entity.getGoods().get(0);
        // The quantity and picks are cleared so that a previous goods' choices do not carry over.
        // colorsimgstr is left as it is, but it is set again whenever a color is tapped, and the
        // confirm button needs a color.
        goodsnum=1;coclorstr=null;sizestr=null;
        numberId.setText(String.valueOf(goodsnum));
        corolSizeLayout.setVisibility(View.VISIBLE);
        goodimg=goodsentity.getImg_url();
        // When the reply has no colors, or no sizes below, the grid keeps whatever adapter it had
        // before.
        if (entity.getColors().size() > 0) {
            coloreSizeAdapter = new ColoreSizeAdapter(this, entity.getColors());
            colorgrid.setAdapter(coloreSizeAdapter);
            coloreSizeAdapter.notifyDataSetChanged();
        }
        if (entity.getSizes().size() > 0) {
            coloreSize1Adapter = new ColoreSize1Adapter(this, entity.getSizes());
            sizergrid.setAdapter(coloreSize1Adapter);
            coloreSize1Adapter.notifyDataSetChanged();
        }
    }

    /**
     * This hides the panel and calls setShoucang with 2 for the goods last loaded by
     * setTeMaiGoosd, so goodsentity must not be null.
     */
    public void setView() {
        corolSizeLayout.setVisibility(View.GONE);
        persenter.setShoucang(2,uid,goodsentity.getId());
    }

    /**
     * This restarts from page 1, so the reply replaces the list, and it reads the user id again
     * rather than using uid.
     */
    public void setOnDetitl() {
        page=1;
        persenter.getfavorites(String.valueOf(Modelhandler.getInstance().getUserId()),page);
    }
}
