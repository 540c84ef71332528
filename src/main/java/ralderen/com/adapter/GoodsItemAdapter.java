/*
 * Fills a grid of goods cells from a shared list of GoodsEntity. getView inflates the goods item
 * layout only when no recycled cell is offered, caches the cell's child views in a HodleView kept
 * as the view's tag, and hands every cell to setViewDate. setViewDate writes the sold count,
 * coupon badge, prices, shop label, title and nick for that position. notifyDataSetChanged11
 * rebinds a single visible cell in place by passing its existing child view back through getView,
 * and notifyDataSetChanged22 repeats that for each index of a list.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.GoodsEntity;

import java.util.List;

public class GoodsItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so addItem and any change the caller makes to its own list
     * both show up here.
     */
    private List<GoodsEntity> girditemlist;
    /**
     * One BitmapUtils per adapter, built from the context, loads each cell's picture from its URL.
     */
    private BitmapUtils bitmapUtils;

    public GoodsItemAdapter(Context context, List<GoodsEntity> girditemlist) {
        super();
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }
    //添加一条数据
    public void addItem(GoodsEntity item) {
        // Appends without notifying the grid, so the new item appears only after the caller
        // triggers a refresh.
        girditemlist.add(item);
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
        // The position doubles as the id, so an item's id changes when items are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView,  ViewGroup parent) {
        HodleView hodleView;
        // A null convertView means there is no recycled cell: the layout is inflated, each child
        // is looked up once, and the holder is stored as the tag so reused cells skip
        // findViewById.
        if (convertView == null) {
            hodleView = new HodleView();
            // Passing parent with attachToRoot false applies the grid's layout params without
            // adding the view, which the AdapterView adds itself.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_goods_list_item, parent, false);
            hodleView.avater = (ImageView) convertView.findViewById(R.id.goods_avater);
            hodleView.baoyou = (ImageView) convertView.findViewById(R.id.baoyou_id);
            hodleView.workoff = (TextView) convertView.findViewById(R.id.yi_shou);
            hodleView.Originalprice = (TextView) convertView.findViewById(R.id.yuan_jia_id);
            hodleView.currentprice = (TextView) convertView.findViewById(R.id.spice_id);
            hodleView.merchant = (TextView) convertView.findViewById(R.id.shop_id);
            hodleView.content = (TextView) convertView.findViewById(R.id.content_id);
            hodleView.diantext = (TextView) convertView.findViewById(R.id.dian_id);
            hodleView.couponnum = (TextView) convertView.findViewById(R.id.juan_shu);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        // Binding runs for new and recycled cells alike, so each field it sets overwrites the
        // previous item's value.
        setViewDate(hodleView, position);
        return convertView;
    }

    private void setViewDate(HodleView hodleView, int position) {
        GoodsEntity goodsEntity = getItem(position);
        // The picture is requested only for a non-empty URL; otherwise the image view keeps
        // whatever the recycled cell showed before.
        if (!(goodsEntity.getPic_url().isEmpty())) {
            bitmapUtils.display(hodleView.avater, goodsEntity.getPic_url());
        }
        hodleView.workoff.setText("已售" + goodsEntity.getVolume());
        // A null, empty or "0.00" coupon counts as no coupon: the badge is hidden and the list
        // price is struck through. Otherwise the badge shows and the price label changes colour.
        // Each branch undoes the other's strike-through and colour, which a recycled cell keeps.
        if (goodsEntity.getCoupon_info() == null || goodsEntity.getCoupon_info().isEmpty() || goodsEntity.getCoupon_info().equals("") || goodsEntity.getCoupon_info().equals("0.00")) {
            hodleView.couponnum.setVisibility(View.GONE);
            hodleView.Originalprice.setText("原价" + goodsEntity.getPrice());
            hodleView.Originalprice.getPaint().setFlags(hodleView.Originalprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            hodleView.Originalprice.setTextColor(context.getResources().getColor(R.color.colorText));
        } else {
            hodleView.couponnum.setVisibility(View.VISIBLE);
            hodleView.Originalprice.setText("劵后");
            hodleView.Originalprice.getPaint().setFlags(hodleView.Originalprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            hodleView.Originalprice.setTextColor(context.getResources().getColor(R.color.colorTopaza));
        }
        // The coupon text is set even when the badge is hidden, so a "0.00" coupon leaves a hidden
        // badge reading 0.00 plus the suffix.
        hodleView.couponnum.setText(goodsEntity.getCoupon_info() + "元劵");
        hodleView.currentprice.setText("¥" + goodsEntity.getCoupon_price());
        // Types B, C and D each have their own label; null, empty or any other value takes the
        // same label as C. Only the mapped branch sets the view visible.
        if (goodsEntity.getShop_type() == null || goodsEntity.getShop_type().isEmpty() || !(goodsEntity.getShop_type().equals("B") || goodsEntity.getShop_type().equals("C") || goodsEntity.getShop_type().equals("D"))) {
            hodleView.merchant.setText("淘宝");
        } else {
            hodleView.merchant.setVisibility(View.VISIBLE);
            if (goodsEntity.getShop_type().equals("B")) {
                hodleView.merchant.setText("天猫");
            } else if (goodsEntity.getShop_type().equals("C")) {
                hodleView.merchant.setText("淘宝");
            } else if (goodsEntity.getShop_type().equals("D")) {
                hodleView.merchant.setText("特卖商城");
            } else {
                hodleView.merchant.setText("淘宝");
            }
        }
        hodleView.content.setText(goodsEntity.getTitle());
        hodleView.diantext.setText(goodsEntity.getNick());
    }

    // 局部更新数据，调用一次getView()方法；
    public void notifyDataSetChanged11(GridView mListView, int position) {
        /**第一个可见的位置**/
        int firstVisiblePosition = mListView.getFirstVisiblePosition();
        /**最后一个可见的位置**/
        int lastVisiblePosition = mListView.getLastVisiblePosition();
        /**在看见范围内才更新，不可见的滑动后自动会调用getView方法更新**/
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            /**获取指定位置view对象**/
            View view = mListView.getChildAt(position - firstVisiblePosition);
            // The child index is the position minus the first visible position, e.g. position 7
            // with position 5 first visible is child 2; passing that child as convertView makes
            // getView rebind it through its tag.
            getView(position, view, mListView);
        }
    }

    /**
     * Redraws each position of the list that is in view, through notifyDataSetChanged11.
     */
    public void notifyDataSetChanged22(GridView mListView, List<GoodsEntity> list) {
        // The loop bound is the passed list's size, e.g. a list of 20 with positions 4 to 9 in
        // view rebinds only those six cells.
        for (int i = 0; i < list.size(); i++) {
            notifyDataSetChanged11(mListView, i);
        }
    }

    /**
     * Holds the child views of one inflated cell; getView stores it as that cell's tag.
     */
    class HodleView {
        ImageView avater, baoyou;
        TextView workoff, Originalprice, currentprice, merchant, content, diantext,couponnum;
    }
}
