/*
 * Supplies one vlayout DelegateAdapter section listing TeMaiGoodsEntity.goodsentity items in the
 * layout_goods_list_item row, placed by the LayoutHelper passed in. onBindViewHolder fills image,
 * sales, struck-through original price, active price, a fixed merchant label and title, and wires
 * the row so a tap opens TeMaiGoodsDetileActivity with the item's id as the "gid" extra. Image
 * paths are joined to a fixed base address before loading through one shared BitmapUtils.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.model.TeMaiGoodsEntity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class TeMaiGoodsItemAdapter extends DelegateAdapter.Adapter<TeMaiGoodsItemAdapter.ViewHolder> {

    private GoodsListlistener goodsListlistener;
    /**
     * Held by reference; count and bound items are read live from it.
     */
    private List<TeMaiGoodsEntity.goodsentity> girditemlist;
    private BitmapUtils bitmapUtils;
    private Context context;
    private LayoutHelper layoutHelper;

    public TeMaiGoodsItemAdapter(Context context, List<TeMaiGoodsEntity.goodsentity> girditemlist, LayoutHelper layoutHelper) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when items move.
        return position;
    }

    @Override
    public int getItemCount() {
        return girditemlist.size();
    }

    /**
     * Returns the same list the adapter reads; changes need a notify call before rows update.
     */
    public List<TeMaiGoodsEntity.goodsentity> getListItem() {
        return girditemlist;
    }


    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder hodleView, final int position) {
        // Final so the click listener below can read the item bound at this position.
        final TeMaiGoodsEntity.goodsentity bean = girditemlist.get(position);

        // getImg_url() must not return null; a non-empty path is appended to the fixed base, so
        // "a.jpg" loads from that base followed by "a.jpg".
        if (!bean.getImg_url().isEmpty()) {
            bitmapUtils.display(hodleView.avater, "http://www.shop.example//" + bean.getImg_url());
        }
        hodleView.workoff.setText("已售" + bean.getSale());
        // Both prices carry a "¥" prefix; an o_price of 99 shows "¥99".
        hodleView.Originalprice.setText("¥" + bean.getO_price());
        hodleView.Originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        hodleView.currentprice.setText("¥" + bean.getActitve_price());
        hodleView.merchant.setText("自营");
        hodleView.content.setText(bean.getTitle());
        // Replaced on each bind, so a tap opens the item currently bound to this holder.
        hodleView.itme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeMaiGoodsDetileActivity.class);
                // The detail screen gets only the id, under the "gid" key, so it must read the
                // extra with the getter matching getId's type.
                intent.putExtra("gid", bean.getId());
                context.startActivity(intent);
            }
        });
    }


    public interface GoodsListlistener {
        void GoodsItem(int gid);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_goods_list_item, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter uses this helper to lay out this section; the same instance is returned
        // every time.
        return layoutHelper;
    }

    /**
     * Caches child views once per holder, so binds only set values.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avater;
        TextView workoff;
        TextView Originalprice;
        TextView currentprice;
        TextView merchant;

        TextView content;
        LinearLayout itme;
        TextView diantext;
        ImageView baoyou;

        public ViewHolder(View convertView) {
            super(convertView);
            avater = (ImageView) convertView.findViewById(R.id.goods_avater);
            baoyou = (ImageView) convertView.findViewById(R.id.baoyou_id);
            workoff = (TextView) convertView.findViewById(R.id.yi_shou);
            Originalprice = (TextView) convertView.findViewById(R.id.yuan_jia_id);
            currentprice = (TextView) convertView.findViewById(R.id.spice_id);
            merchant = (TextView) convertView.findViewById(R.id.shop_id);
            content = (TextView) convertView.findViewById(R.id.content_id);
            diantext = (TextView) convertView.findViewById(R.id.dian_id);
            itme = (LinearLayout) itemView.findViewById(R.id.item_id);
        }
    }

}
