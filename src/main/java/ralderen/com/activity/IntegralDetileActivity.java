/*
 * Shows one points-mall item passed in the "body" extra and lets the member redeem it.
 * initViewData fills the title, image, points cost, stock, validity range and per-member limit
 * from that entity, then asks the presenter for the member's saved address, which comes back
 * through setMyAddress. Categories 14 and 15 hide the address row and redeem through ReceiveCoupon
 * with the coupon id. Every other category calls duihuanGoods and needs an address first, either
 * from that callback or from the address screen opened for a result. The jianshu stock count gates
 * each redeem tap.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.IntegralMallEntity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.persenter.IntegralDetilePresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.lidroid.xutils.BitmapUtils;

public class IntegralDetileActivity extends BaseActivity<IntegralDetilePresenter> implements View.OnClickListener {

    ImageView goodsimg;
    TextView guize;
    TextView jifen;
    TextView num_id;
    TextView time;
    TextView duihuan;
    RelativeLayout guize_layout;
    TextView guize_tv;
    ImageView close;
    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;
    TextView address_tv;
    RelativeLayout addres_layout;
    TextView goodsTitle;//商品名称
    TextView xianZhi;
    private IntegralMallEntity entity;
    /**
     * Read once when the activity object is built, so every redeem call in this screen sends that
     * same user id.
     */
    private int uid=Modelhandler.getInstance().getUserId();
    private BitmapUtils bitmapUtils;
    /**
     * Stock copied from the entity in shoeviewdate; it stays 0 when no "body" extra arrives, so a
     * redeem tap then only shows the out-of-stock toast.
     */
    private int jianshu;
    /**
     * Passed to startActivityForResult for the address picker and matched again in
     * onActivityResult.
     */
    private int REQUESTCODE=2;
    private MyAddressEntity addressentity;//地址实体类
    private boolean isaddress=false;//是否需要收货地址
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_integral_detile;
    }
    @Override
    public IntegralDetilePresenter newPresenter() {
        return new IntegralDetilePresenter();
    }
    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }
    private void  setDate(){
        title.setText("兑换商品信息");
        rightarrcow.setVisibility(View.GONE);
        bitmapUtils=new BitmapUtils(this);
        // Lets the rules text scroll inside its own TextView once setrul fills it.
        guize_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Without this extra, entity stays null and the detail views keep their layout defaults.
        if (getIntent().hasExtra("body")){
            entity= (IntegralMallEntity) getIntent().getSerializableExtra("body");
            shoeviewdate(entity);
        }
        // The presenter answers through setMyAddress, which may prefill the address before the
        // user picks one.
        persenter.getMyAdders();//拉取我的收获地址
    }

    private void shoeviewdate(IntegralMallEntity entity){
        // The image name from the entity is appended to a fixed upload directory and loaded into
        // the image view by BitmapUtils.
        bitmapUtils.display(goodsimg,"http://www.mall.example//data/upload/score_item/"+entity.getImg());
        jifen.setText(entity.getScore()+"个");
        num_id.setText(entity.getStock()+"件");
                jianshu=entity.getStock();
            // Start and end are strings of Unix seconds; each is formatted by getStrTime and the
            // two are joined with 至 (to).
            time.setText((getStrTime(entity.getStart_time()))+"至"+getStrTime(entity.getEnd_time()));
        if(entity.getCate_id()==15||entity.getCate_id()==14){//分类14、15不需要地址
            addres_layout.setVisibility(View.GONE);
            isaddress=false;
        }else{//其它的都需要地址
            addres_layout.setVisibility(View.VISIBLE);
            isaddress=true;
        }
        goodsTitle.setText(entity.getTitle());
        // Categories 14 and 15 read as one redemption per member; other goods reuse the stock
        // count as a daily limit, e.g. stock 5 reads as 5 times per day.
        if(entity.getCate_id()==14||entity.getCate_id()==15){
            xianZhi.setText("每名会员只可兑换一次");
        }else{
            xianZhi.setText("每名会员每天可兑换"+entity.getStock()+"次");
        }
    }
    //时间戳转换为时间
    public  String  getStrTime(String cc_time) {
        // Formats in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 例如：cc_time=1291778220
        long  lcc_time = Long.valueOf(cc_time);
        // Seconds are multiplied by 1000 because Date takes milliseconds, e.g. 1291778220 becomes
        // 1291778220000 ms; a non-numeric string makes Long.valueOf throw NumberFormatException.
        return sdf.format(new Date(lcc_time * 1000L));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through IntegralDetileActivity_ViewBinding so the click handlers
        // and setters below work on bound views.
        ButterKnife.bind(this);
    }
    @Override
    public void setEventListener() {
        super.setEventListener();
        // All six views route to onClick below, which dispatches on the view id.
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
        RxClickUtil.handleViewClick(close,this);
        RxClickUtil.handleViewClick(guize,this);
        RxClickUtil.handleViewClick(duihuan,this);
        RxClickUtil.handleViewClick(address_tv,this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_arrcow://返回
                finish();
                break;
            case R.id.close_id://关闭
                guize_layout.setVisibility(View.GONE);
                break;
            case R.id.gui_ze://查看规则
                guize_layout.setVisibility(View.VISIBLE);
                 persenter.getGuiZeScroe();//拉取积分规则
                break;
            case R.id.id_dui_huan://兑换
                // Redeeming is allowed only while the stock copied from the entity is above zero.
                if (jianshu>0){
                    if(entity.getCate_id()==14||entity.getCate_id()==15){
                        persenter.ReceiveCoupon(uid,entity.getCouponid());
                    }else{//其他
                            // An address counts as chosen only when the label holds the 姓名 prefix
                            // written by onActivityResult or setMyAddress, the same two places
                            // that set addressentity used on the next line.
                            if(address_tv.getText().toString().contains("姓名")){
                        persenter.duihuanGoods(uid,entity.getId(),addressentity.getRealname(),addressentity.getPhone(),addressentity.getAddress());
                            }else{
                                ToastUtils.showShort("请选择收货地址");
                            }
                    }
                }else{
                    ToastUtils.showShort("此商品没有了");
                }
                break;
            case R.id.address_tv://收获地址

                Intent intent=new Intent(this,ReceiveGoodsAdsActivity.class);//收货地址
                intent.putExtra("tag","result");
                // The picker gets tag=result; onActivityResult then reads the chosen address from
                // the "date" extra.
                startActivityForResult(intent, REQUESTCODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked; a picked address replaces any
        // prefilled one.
        if (requestCode == REQUESTCODE && data != null) {
            addressentity = (MyAddressEntity) data.getSerializableExtra("date");
            address_tv.setText("姓名："+addressentity.getRealname()+"\n\n电话："+addressentity.getPhone()+"\n\n收货地址："+addressentity.getAddress());
        }
    }

    /**
     * Presenter callback with the rules text requested when the rules panel is opened.
     */
    public void  setrul(String result){
       guize_tv.setText(result);
    }

    /**
     * 设置收货地址
     */
    public void setMyAddress(MyAddressEntity entity,int total ){
        // A null entity leaves both the label and addressentity unchanged, so the redeem tap keeps
        // asking for an address; total is not read.
        if (entity!=null){
            this.addressentity=entity;
            address_tv.setText("姓名："+addressentity.getRealname()+"\n\n电话："+addressentity.getPhone()+"\n\n收货地址："+addressentity.getAddress());
        }
    }
}
