/*
 * Shows a title and a list of recommended goods. initViewData sets up a vlayout
 * VirtualLayoutManager with a DelegateAdapter and asks the presenter for the goods, and the list
 * arrives in setTeMaigoodslist, which adds it as one linear section.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.TeMaiGoodsItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.persenter.PaySuccessPresenter;
import ralderen.com.util.RxClickUtil;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * Tells the user the payment went through and shows recommended self-operated goods; a tap on one
 * opens it (TeMaiGoodsItemAdapter does that itself).
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements View.OnClickListener {
    TextView title;
    TextView leftarrcow;
    RecyclerView goodsList;

    private DelegateAdapter delegateAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        title = findViewById(R.id.title_id);
        leftarrcow = findViewById(R.id.left_arrcow);
        goodsList = findViewById(R.id.temai_goods);
        title.setText("支付成功");
        // The DelegateAdapter needs this same layout manager, so it is made first and shared by
        // both.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        goodsList.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        goodsList.setAdapter(delegateAdapter);
        // Requested after the adapter is set, so the answer finds the adapter in place.
        persenter.getSpecieGoodsList("time", 1);
    }

    @Override
    public PaySuccessPresenter newPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
        }
    }

    public void setTeMaigoodslist(TeMaiGoodsEntity goodsEntities, int datanum) {
        // Each call appends another section after any already shown; the entity's goods feed a
        // TeMaiGoodsItemAdapter laid out as a single column.
        delegateAdapter.addAdapter(new TeMaiGoodsItemAdapter(this, goodsEntities.getGoods(), new LinearLayoutHelper()));
        // Tells the RecyclerView to redraw with the new section.
        delegateAdapter.notifyDataSetChanged();
    }
}
