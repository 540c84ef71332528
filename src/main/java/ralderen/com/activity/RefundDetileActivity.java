/*
 * Collects a refund request for the order passed in the "body" extra and hands it to the
 * presenter's setRefundOrder. The "type" extra chooses refund-only or return-and-refund, which
 * sets the request label and whether the goods-status row appears. Two buttons open one overlay
 * panel holding reasonlist: one fills it with refund reasons, the other with goods statuses. A
 * shared item listener copies the tapped text into the matching field, using isstatus to tell the
 * two apart. Choosing the received-goods status reveals tui_kuan_code, which submit then requires.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.TuiKUanReasonItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.OrderEntity;
import ralderen.com.model.TuiKuanReasonEntity;
import ralderen.com.persenter.RefundDetilePresenter;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.lidroid.xutils.BitmapUtils;

public class RefundDetileActivity extends BaseActivity<RefundDetilePresenter> implements View.OnClickListener{


    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView closereason;
    RelativeLayout reasonchoselayout;
    TextView juti_content;
    TextView content;
    TextView title;
    TextView all_money;
    TextView chosereason;
    RelativeLayout statuslayout;
    TextView chosestatue;
    EditText zhanghu;
    TextView ti_jiao;
    TextView money;
    ImageView goodsimg;
    TextView tui_kuan_code;
    ListView reasonlist;
    /**
     * "1" means refund only, and any other value means return and refund. It decides whether the
     * goods-status row shows.
     */
    private String type;
    private TuiKUanReasonItemAdapter adapter;
    /**
     * Holds the text of the last entry switched on in either picker. It is not reset when a picker
     * reopens, so switching an entry off keeps the earlier text.
     */
    private String reason = null;
    /**
     * Shared by both pickers: each opening clears it and refills it with that picker's entries,
     * all unchosen.
     */
    private List<TuiKuanReasonEntity> reasonList = new ArrayList<>();
    /**
     * Tells the shared item listener which TextView receives the pick: the status field when true,
     * the reason field when false.
     */
    private Boolean isstatus = false;
    /**
     * The request label sent on submit. It stays null when the intent has no "type" extra.
     */
    private String yaoqiu = null;
    private OrderEntity orderEntity;
    private BitmapUtils bitmapUtils;
    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_refund_detile;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();

    }

    //填充数据
    private void setDate() {
        title.setText("申请退款");
        rightarrcow.setVisibility(View.GONE);
        bitmapUtils = new BitmapUtils(this);
        if(getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
            // Type "1" hides the goods-status row, and any other value shows it.
            if(type.equals("1")){
                statuslayout.setVisibility(View.GONE);
                yaoqiu = "仅退款";
            }else{
                statuslayout.setVisibility(View.VISIBLE);
                yaoqiu = "退货退款";
            }

        }
        if(getIntent().hasExtra("body")){
            orderEntity = (OrderEntity) getIntent().getSerializableExtra("body");
            String spec = null ;
            String image = null ;
            // The parsing matches the service-type screen: "pload" entries give the image, and the
            // last other non-empty entry plus the first entry gives the spec.
            if (orderEntity.getParameters() != null) {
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
                        if (!entries[i].contains("pload") && !entries[i].equals("")) {
                            spec = entries[i] + "," + entries[0];
                        }
                    }
                }
                if (image!= null) {
                    bitmapUtils.display(goodsimg, "http://www.shop.example//" + image);
                } else {
                    goodsimg.setImageResource(R.mipmap.no_img_ic);
                }
            }
            if (spec != null) {
                juti_content.setText(spec);
            } else {
                juti_content.setText("未选择颜色和尺寸");
            }
            content.setText(orderEntity.getTitle());
            // Both the refund amount and the maximum show the order's shi_pay value unchanged. The
            // postage part of the second line is fixed text.
            money.setText("退款金额：¥"+orderEntity.getShi_pay());
            all_money.setText("最多可退 ¥"+orderEntity.getShi_pay()+",含发货邮费0.00");
        }

        reasonlist.setDivider(null);
    }


    @Override
    public RefundDetilePresenter newPresenter() {
        return new RefundDetilePresenter();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
        RxClickUtil.handleViewClick(closereason,this);
        RxClickUtil.handleViewClick(chosereason,this);
        RxClickUtil.handleViewClick(chosestatue,this);
        RxClickUtil.handleViewClick(ti_jiao,this);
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
            case R.id.close_id:
                reasonchoselayout.setVisibility(View.GONE);
                break;
            // Both picker buttons share one panel and one list. isstatus is set before filling, so
            // the item listener writes to the right TextView.
            case R.id.chose_reason:
                reasonchoselayout.setVisibility(View.VISIBLE);
                isstatus = false;
                setReasonList();
                break;
            case R.id.chose_statue:
                reasonchoselayout.setVisibility(View.VISIBLE);
                isstatus = true;
                setStatesList();
                break;
            case R.id.ti_jiao_id:
                // Submitting needs a picked reason and a request label. When the status reads the
                // received-goods text, a non-empty tui_kuan_code must also be entered and is sent;
                // otherwise the code argument is null. The last argument is null in both calls.
                if(chosereason.getText().toString().length()>0 && yaoqiu.length()>0){
                    if(chosestatue.getText().toString().equals("已收到货物")){
                        if(tui_kuan_code.getText().toString().length()>0){
                            persenter.setRefundOrder(orderEntity.getId(),orderEntity.getGoodsid(),chosereason.getText().toString(),
                                    yaoqiu,orderEntity.getShi_pay(),tui_kuan_code.getText().toString(),null);
                        }else{
                            ToastUtils.showShort("请输入退款单号");
                        }
                    }else{
                        persenter.setRefundOrder(orderEntity.getId(),orderEntity.getGoodsid(),chosereason.getText().toString(),
                                yaoqiu,orderEntity.getShi_pay(),null,null);
                    }
                }else{
                    ToastUtils.showShort("未选择货物状态或退款原因");
                }
                break;
        }
    }

    //退款原因
    private void setReasonList() {
        reasonList.clear();
        // Builds three reasons with ids 0 to 2, in display order.
        for (int i=0;i<3;i++){
            TuiKuanReasonEntity entity = new TuiKuanReasonEntity();
            if(i==0){
                entity.setReason("错拍/多拍/不想要");
            }else if(i==1){
                entity.setReason("缺货");
            }else if(i==2){
                entity.setReason("其他");
            }
            entity.setId(i);
            entity.setIschose(false);
            reasonList.add(entity);
        }
        // A fresh adapter each time means positions map straight onto reasonList as just rebuilt.
        adapter = new TuiKUanReasonItemAdapter(this,reasonList);
        reasonlist.setAdapter(adapter);
        setShowAdapter();
        adapter.notifyDataSetChanged();
    }
    private void setShowAdapter() {
        reasonlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry already chosen is switched off, and reason keeps its previous text.
                // Otherwise the entry is switched on and its text becomes reason.
                if(adapter.getItem(position).getIschose()){
                    reasonList.get(position).setIschose(false);
                }else{
                    reasonList.get(position).setIschose(true);
                    reason = adapter.getItem(position).getReason();
                }
                adapter.notifyDataSetChanged();
                // The panel closes after every click, so one pick is made per opening.
                reasonchoselayout.setVisibility(View.GONE);
                if(reason != null){
                    if(isstatus){
                        chosestatue.setText(reason);
                    }else{
                        chosereason.setText(reason);
                    }
                }
                // Only the two status texts change the code field: received shows it and not
                // received hides it. Reason texts match neither and leave it as it is.
                if(reason.equals("已收到货物")){
                    tui_kuan_code.setVisibility(View.VISIBLE);
                }else if(reason.equals("未收到货物")){
                    tui_kuan_code.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setStatesList() {
        reasonList.clear();
        // Two entries: id 0 is the received-goods text and id 1 the not-received text.
        for (int i=0;i<2;i++){
            TuiKuanReasonEntity entity = new TuiKuanReasonEntity();
            if(i==1){
                entity.setReason("未收到货物");
            }else{
                entity.setReason("已收到货物");
            }
            entity.setId(i);
            entity.setIschose(false);
            reasonList.add(entity);
        }
        adapter = new TuiKUanReasonItemAdapter(this,reasonList);
        reasonlist.setAdapter(adapter);
        setShowAdapter();
        adapter.notifyDataSetChanged();
    }
}
