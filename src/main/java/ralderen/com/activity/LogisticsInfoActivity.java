/*
 * Shows the shipping trace for one order. setDate reads an OrderEntity from the launching intent's
 * "body" extra and splits its comma-separated parameters into a product image entry and a spec
 * text. It fills the header views and then asks the presenter for trace data by the order id.
 * setwuliuinfo takes a WuliuEntity and builds the ListView adapter from its traces or, when there
 * are none, from a single placeholder row. The arrow views are wired through RxClickUtil to
 * onClick.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.LogisticsNewAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.OrderEntity;
import ralderen.com.model.WuliuEntity;
import ralderen.com.persenter.LogistcsInfoPresenter;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.lidroid.xutils.BitmapUtils;

public class LogisticsInfoActivity extends BaseActivity<LogistcsInfoPresenter> implements View.OnClickListener {

    RecyclerView mRecyclerView;
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    ImageView goods_img;
    TextView juti;
    TextView content_id;
    ListView wuliu_list;
    private BitmapUtils bitmapUtils;
    /**
     * Starts as an empty entity so the getId call at the end of setDate has an object to read even
     * when the intent carries no "body" extra.
     */
    private OrderEntity orderEntity = new OrderEntity();
    /**
     * Backs the adapter: it is replaced by the returned traces, or gets one placeholder row
     * appended when none come back.
     */
    private List<WuliuEntity.TracesEntity> wuliulist = new ArrayList<>();
    private LogisticsNewAdapter mAdapter;

    @Override
    public LogistcsInfoPresenter newPresenter() {
        return new LogistcsInfoPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    private void setDate() {
        bitmapUtils = new BitmapUtils(this);
        title.setText("物流信息");
        rightarrcow.setVisibility(View.GONE);
        if (getIntent().hasExtra("body")) {
            orderEntity = (OrderEntity) getIntent().getSerializableExtra("body");
            String image = null, spec = null;
            // image ends as the last entry containing "pload"; for "red,L,pload/a.jpg" that is
            // "pload/a.jpg", which is appended to the base URL below.
            if (orderEntity.getParameters() != null) {
                String[] entries = orderEntity.getParameters().split(",");
                for (int i = 0; i < entries.length; i++) {
                    if (entries[i].contains("pload")) {
                        image = entries[i];
                    }
                }
            }

            if (orderEntity.getParameters() != null) {
                String[] entries = orderEntity.getParameters().split(",");
                for (int i = 0; i < entries.length; i++) {
                    // spec is the first entry, a comma, then the last entry that is neither empty
                    // nor contains "pload". For "red,L,pload/a.jpg" that gives "red,L".
                    if (!entries[i].contains("pload") && !entries[i].equals("")) {
                        spec = entries[0] + "," + entries[i];
                    }
                }
            }
            if (image != null) {
                bitmapUtils.display(goods_img, "http://www.shop.example//" + image);
            } else {
                goods_img.setImageResource(R.mipmap.no_img_ic);
            }
            if (spec != null) {
                juti.setText(spec);
            } else {
                juti.setText("未选择颜色和尺寸");
            }
            content_id.setText(orderEntity.getTitle());
        }
        // Runs whether or not the "body" extra was present.
        persenter.getWuliuInfo(orderEntity.getId());
        wuliu_list.setDivider(null);
    }

    public void setwuliuinfo(WuliuEntity data) {
        // With no traces, one row dated "今天" shows the entity's reason text instead; each such
        // call adds another row to the same list.
        if (data.getTraces().size() == 0) {
            WuliuEntity.TracesEntity entity = new WuliuEntity.TracesEntity();
            entity.setTime("今天");
            entity.setInfo(data.getReason());
            wuliulist.add(entity);
        } else {
            wuliulist = data.getTraces();
        }
        // A new adapter is built on each call, over whichever list wuliulist now points to.
        mAdapter = new LogisticsNewAdapter(this, wuliulist);
        wuliu_list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("搜索订单");
                break;
        }
    }
}
