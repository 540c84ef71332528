/*
 * Shows the details of one order. initViewData reads the order id and goods id from the launching
 * Intent and asks OrderDetilePresenter to load the order; getOrderIndo takes the resulting
 * OrderDetileEntity. getOrderIndo fills the bound views, picks the status, logistics and refund
 * texts and visibilities, and copies key fields into orderEntity. Clicks are registered through
 * RxClickUtil in setEventListener and reach onClick, which uses orderEntity and goodid to open
 * other screens. The view fields are assigned by OrderDetileActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate, so they are null before then.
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
import ralderen.com.base.BaseActivity;
import ralderen.com.model.OrderDetileEntity;
import ralderen.com.model.OrderEntity;
import ralderen.com.persenter.OrderDetilePresenter;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.lidroid.xutils.BitmapUtils;

public class OrderDetileActivity extends BaseActivity<OrderDetilePresenter> implements View.OnClickListener {

    // Bound by OrderDetileActivity_ViewBinding
    ImageView left_arrcow;
    TextView status_id;
    TextView kuai_di_tv;
    TextView nameId;
    TextView phoneId;
    TextView addressTvId;
    ImageView imgGoods;
    TextView contentId;
    TextView jutiContentId;
    TextView typeOneId;
    TextView allMoneyId;
    TextView shangPinNumId;
    TextView messageId;
    TextView allMoney;
    TextView yunfeiId;
    TextView orderCode;
    TextView creatTime;
    TextView couponMoney;
    LinearLayout good_layout;
    RelativeLayout ziYing;
    LinearLayout wuLiuLayout;
    ImageView avateId;
    TextView shangPu;
    TextView typeTwoId;
    TextView tuiJin;
    RelativeLayout tuiKuanJindu;
    TextView tuiCode;
    RelativeLayout tuiKuanCode;


    /**
     * Filled from the Intent extras "id" and "goodid" in setViewDate; if an extra is absent the
     * field stays 0, and 0 is what gets sent to the presenter.
     */
    private int orderid;
    private int goodid;
    /**
     * Created in setViewDate, so getOrderIndo relies on setViewDate having run first or the image
     * load hits a null reference.
     */
    private BitmapUtils bitmapUtils;
    /**
     * Starts empty and is filled only at the end of getOrderIndo; a logistics click before the
     * order loads passes this empty entity on.
     */
    private OrderEntity orderEntity = new OrderEntity();

    /**
     * Reads the ids and starts the load; the result arrives later through getOrderIndo, not as a
     * return value.
     */
    private void setViewDate() {
        bitmapUtils = new BitmapUtils(this);
        if (getIntent().hasExtra("id")) {
            orderid = getIntent().getIntExtra("id", 0);
        }
        if (getIntent().hasExtra("goodid")) {
            goodid = getIntent().getIntExtra("goodid", 0);
        }

        persenter.getOrderDetiel(orderid, goodid);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_detile;
    }

    /**
     * Fills every field from one loaded entity and must run on the main thread because it touches
     * views; fields the entity lacks fall back to fixed texts.
     */
    public void getOrderIndo(OrderDetileEntity orderDetileEntity) {


        contentId.setText(orderDetileEntity.getGoodsname());
        // Status codes map to labels: 1 paid and 13 awaiting payment hide the logistics block,
        // while 2 shipped, 3 or 14 success and 20 complete show it.
        if (orderDetileEntity.getStatus() == 1) {
            status_id.setText("买家已付款");
            wuLiuLayout.setVisibility(View.GONE);
        } else if (orderDetileEntity.getStatus() == 2) {
            status_id.setText("商家已发货");
            wuLiuLayout.setVisibility(View.VISIBLE);
        } else if (orderDetileEntity.getStatus() == 3||orderDetileEntity.getStatus() == 14) {
            status_id.setText("交易成功");
            wuLiuLayout.setVisibility(View.VISIBLE);
        } else if (orderDetileEntity.getStatus() == 13) {
            status_id.setText("等待付款");
            wuLiuLayout.setVisibility(View.GONE);
        } else if (orderDetileEntity.getStatus() == 20) {
            wuLiuLayout.setVisibility(View.VISIBLE);
            status_id.setText("交易完成");
        } else {
            status_id.setText("退货/退款");
            tuiKuanJindu.setVisibility(View.VISIBLE);
        }
        // Only the label depends on kd_date; the logistics click handler opens the logistics
        // screen either way.
        if (orderDetileEntity.getKd_date() == null) {
            kuai_di_tv.setText("暂无物流信息");
        } else {
            kuai_di_tv.setText("查看物流信息");
        }
        nameId.setText(orderDetileEntity.getReceive_name());
        phoneId.setText(orderDetileEntity.getReceive_phone());
        addressTvId.setText(orderDetileEntity.getReceive_address());
        // Parameters is a comma-separated list, and the last entry containing "pload" is taken as
        // the image path; for "a,upload/x.jpg,b" image becomes "upload/x.jpg".
        String image = null;
        if (orderDetileEntity.getParameters() != null) {
            String[] entries = orderDetileEntity.getParameters().split(",");
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].contains("pload")) {
                    image = entries[i];
                }

            }
        }
        // The last non-empty entry without "pload" is joined with the first entry; for
        // "a,upload/x.jpg,b" this gives "a,a" at i=0 and then "b,a", so "b,a" is shown.
        String parameters = null;

        if (orderDetileEntity.getParameters() != null) {
            String[] entries = orderDetileEntity.getParameters().split(",");
            for (int i = 0; i < entries.length; i++) {
                if (!entries[i].contains("pload") && !entries[i].equals("")) {
                    parameters = entries[i] + "," + entries[0];
                }

            }

        }

        if (image != null) {
            // The image entry is a relative path appended to the fixed host prefix; with no such
            // entry the placeholder drawable is used.
            bitmapUtils.display(imgGoods, "http://www.shop.example//" + image);
        } else {
            imgGoods.setImageResource(R.mipmap.no_img_ic);
        }
        if (parameters != null) {
            jutiContentId.setText(parameters);
        } else {
            jutiContentId.setText("未选择规格");
        }
        // Delivery time, shipping and similar labels are fixed texts, not taken from the entity.
        typeOneId.setText("下单后48小时内发货");
        shangPinNumId.setText("共" + orderDetileEntity.getNum() + "件商品");
        allMoneyId.setText("合计：¥" + orderDetileEntity.getTotal());
        // A null or empty message both show the "none" text.
        if (orderDetileEntity.getMessage() != null && !orderDetileEntity.getMessage().equals("")) {
            messageId.setText(orderDetileEntity.getMessage());
        } else {
            messageId.setText("无");
        }

        allMoney.setText("¥" + orderDetileEntity.getTotal_money());
        yunfeiId.setText("包邮");
        orderCode.setText(orderDetileEntity.getOrderid());

        creatTime.setText(getStrTime(orderDetileEntity.getCreate_time()));
        // Only null means no coupon; an empty string would still be shown after the currency sign.
        if (orderDetileEntity.getCoupon_money()!=null) {
            couponMoney.setText("¥" + orderDetileEntity.getCoupon_money());
        }else {
            couponMoney.setText("无优惠");
        }
        // ord_status null, empty or the literal text "(null)" means waiting for handling; "0"
        // means under review, "3" means agreed, and any other value is shown as refused.
        if (orderDetileEntity.getOrd_status()==null||orderDetileEntity.getOrd_status().isEmpty()
                ||orderDetileEntity.getOrd_status().equals("(null)")){
            tuiJin.setText("等待处理");
        }else {
        if (orderDetileEntity.getOrd_status().equals("0")) {
            tuiJin.setText("审核中");
        } else if (orderDetileEntity.getOrd_status().equals("3")) {
            tuiJin.setText("已同意");
        } else  {
            tuiJin.setText("已拒绝");
        }}
        // The refund order code row is shown only when the code is present and not the literal
        // "(null)".
        if (orderDetileEntity.getTuikuan_ordercode()==null
        ||orderDetileEntity.getTuikuan_ordercode().isEmpty()
                ||orderDetileEntity.getTuikuan_ordercode().equals("(null)")){
            tuiKuanCode.setVisibility(View.GONE);
        }else {
        tuiKuanCode.setVisibility(View.VISIBLE);
            tuiCode.setText(orderDetileEntity.getTuikuan_ordercode());
        }

        // goodid comes from the Intent rather than the entity, and this copy is what the logistics
        // screen receives as "body".
        orderEntity.setParameters(orderDetileEntity.getParameters());
        orderEntity.setGoodsid(goodid);
        orderEntity.setNum(orderDetileEntity.getNum());
        orderEntity.setOrderid(orderDetileEntity.getOrderid());
        orderEntity.setStatus(orderDetileEntity.getStatus());
        orderEntity.setTitle(orderDetileEntity.getGoodsname());
        orderEntity.setTotal(orderDetileEntity.getTotal());
        orderEntity.setUid(orderDetileEntity.getUid());
        orderEntity.setId(orderDetileEntity.getId());
    }

    /**
     * cc_time is Unix time in seconds and is formatted in the device's default time zone; a null
     * or non-numeric value makes Long.valueOf throw NumberFormatException, which is not caught
     * here and propagates out of getOrderIndo.
     */
    public String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 例如：cc_time=1291778220

        long lcc_time = Long.valueOf(cc_time);

        // Date takes milliseconds, so the seconds are scaled by 1000.
        return sdf.format(new Date(lcc_time * 1000L));


    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setViewDate();


    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }


    @Override
    public OrderDetilePresenter newPresenter() {
        return new OrderDetilePresenter();
    }

    /**
     * Each view id matches one registered in setEventListener; an unmatched id does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.kuai_di_tv:
                intent = new Intent(this, LogisticsInfoActivity.class);
                // Passes the copied order so the logistics screen can show its shipping data.
                intent.putExtra("body",orderEntity);
                startActivity(intent);
                break;
            case R.id.good_layout:
                intent = new Intent(this, TeMaiGoodsDetileActivity.class);
                intent.putExtra("gid", goodid);
                startActivity(intent);
                break;
            case R.id.zi_ying:
                intent = new Intent(this, ToadyNewActivity.class);
                // The id is passed as the String "83", not an int, so the receiver has to read it
                // as a string extra.
                intent.putExtra("id","83");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds through OrderDetileActivity_ViewBinding; the view fields are usable only after
        // this line.
        ButterKnife.bind(this);
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Registers the four clickable views, which must already be bound by ButterKnife, with
        // this activity as the listener.
        RxClickUtil.handleViewClick(left_arrcow, this);
        RxClickUtil.handleViewClick(kuai_di_tv, this);
        RxClickUtil.handleViewClick(good_layout, this);
        RxClickUtil.handleViewClick(ziYing, this);
    }

}
