/*
 * Binds a list of GoodsEntity items to rows of a BaseAdapter list, inflating
 * layout_special_goods_item only when no recycled row is given and caching its child views in a
 * HodleView kept as the row's tag. getView then fills image, sales count, nick, coupon price,
 * coupon label, title and a bargain tag from the item at that position. Images load through one
 * BitmapUtils made in the constructor.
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
import ralderen.com.model.GoodsEntity;

import java.util.List;

public class SpecialGoodsItemAdapter extends BaseAdapter {

    /**
     * Held by reference, so count and items are read live from the caller's list.
     */
    private List<GoodsEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    private Context context;

    public SpecialGoodsItemAdapter(Context context, List<GoodsEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return girditemlist.size();
    }

    @Override
    public GoodsEntity getItem(int position) {
        return girditemlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not tied to the item and shifts when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HodleView hodleView = null;
        // A null convertView means no recycled row: inflate with attachToRoot false so the parent
        // adds it, then look each child up once.
        if (convertView == null) {
            hodleView = new HodleView();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_special_goods_item, parent, false);
            hodleView.avater = (ImageView) convertView.findViewById(R.id.goods_avater);
            hodleView.workoff = (TextView) convertView.findViewById(R.id.people_id);
            hodleView.Originalprice = (TextView) convertView.findViewById(R.id.yuan_jia_id);
            hodleView.currentprice = (TextView) convertView.findViewById(R.id.spice_id);
            hodleView.merchant = (TextView) convertView.findViewById(R.id.shop_id);
            hodleView.content = (TextView) convertView.findViewById(R.id.content_id);
            hodleView.kanjia = (TextView) convertView.findViewById(R.id.yi_shou);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }

        GoodsEntity bean = getItem(position);

        // getPic_url() must not return null, since isEmpty is called on it directly; an empty URL
        // skips loading.
        if (!bean.getPic_url().isEmpty()) {
            bitmapUtils.display(hodleView.avater, bean.getPic_url());
        }
        // For example, a volume of 25 shows "25人已买".
        hodleView.workoff.setText(bean.getVolume()+"人已买");
        // The view with id yuan_jia_id shows the nick value here.
        hodleView.Originalprice.setText(bean.getNick());
        hodleView.currentprice.setText("¥" + bean.getCoupon_price());

        // Null, empty and the literal text "null" all hide the label; "10" gives "10元劵". INVISIBLE
        // keeps the label's space, so the row layout does not shift.
        if (bean.getCoupon_info()!= null && !bean.getCoupon_info().isEmpty() && !bean.getCoupon_info().equals("null") && !bean.getCoupon_info().equals("")){
            hodleView.merchant.setVisibility(View.VISIBLE);
            hodleView.merchant.setText(bean.getCoupon_info()+"元劵");
        }else {
            hodleView.merchant.setVisibility(View.INVISIBLE);
        }

        hodleView.content.setText(bean.getTitle());

        // discount_type must be non-null; "1" shows the bargain tag, anything else removes it with
        // GONE. Both branches set visibility because a recycled row may carry the other state.
        if (bean.getDiscount_type().equals("1")){
            hodleView.kanjia.setVisibility(View.VISIBLE);
            hodleView.kanjia.setText("拍下砍价");
        }else {
            hodleView.kanjia.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Per-row cache of child views, so findViewById runs only when a row is inflated.
     */
    class HodleView {
        ImageView avater;
        TextView workoff;
        TextView Originalprice;
        TextView currentprice;
        TextView merchant;
        TextView content;
        TextView kanjia;
    }
}
