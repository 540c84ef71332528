/*
 * Shows an order confirmation screen for the cart goods passed in by Intent. The user picks a
 * delivery address and a coupon through child screens, then submits the order through the
 * presenter. setDate reads the goods and the total from the launching Intent, flattens the goods
 * into comma-joined id and count strings and a '#'-joined parameter string, and asks the presenter
 * for an address. Results from the address and coupon screens arrive in onActivityResult, told
 * apart by request code. The presenter calls back setMyAddress and setPayMoney, and shifumoney
 * carries the amount after any coupon on to payment.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.ConFirmAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.CartGoodsEntity;
import ralderen.com.model.CouponEntity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.model.OrderEntity;
import ralderen.com.persenter.ConFirmlPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import com.blankj.utilcode.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 商品订单界面
 */

public class ConFirmActivity extends BaseActivity<ConFirmlPresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView tv_arrcow;
    TextView address_tv;
    MyListView goods_list;
    TextView kuai_fei;
    TextView all_num;
    TextView all_money;
    TextView tijiao_order;

    TextView coupon_monay;
    EditText message_id;
    private List<CartGoodsEntity> goodentity = new ArrayList<>();
    private ConFirmAdapter adapter;//适配器
    /**
     * Order total before any coupon, taken from the "all_money" extra. It is left unchanged when a
     * coupon is applied, so every coupon choice is subtracted from this same base.
     */
    private String allmoneystr = "0.00";
    /**
     * Request codes that let onActivityResult tell a result from the address screen (9) apart from
     * one from the coupon screen (17).
     */
    private int REQUESTCODE = 9;
    private int COUPONREQUESTCODE = 17;
    private MyAddressEntity addressentity = new MyAddressEntity();
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private List<String> goodsid = new ArrayList<>();
    private String allid;//商品id
    private String numlist;//商品个数
    private String permistlist = "";//商品参数
    /**
     * Stays 0 until a coupon is chosen and is sent as-is in the order request.
     */
    private int couponid = 0;//优惠券id
    /**
     * Read once, when the activity object is constructed.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * Amount due after the coupon; setDate starts it equal to allmoneystr.
     */
    private String shifumoney = "0.00";
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_con_firm;
    }

    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        title.setText("确认订单");
        rightarrcow.setVisibility(View.GONE);
        tv_arrcow.setVisibility(View.VISIBLE);
        tv_arrcow.setText("使用优惠券");
        tv_arrcow.setTextColor(getResources().getColor(R.color.colorTopaza));
        setDate();
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data Intent are checked; resultCode is not looked
        // at.
        if (requestCode == REQUESTCODE && data != null) {
            addressentity = (MyAddressEntity) data.getSerializableExtra("date");
            address_tv.setText("姓名：" + addressentity.getRealname() + "\n\n电话：" +
                    addressentity.getPhone() + "\n\n收货地址：" + addressentity.getAddress());
        }
        if (requestCode == COUPONREQUESTCODE && data != null) {
            CouponEntity couponEntity = (CouponEntity) data.getSerializableExtra("date");
            couponid = couponEntity.getId();
            coupon_monay.setText(couponEntity.getPrice() + "元");
            // Worked example: a total of "100.00" and a coupon price of "20" display "合计：¥80.00元"
            // and store "80.00" in shifumoney. Choosing another coupon later subtracts again from
            // allmoneystr, not from 80.
            Float couponmoney = Float.parseFloat(couponEntity.getPrice());
            Float allmoney = Float.parseFloat(allmoneystr);
            all_money.setText("合计：¥" + decimalFormat.format((allmoney - couponmoney)) + "元");
            shifumoney = decimalFormat.format((allmoney - couponmoney));
        }
    }

    @Override
    public ConFirmlPresenter newPresenter() {
        return new ConFirmlPresenter();
    }

    /**
     * @desc : 设置数据
     */
    private void setDate() {
        if (getIntent().hasExtra("body")) {
            // Unchecked cast: the "body" extra must hold a serialized List of CartGoodsEntity.
            goodentity = (List<CartGoodsEntity>) getIntent().getSerializableExtra("body");
            all_num.setText("共 " + goodentity.size() + "件");
            adapter = new ConFirmAdapter(this, goodentity);
            goods_list.setAdapter(adapter);
            goods_list.setDivider(null);
            adapter.notifyDataSetChanged();
            List<String> numlists = new ArrayList<>();
            List<String> perlist = new ArrayList<>();
            for (int i = 0; i < goodentity.size(); i++) {
                goodsid.add(goodentity.get(i).getGoodid());
                numlists.add(goodentity.get(i).getNum());
                perlist.add(goodentity.get(i).getParameters());
                permistlist += goodentity.get(i).getParameters() + "#";
            }
            // List.toString gives "[12, 34]", and stripping the first and last characters leaves
            // "12, 34". The counts list below is handled the same way.
            allid = goodsid.toString().substring(1, goodsid.toString().length() - 1);
            numlist = numlists.toString().substring(1, numlists.toString().length() - 1);
            // Drops the trailing '#', so parameters "a" and "b" become "a#b".
            permistlist = permistlist.substring(0, permistlist.length() - 1);
        }
        if (getIntent().hasExtra("all_money")) {
            allmoneystr = getIntent().getStringExtra("all_money");
        }
        all_money.setText("合计：¥" + allmoneystr);
        shifumoney = allmoneystr;
        // The presenter fetches an address, which comes back through setMyAddress.
        persenter.getMyAdders();
    }

    @Override
    public void onClick(View view) {
        Intent mintent;
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.jie_suan_id:
                //提交订单
                if (!address_tv.getText().toString().contains("姓名")) {
                    ToastUtils.showShort("请选择收货地址");
                    break;
                }
                // Sends both the pre-coupon total and shifumoney, the amount left after the
                // coupon.
                persenter.setConFirmOrder(uid, allid, numlist, allmoneystr, addressentity.getId(),
                        permistlist, couponid, message_id.getText().toString(), addressentity.getPhone(),
                        addressentity.getRealname(), addressentity.getAddress(),shifumoney);
                break;
            case R.id.address_id:
                //设置地址
                mintent = new Intent(this, ReceiveGoodsAdsActivity.class);
                mintent.putExtra("tag", "result1");
                startActivityForResult(mintent, REQUESTCODE);
                break;
            case R.id.tv_arrcow:
                Intent intent = new Intent(this, CouponActivity.class);
                // Passes the pre-coupon total as "tag". This puts the coupon screen into picking
                // mode, where it compares the total with each coupon's price.
                intent.putExtra("tag", allmoneystr);
                startActivityForResult(intent, COUPONREQUESTCODE);
                break;
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Clicks on each view are routed to onClick. tijiao_order is bound to R.id.jie_suan_id and
        // address_tv to R.id.address_id, which match the cases there.
        RxClickUtil.handleViewClick(address_tv, this);
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(tijiao_order, this);
        RxClickUtil.handleViewClick(tv_arrcow, this);
    }

    /**
     * Keeps the current address when null is passed; total is not read here.
     */
    public void setMyAddress(MyAddressEntity addresslist, int total) {
        if (addresslist != null) {
            addressentity = addresslist;
            address_tv.setText("姓名：" + addressentity.getRealname() + "\n\n电话：" +
                    addressentity.getPhone() + "\n\n收货地址：" + addressentity.getAddress());
        }
    }

    /**
     * Called with the created order. Opens the payment screen with the order id and the
     * post-coupon amount, then finishes, so pressing back does not return to this screen.
     */
    public void setPayMoney(OrderEntity info) {
        Intent intent = new Intent(this, PayMoneyActivity.class);
        intent.putExtra("orderid", info.getId());
        intent.putExtra("shifu",shifumoney);
        startActivity(intent);
        finish();
    }
}
