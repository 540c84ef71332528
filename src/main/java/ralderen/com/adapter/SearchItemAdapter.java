/*
 * Binds GoodsEntity items to rows of a goods list. getView inflates or reuses a row and keeps its
 * child views in a HodleView tag. It then writes the image, sales count, coupon, prices, store
 * label and title from the item at that position. Images load through one BitmapUtils shared by
 * all rows.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.GoodsEntity;

import java.util.List;

public class SearchItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held as is; every position read goes to it.
     */
    private List<GoodsEntity> girditemlist;
    private BitmapUtils bitmapUtils;

    public SearchItemAdapter(Context context, List<GoodsEntity> list) {
        this.context = context;
        this.girditemlist = list;
        this.bitmapUtils = new BitmapUtils(context);
    }


    public int getCount() {
        return this.girditemlist.size();
    }

    public GoodsEntity getItem(int position) {
        return this.girditemlist.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        HodleView hodleView;
        if (convertView == null) {
            hodleView = new HodleView();
            view = LayoutInflater.from(this.context).inflate(R.layout.layout_tab_goods_list_item, viewGroup, false);
            hodleView.avater = (ImageView) view.findViewById(R.id.goods_avater);
            hodleView.workoff = (TextView) view.findViewById(R.id.yi_shou);
            hodleView.currentprice = (TextView) view.findViewById(R.id.spice_id);
            hodleView.merchant = (TextView) view.findViewById(R.id.shop_id);
            hodleView.content = (TextView) view.findViewById(R.id.content_id);
            hodleView.couponnum = (TextView) view.findViewById(R.id.juan_shu);
            hodleView.zhekou = (TextView) view.findViewById(R.id.zhe_kou);
            hodleView.orginpice = (TextView) view.findViewById(R.id.yuan_jia_id);
            view.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
            view = convertView;
        }
        GoodsEntity item = getItem(i);
        // getPic_url() must not be null; an empty URL skips the image load.
        if (!item.getPic_url().isEmpty()) {
            this.bitmapUtils.display(hodleView.avater, item.getPic_url());
        }
        hodleView.workoff.setText("已售"+item.getVolume());
        // getCoupon_price() fills both the coupon label and the current price, while getPrice()
        // becomes the struck-through original price below.
        hodleView.couponnum.setText(item.getCoupon_price() + "元劵");
        hodleView.currentprice.setText( "¥"+item.getCoupon_price() );
        hodleView.orginpice.setText("¥" +item.getPrice());
        // Strikes through the original price. setFlags replaces the paint's other flags instead
        // of adding to them.
        hodleView.orginpice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // getShop_type() must not be null. Codes B, C and D map to three fixed store labels; any
        // other code leaves the merchant text as the row last had it.
        if (item.getShop_type().equals("B")) {
            hodleView.merchant.setText("天猫");
        } else if (item.getShop_type().equals("C")) {
            hodleView.merchant.setText("淘宝");
        } else if (item.getShop_type().equals("D")) {
            hodleView.merchant.setText("特卖商城");
        }
        hodleView.content.setText(item.getTitle());

        return view;
    }

    /**
     * Child views of one row, found once when the row is inflated and reused through the view tag.
     */
    class HodleView {
        ImageView avater;
        TextView content;
        TextView couponnum;
        TextView currentprice;
        TextView merchant;
        TextView orginpice;
        TextView workoff;
        TextView zhekou;
    }
}
