/*
 * Shows a wallet screen with a balance, a collapsible list of RedPacketEntity rows, and links to
 * SetPayPsdActivity and ChongTiPageActivity. initViewData sets the title and asks
 * MyWalletPresenter for page 1 for the user id read from Modelhandler. The SmartRefreshLayout
 * callbacks reset or advance the shared page counter before each new request. setRedPacketinfo
 * takes each page of results, closes whichever refresh gesture is pending, and rebuilds the list
 * adapter. Because it reads page to choose between replacing and appending, page must still hold
 * the value of the request being answered.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.MyJiaoYiItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.RedPacketEntity;
import ralderen.com.persenter.MyWalletPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    RelativeLayout yumoney;
    RelativeLayout paypsd;
    RelativeLayout jiaoyi;
    LinearLayout chongzhi;
    ImageView imgic;
    TextView moneyall;
    MyListView jiaoyilist;
    SmartRefreshLayout smartRefreshLayout;

    ImageView listic;

    TextView chong_zhi_tv;

    TextView ti_xian_tv;

    /**
     * Tracks whether the chongzhi panel is shown; starting at false means the first tap on imgic
     * shows it.
     */
    private boolean isup = false;
    /**
     * Tracks whether jiaoyilist is shown; starting at false means the first tap on the
     * jiao_yi_layout row shows it.
     */
    private boolean islistup=false;
    private MyJiaoYiItemAdapter adapter;
    /**
     * Read once when the activity object is constructed, so this screen keeps using that int for
     * every request.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * Page of the request in flight or last answered, starting at 1; refresh resets it and
     * load-more advances it.
     */
    private int page=1;
    private List<RedPacketEntity> redPacketEntityList=new ArrayList<>();
    /**
     * Taken from the first entry of the latest response whose total is positive; it stays null
     * until such a response arrives and is forwarded as-is to ChongTiPageActivity.
     */
    private  String usermobile;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
           setDate();
           setOnClickItem();
    }

    private void setDate() {
        title.setText("我的钱包");
        rightarrcow.setVisibility(View.GONE);
        // page starts at 1, so the first response takes the replace branch in setRedPacketinfo.
        persenter.getMyRedPactet(uid,page);
    }

    private void setOnClickItem() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before requesting so that setRedPacketinfo calls finishRefresh and
                // replaces the rows.
                page=1;
                persenter.getMyRedPactet(uid,page);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; for example, from page 2 this asks for page 3 and
                // setRedPacketinfo appends the result.
                page=page+1;
                persenter.getMyRedPactet(uid,page);
            }
        });
    }

    /**
     * Consumes one page of results. When total is positive, list must hold at least one element,
     * because its first entry supplies the mobile number and the balance.
     */
    public void setRedPacketinfo(List<RedPacketEntity> list,int total){

        // The page value decides which gesture to close: any page above 1 came from load-more, and
        // page 1 came from the first load or a refresh.
        if (page>1){
            smartRefreshLayout.finishLoadMore();
        }else {
            smartRefreshLayout.finishRefresh();
        }
        if (total>0){

            usermobile=list.get(0).getMobile();
            // The balance is shown with a ¥ prefix, so a value of 12.5 displays as "¥12.5";
            // onClick later forwards this displayed text, prefix included.
            moneyall.setText("¥"+list.get(0).getRed_pack_money());

            if (page>1){
                redPacketEntityList.addAll(list);
            }else {
                // Clearing empties the previous list object before the field is pointed at the
                // response list, which later pages then append to.
                redPacketEntityList.clear();
                 redPacketEntityList=list;
            }
        }else {
            // An empty first page clears the rows, while an empty later page keeps the rows
            // already loaded; both cases show the toast.
            if (page==1)
            redPacketEntityList.clear();
            ToastUtils.showShort("没有更多了...");
        }

       // A new adapter is built over the current list on every response, including empty ones, so
       // the ListView matches redPacketEntityList after each call.
       adapter=new MyJiaoYiItemAdapter(MyWalletActivity.this,redPacketEntityList);
        jiaoyilist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public MyWalletPresenter newPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each registration routes the view's clicks to onClick; yumoney is bound but not
        // registered here.
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
        RxClickUtil.handleViewClick(paypsd,this);
        RxClickUtil.handleViewClick(jiaoyi,this);
        RxClickUtil.handleViewClick(chongzhi,this);
        RxClickUtil.handleViewClick(imgic,this);
        RxClickUtil.handleViewClick(chong_zhi_tv,this);
        RxClickUtil.handleViewClick(ti_xian_tv,this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
            case R.id.set_pay_psd:
                intent=new Intent(MyWalletActivity.this, SetPayPsdActivity.class);
                intent.putExtra("tag",1);
                startActivity(intent);
                break;
            case R.id.jiao_yi_layout:
                // Toggles the entry list and swaps the arrow icon to match, keeping islistup equal
                // to the list's visibility.
                if (islistup){
                    islistup=false;
                    jiaoyilist.setVisibility(View.GONE);
                    listic.setImageResource(R.mipmap.ic_im_customer_service_down);
                }else {
                    islistup=true;
                    jiaoyilist.setVisibility(View.VISIBLE);
                    listic.setImageResource(R.mipmap.pintuan_arrow_up_grey);
                }
                break;
            case R.id.img_ic:
                // Same toggle as above, for the chongzhi panel, with imgic showing the arrow
                // state.
                if (isup){
                    isup=false;
                    chongzhi.setVisibility(View.GONE);
                    imgic.setImageResource(R.mipmap.ic_im_customer_service_down);
                }else {
                    isup=true;
                    chongzhi.setVisibility(View.VISIBLE);
                    imgic.setImageResource(R.mipmap.pintuan_arrow_up_grey);
                }
                break;
            // Both buttons open ChongTiPageActivity and differ only in the tag extra: 1 here and 2
            // for ti_xian_tv. Both pass the displayed balance text and usermobile.
            case R.id.chong_zhi_tv:
                intent=new Intent(MyWalletActivity.this, ChongTiPageActivity.class);
                intent.putExtra("all_money",moneyall.getText().toString());
                intent.putExtra("mobile",usermobile);
                intent.putExtra("tag",1);
                startActivity(intent);
                break;
            case R.id.ti_xian_tv:
                intent=new Intent(MyWalletActivity.this, ChongTiPageActivity.class);
                intent.putExtra("all_money",moneyall.getText().toString());
                intent.putExtra("mobile",usermobile);
                intent.putExtra("tag",2);
                startActivity(intent);
                break;

        }
    }
}
