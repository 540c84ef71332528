/*
 * Lists receiving addresses for the user id read from Modelhandler, and asks the presenter to load
 * them at start, on pull-to-refresh, and after returning from the add/edit screen. setMyAddresList
 * takes a list and a count and rebuilds the adapter from them. A "tag" extra of "result" or
 * "result1" turns the list into a picker that returns the tapped entry to the caller and closes.
 * The header's text button opens the add screen, and each row's edit callback opens it for that
 * address; both mark the list for a reload in onResume.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.MyAddressItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.persenter.ReceiverGoodsAdsPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveGoodsAdsActivity extends BaseActivity<ReceiverGoodsAdsPresenter> implements View.OnClickListener{

    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView title;
    TextView tv_arrcow;
    ListView adrslist;
    SwipeRefreshLayout swiperereshlayoutId;
    private MyAddressItemAdapter adapter;
    /**
     * Starts empty. setMyAddresList clears it and, when count is positive, swaps in the passed
     * list, so the adapter never receives a null field.
     */
    private List<MyAddressEntity> addresslist = new ArrayList<>();
    /**
     * Stays "null" unless the launching intent carries a "tag" extra. Only "result" and "result1"
     * make list rows clickable.
     */
    private String tag = "null";
    /**
     * Set whenever the add/edit address screen is launched, so the next onResume reloads the list
     * once.
     */
    private boolean isnew = false;
    /**
     * Read once when the activity object is constructed. Every load request sends it as a string.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * True only while a pull-to-refresh load is pending, so setMyAddresList knows to stop the
     * spinner.
     */
    private Boolean isshap = false;

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public ReceiverGoodsAdsPresenter newPresenter() {
        return new ReceiverGoodsAdsPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_receive_goods_ads;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // setdate must run first: it reads the tag extra that setAdapter checks, and it also
        // issues the first load.
        setdate();
        setAdapter();
        setItenOnclick();
    }

    //下拉刷新
    private void setItenOnclick() {
        swiperereshlayoutId.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                persenter.getMyReceivingAddress(String.valueOf(uid));
                isshap = true;
            }
        });
    }
    private void setAdapter() {
        if(tag.equals("result")){
            adrslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Returns the launching intent itself with the chosen entry under "date". The
                    // caller tells the two modes apart by result code: 2 here and 9 below.
                    Intent intent = getIntent();
                    intent.putExtra("date",adapter.getItem(position));
                    setResult(2,intent);
                    finish();
                }
            });
        }

        if(tag.equals("result1")){
            adrslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = getIntent();
                    intent.putExtra("date",adapter.getItem(position));
                    setResult(9,intent);
                    finish();
                }
            });
        }

    }

    private void setdate() {
        title.setText("收货地址");
        rightarrcow.setVisibility(View.GONE);
        tv_arrcow.setVisibility(View.VISIBLE);
        tv_arrcow.setText("添加");
        tv_arrcow.setTextColor(getResources().getColor(R.color.colorTopaza));

        if(getIntent().hasExtra("tag")){
            tag = getIntent().getStringExtra("tag");
        }
        persenter.getMyReceivingAddress(String.valueOf(uid));
        adrslist.setDivider(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(tv_arrcow,this);
    }

    @Override
    protected void onResume() {

        // Reloads only after a visit to the add/edit screen. The flag is cleared first, so later
        // resumes do not refetch.
        if(isnew){
            isnew = false;
            persenter.getMyReceivingAddress(String.valueOf(uid));
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.tv_arrcow:
                ActivityUtils.startActivity(AddAddressActivity.class);
                isnew = true;
                break;
        }
    }

    public void setMyAddresList(List<MyAddressEntity> addresslist,int count) {
        if(isshap){
            swiperereshlayoutId.setRefreshing(false);
            isshap = false;
        }
        // Because the list is cleared before the count check, a count of zero or less leaves an
        // empty list and an empty adapter.
        this.addresslist.clear();
        if(count>0){
            this.addresslist = addresslist;
        }

        // A new adapter is built on each delivery, so item clicks read positions from the latest
        // list through the adapter field.
        adapter = new MyAddressItemAdapter(this,  this.addresslist);
        adrslist.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //编辑监听
        adapter.setMyAddresslistener(new MyAddressItemAdapter.MyAddresslistener() {
            @Override
            public void MyAddress(String uid, int id) {
                Intent intent = new Intent(ReceiveGoodsAdsActivity.this,AddAddressActivity.class);
                intent.putExtra("uid",uid);
                intent.putExtra("id",id);
                startActivity(intent);
                isnew = true;
            }
        });
    }
}
