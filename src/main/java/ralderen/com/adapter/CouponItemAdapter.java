/*
 * Binds coupon records into ListView rows that show the amount, a category label, threshold text,
 * expiry date and a used or expired badge. getView creates a tag-held HodleView, or reuses one,
 * and hands it to setViewDate. setViewDate reads the coupon from getItem and calls getStrTime to
 * turn the end time into text. The list is held by reference and read on every call.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.CouponEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//优惠劵
public class CouponItemAdapter extends BaseAdapter {
    private Context context;

    //数据==============================
    private List<CouponEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    public CouponItemAdapter(Context context, List<CouponEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    class HodleView {
        TextView money;
        TextView tiaojian;
        TextView number;
        TextView time;
        ImageView status;

    }
    private void setViewDate(HodleView hodle,int position){
        CouponEntity couponEntity;
        couponEntity=getItem(position);
        hodle.money.setText("¥"+couponEntity.getPrice());
        // Category ids 14 and 15 map to the goods-coupon and store-coupon labels. Any other id
        // clears the text, so a recycled row shows no stale label.
        if (couponEntity.getCate_id()==14){
            hodle.tiaojian.setText("商品优惠券");
        }else if (couponEntity.getCate_id()==15){
            hodle.tiaojian.setText("商城优惠券");
        }else {
            hodle.tiaojian.setText("");
        }

        // Reads as "spend getCoupon_price(), take getPrice() off". For example, 100 and 10 give
        // 购满100减10.
        hodle.number.setText("购满"+couponEntity.getCoupon_price()+"减"+couponEntity.getPrice());
        hodle.time.setText("有效期至："+ getStrTime(couponEntity.getEnd_time()));
        // Status 0 hides the badge, 1 shows the used image and 2 shows the expired image. Any
        // other value leaves the badge as the recycled row last had it.
        if (couponEntity.getUse_status()==0){
            hodle.status.setVisibility(View.GONE);
        }else if (couponEntity.getUse_status()==1){
            hodle.status.setVisibility(View.VISIBLE);
            hodle.status.setImageResource(R.mipmap.yi_shi_yong);
        }else if (couponEntity.getUse_status()==2){
            hodle.status.setVisibility(View.VISIBLE);
            hodle.status.setImageResource(R.mipmap.yi_guo_qi);
        }

    }
    @Override
    public int getCount() {
        return girditemlist.size();
    }
    @Override
    public CouponEntity getItem(int position) {
        return girditemlist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Treats cc_time as Unix seconds, and multiplying by 1000L gives Date its milliseconds, so
     * 1291778220 becomes 1291778220000. A null or non-numeric string makes Long.valueOf throw. The
     * text uses the device's default time zone.
     */
    public  String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HodleView hodleView=null;
        if (convertView==null){
            hodleView=new HodleView();
            convertView=LayoutInflater.from(context).inflate(R.layout.layout_user_coupon_item,parent,false);
            hodleView.money=(TextView)convertView.findViewById(R.id.juan_number);
            hodleView.tiaojian=(TextView)convertView.findViewById(R.id.tiao_jian);
            hodleView.number=(TextView)convertView.findViewById(R.id.number_id);
            hodleView.time=(TextView)convertView.findViewById(R.id.time_id);
            hodleView.status=(ImageView)convertView.findViewById(R.id.status_id);
            convertView.setTag(hodleView);
        }else {
            hodleView=(HodleView)convertView.getTag();
        }
        setViewDate(hodleView,position);
        return convertView;
    }
}
