/*
 * Runs a daily red-packet screen that shows the wallet total, a sign-in reward panel, a
 * change-history list and a list of sale goods. setView starts the wallet-total and goods requests
 * on the presenter. onClick turns taps into further presenter requests or screen changes, and the
 * public set methods take returned data and update the views. Two panels share the screen:
 * setMoneyList and the back arrow swap qian_ll and lingQian, and islingqian records which one is
 * showing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.MyreadMontyItemAdapter;
import ralderen.com.adapter.TeMaiGoodsItemAdapter;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.MyMessageEntity;
import ralderen.com.model.RedPacketEntity;
import ralderen.com.model.SignDateEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.model.TextEntity;
import ralderen.com.persenter.LinReadPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RecycleViewDivider;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import com.lidroid.xutils.BitmapUtils;

public class LinReadActivity extends BaseActivity<LinReadPresenter> implements View.OnClickListener,
        TeMaiGoodsItemAdapter.GoodsListlistener {
    ImageView leftArrcow;
    ImageView engingArrcow;
    TextView tvArrcow;
    TextView titleId;
    TextView lingQianJi;
    ImageView userAvater;
    TextView phoneId;
    TextView tishiId;
    TextView qianDaoTv;
    TextView allMoney;
    TextView tiXianId;
    TextView gouShoping;
    /**
     * Goods list whose own pull-to-refresh is turned off in initRecyclerView; its rows come from
     * delegateAdapter.
     */
    RefreshRecyclerView temaiGoods;
    NestedScrollView scrollViewId;
    MyListView myList;
    SmartRefreshLayout swiperereshlayoutLayout;
    LinearLayout lingQian;
    ImageView ivSun;
    ImageView ivSunBg;
    RelativeLayout rlQuedingBtn;
    RelativeLayout RlGetGiftView;
    RelativeLayout qian_ll;

    /**
     * Holds one sub-adapter per setTeMaigoodslist call, and each one is added as a section below
     * the earlier ones.
     */
    private DelegateAdapter delegateAdapter;
    private List<TeMaiGoodsEntity.goodsentity> goodsentities=new ArrayList<TeMaiGoodsEntity.goodsentity>();
    /**
     * Change-list page number. setMoneyList reads it to choose between finishing a load-more
     * (above 1) and a refresh, and between appending rows and replacing them.
     */
    private  int page=1;
    private BitmapUtils bitmapUtils;
    private TeMaiGoodsItemAdapter temaiadapter;
    private MyreadMontyItemAdapter moneyAdapter;
    private List<MyMessageEntity> moneylist=new ArrayList<>();
    /**
     * True while the change-list panel is showing; in that state the back arrow returns to the
     * sign-in panel instead of closing the screen.
     */
    private  Boolean islingqian=false;
    /**
     * Leading digit of the wallet total as parsed in setAllMoney; a withdrawal is only requested
     * when it is at least 1.
     */
    private int allmoneystr=0;

    /**
     * Sign-in entries from setSigndate; only the first entry's score is sent when the sun image is
     * tapped.
     */
    private List<SignDateEntity> listsigndate=new ArrayList<SignDateEntity>();
    /**
     * Amount passed to the withdrawal screen. It starts at "0.00" and keeps its last value when a
     * red-packet reply has a code of 0 or below.
     */
    private String totalmoney="0.00";

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        initRecyclerView();
        setView();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftArrcow,this);
        RxClickUtil.handleViewClick(qianDaoTv,this);
        RxClickUtil.handleViewClick(tiXianId,this);
        RxClickUtil.handleViewClick(gouShoping,this);
        RxClickUtil.handleViewClick(lingQianJi,this);
        RxClickUtil.handleViewClick(rlQuedingBtn,this);
        RxClickUtil.handleViewClick(ivSunBg,this);
    }

    /**
     * The view fields above stay null until ButterKnife.bind runs, so any method touching them
     * needs this binding first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the goods list: pull-to-refresh off, a divider coloured like the background, a shared
     * view pool and a DelegateAdapter that later set calls fill.
     */
    private void initRecyclerView(){
        temaiGoods.getRefreshLayout().setEnableRefresh(false);
        temaiGoods.getRecyclerView().setBackgroundResource(R.color.colorLine);
        VirtualLayoutManager layoutManager=new VirtualLayoutManager(this);
        RecyclerView.RecycledViewPool viewPool=new RecyclerView.RecycledViewPool();
        // View type 2 may keep up to five recycled holders in the pool.
        viewPool.setMaxRecycledViews(2,5);
        temaiGoods.getRecyclerView().addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(0.5f),
                getResources().getColor(R.color.colorLine)));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        temaiGoods.getRecyclerView().setRecycledViewPool(viewPool);
        temaiGoods.setLayoutManager(layoutManager);
        // This two-column grid is the layout manager left on the list after both calls.
        temaiGoods.setLayoutManager(new GridLayoutManager(this, 2));
        // The true flag lets sub-adapters that report the same item type share view holders.
        delegateAdapter=new DelegateAdapter(layoutManager,true);
        temaiGoods.setAdapter(delegateAdapter);
    }

    /**
     * Handles each click registered in setEventListener; RxClickUtil delivers them.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.left_arrcow:
                // When the change list is open, back swaps to the sign-in panel and clears the
                // flag; otherwise it closes the activity.
                if (islingqian){
                    qian_ll.setVisibility(View.VISIBLE);
                    lingQian.setVisibility(View.GONE);
                    islingqian=false;
                }else {
                    finish();
                }
                break;
            case R.id.qian_dao_tv:
                // Sends the sign-in request with the cached user id and a fixed type of 2.
                persenter.setSignScore(Modelhandler.getInstance().getUserId(),2);
                break;
            case  R.id.ling_qian_ji:
                //请求数据
                persenter.getLingQianList(page);

                break;
                //领取奖励
            case  R.id.iv_sun_bg:
                //领取签到奖励
                String score=listsigndate==null||listsigndate.isEmpty()?null:listsigndate.get(0).getScore();
                persenter.hasreadpack(Modelhandler.getInstance().getUserId(),score);
                break;
            case R.id.gou_shoping:
                intent=new Intent(this,ToadyNewActivity.class);
                intent.putExtra("id","83");
                startActivity(intent);
                break;
                //取消领取当日奖励
            case  R.id.rl_queding_btn:
                RlGetGiftView.setVisibility(View.GONE);
                break;
                //提取现金
            case  R.id.ti_xian_id:
                // allmoneystr holds only the leading digit of the total. A total of "0.80" gives 0
                // and shows the toast, while "3.20" gives 3 and asks for red-packet info.
                if (allmoneystr<1){
                    ToastUtils.showShort("\u6ee1\u4e00\u5143\u53ef\u63d0\u73b0");
                }else {
                    persenter.getMyRedPactet();
                }
                break;
        }

    }
    @Override
    public LinReadPresenter newPresenter() {
        return new LinReadPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_lin_read;
    }
    @Override
    public boolean isBindEventBus() {
        return false;
    }
    /**
     * Sets the static header, shows the sign-in panel, loads the cached avatar and masked phone,
     * then starts the wallet-total and goods requests.
     */
    private void setView() {
        bitmapUtils = new BitmapUtils(this);
        titleId.setText("每天来领取红包");
        engingArrcow.setVisibility(View.GONE);
        tvArrcow.setVisibility(View.GONE);
        qian_ll.setVisibility(View.VISIBLE);
        lingQian.setVisibility(View.GONE);
        myList.setDivider(null);
        if (AppUserCacheInfo.getUserAvater()!=null) {
            bitmapUtils.display(userAvater, AppUserCacheInfo.getUserAvater());
        }
        if (AppUserCacheInfo.getUserPhone()!=null){
           // Keeps the first three characters of the cached phone and those at index 9 and 10, so
           // "12345678901" becomes "123* **** *01"; the indexes assume an eleven-character number.
           String  content=AppUserCacheInfo.getUserPhone().substring(0,3)+"* **** *"+AppUserCacheInfo.getUserPhone().substring(9,11);
            phoneId.setText(content);
        }
        //获取总的钱数
        persenter.getAllMongey();
        //获取到特卖商品列表
        persenter.getSpecieGoodsList("time",1);

    }
    //设置钱包的总价格
    public void setAllMoney(List<TextEntity> allMoneys){
        // Parses just the first character of the first entry's amount, so "3.20" gives 3, while
        // the text view still shows the full string.
        allmoneystr=Integer.valueOf(allMoneys.get(0).getAll_money().substring(0,1));
        allMoney.setText(allMoneys.get(0).getAll_money()+"元");
    }

    //跳转到提现页面
    public void setRedPacketinfo(List<RedPacketEntity> datadetile,int code){
        // A positive code takes the amount from the first entry. The screen is opened either way,
        // with the "¥"-prefixed total, the cached phone and tag 2.
        if (code>0){
            totalmoney=datadetile.get(0).getRed_pack_money();
        }

        Intent intent=new Intent(this, ChongTiPageActivity.class);
        intent.putExtra("all_money","¥"+totalmoney);
        intent.putExtra("mobile",AppUserCacheInfo.getUserPhone());
        intent.putExtra("tag",2);
        startActivity(intent);
    }
    //获取到相应的列表。
    public void setTeMaigoodslist(TeMaiGoodsEntity goodsEntities, int datanum){
        // Each call builds a new sub-adapter with its own linear helper and appends it to
        // delegateAdapter, so a second call adds another section instead of replacing the first.
        LinearLayoutHelper layoutHelper=new LinearLayoutHelper();
        temaiadapter=new TeMaiGoodsItemAdapter(this,goodsEntities.getGoods(),layoutHelper);
        temaiadapter.setGoodsListlistener(this);
        delegateAdapter.addAdapter(temaiadapter);
        delegateAdapter.notifyItemRangeChanged(goodsEntities.getGoods().size(),goodsEntities.getGoods().size());
    }

    //签到中获取到的信息
    public void setSigndate(List<SignDateEntity> singdate){
         // clear empties the previous list, and then the field points at the caller's list itself.
         listsigndate.clear();
         listsigndate=singdate;
            // Showing the gift overlay lets the user tap the sun image to claim, or rl_queding_btn
            // to hide it.
            RlGetGiftView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the gift overlay, opens the sign-in activity and closes this screen, so back does not
     * return here.
     */
    public void setViewShow(){
        RlGetGiftView.setVisibility(View.GONE);
        ActivityUtils.startActivity(QianDaoActivity.class);
        finish();
    }
    @Override
    public void GoodsItem(int gid) {
        Intent intent=new Intent(getApplicationContext(),TeMaiGoodsDetileActivity.class);
        // gid is the tapped row's own goods id.
        intent.putExtra("gid",gid);
        startActivity(intent);
    }

    /**
     * Switches to the change-list panel and sets islingqian, then ends the refresh or load-more
     * indicator and updates the rows.
     */
    public  void  setMoneyList(List<MyMessageEntity> pageList,int code){
        qian_ll.setVisibility(View.GONE);
        lingQian.setVisibility(View.VISIBLE);
        islingqian=true;

        // page above 1 means this reply answers a load-more; otherwise it answers a refresh.
        if (page>1){
            swiperereshlayoutLayout.finishLoadMore();
        }else {
            swiperereshlayoutLayout.finishRefresh();
        }
        // Page 1 replaces the rows with the caller's list and later pages append to it. The
        // adapter is rebuilt and set again each time.
        if (code>0 && pageList.size()>0){
            if (page>1){
                moneylist.addAll(pageList);
            }else {
                moneylist.clear();
                moneylist=pageList;
            }
            moneyAdapter=new MyreadMontyItemAdapter(this,moneylist);
            myList.setAdapter(moneyAdapter);
            moneyAdapter.notifyDataSetChanged();
        }else {
            // A reply with code 0 or below, or an empty page, only shows this toast and keeps the
            // current rows.
            ToastUtils.showShort("\u6ca1\u6709\u4e86...");
        }
    }
}
