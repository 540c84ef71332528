/*
 * Shows one list of goods. It loads them through the presenter with the "id" intent extra, fills a
 * ListView when a non-empty list arrives, and opens a tapped item's click URL through
 * ShowDetileTaobo. showPage is used when ZheRaldeRenApplication.isTaobaoAppInstalled passes and
 * showPageweb otherwise. The view fields are set by TenDayActivity_ViewBinding and nulled again on
 * its unbind. The adapter only exists after the first non-empty showgoods call, and the item
 * listener reads its rows from that adapter.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.TenDayItemAdapter;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.TenDayPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.ShowDetileTaobo;
import ralderen.com.widget.LoadingDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TenDayActivity extends BaseActivity<TenDayPresenter> implements View.OnClickListener{

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    ListView goodslist;
    /**
     * Backing list handed to the adapter; showgoods swaps this reference for the list it receives.
     */
    private List<GoodsEntity> goodslistentiy=new ArrayList<>();
    private TenDayItemAdapter adapter;
    private LoadingDialog loadingDialog;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ten_day;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public TenDayPresenter newPresenter() {
       return new TenDayPresenter();
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
        setOnItemOnclick();
    }
    /**
     * Without an "id" extra no request is sent and the ListView keeps no adapter.
     */
    private void setDate(){
        title.setText("每日十件");
        goodslist.setDivider(null);
        rightarrcow.setVisibility(View.GONE);
        if (getIntent().hasExtra("id")){
            persenter.getGoodsList(getIntent().getStringExtra("id"),null,0,null,null);
        }
    }
    private void setOnItemOnclick(){
        goodslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(ZheRaldeRenApplication.isTaobaoAppInstalled(TenDayActivity.this)){
                    ShowDetileTaobo.showPage(TenDayActivity.this,adapter.getItem(position).getClick_url());

                }else{
                    ShowDetileTaobo.showPageweb(TenDayActivity.this,adapter.getItem(position).getClick_url());
                }
            }
        });
    }
    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow,this);
    }
    /**
     * An empty result leaves the current adapter and rows as they are. A non-empty one builds a
     * new TenDayItemAdapter over the received list, so each load replaces the shown rows rather
     * than appending to them.
     */
    public void showgoods(List<GoodsEntity>list){
        if (list.size() > 0) {
            goodslistentiy.clear();
            goodslistentiy= list;
            adapter=new TenDayItemAdapter(TenDayActivity.this,goodslistentiy);
            goodslist.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
        }
    }
    /**
     * The dialog is created on the first call and reused; later calls only change its title and
     * show it again.
     */
    public void showLoadingDialog(String title) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setTitle(title);
        loadingDialog.show();
    }

    /**
     * Does nothing when showLoadingDialog was never called.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
