/*
 * Supplies one section of a vlayout DelegateAdapter: a RecyclerView adapter over MapEntity goods,
 * placed by the LayoutHelper given to the constructor. onCreateViewHolder inflates
 * layout_tab_goods_list_item and ViewHolder looks its children up once; onBindViewHolder hands
 * each position to setViewDate, which fills the row and installs a click handler. Depending on
 * coupon_amount the row shows either a coupon amount with an after-coupon marker or a
 * struck-through original price, and a tap opens either the coupon share link or the item link.
 */
package ralderen.com.adapter;

import android.content.Context;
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
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.model.TaoBaoGoodsEntity;
import ralderen.com.util.ShowDetileTaobo;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class TaoBaoGoodsItemAdapter extends DelegateAdapter.Adapter<TaoBaoGoodsItemAdapter.ViewHolder> {

    private GoodsListlistener goodsListlistener;
    /**
     * Held by reference; the count and each bound entity are read live from this list.
     */
    private List<TaoBaoGoodsEntity.ResuleEntity.MapEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    private Context context;
    private LayoutHelper layoutHelper;

    public TaoBaoGoodsItemAdapter(Context context, List<TaoBaoGoodsEntity.ResuleEntity.MapEntity> girditemlist, LayoutHelper layoutHelper) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return girditemlist.size();
    }

    /**
     * Returns the same list the adapter reads, so changes made through it reach the RecyclerView
     * only after a notify call.
     */
    public List<TaoBaoGoodsEntity.ResuleEntity.MapEntity> getListItem() {
        return girditemlist;
    }

    /**
     * Called on every bind, so each field it sets is rewritten from the entity at that position.
     */
    private void setViewDate(ViewHolder hodleView, int position) {
        final TaoBaoGoodsEntity.ResuleEntity.MapEntity entity = girditemlist.get(position);
        // getPict_url() must not return null, since isEmpty is called on it directly.
        if (!entity.getPict_url().isEmpty()) {
            bitmapUtils.display(hodleView.avater, entity.getPict_url());
        }

        // Only the exact text "0.00", empty or null counts as no coupon: "5.00" shows "5.00元劵",
        // hides the original price and shows juanhou, while "0.00" does the reverse. Both branches
        // set all three views so a recycled holder keeps nothing from its last item.
        if (entity.getCoupon_amount() != null && !entity.getCoupon_amount().isEmpty() && !entity.getCoupon_amount().equals("0.00")) {
            hodleView.couponnum.setVisibility(View.VISIBLE);
            hodleView.couponnum.setText(entity.getCoupon_amount() + "元劵");
            hodleView.orginpice.setVisibility(View.GONE);
            hodleView.juanhou.setVisibility(View.VISIBLE);
        } else {
            hodleView.couponnum.setVisibility(View.GONE);
            hodleView.orginpice.setVisibility(View.VISIBLE);
            hodleView.juanhou.setVisibility(View.GONE);
        }

        hodleView.workoff.setText("已售" + entity.getVolume());
        hodleView.content.setText(entity.getTitle());
        hodleView.currentprice.setText("¥" + entity.getZk_final_price());
        // Set even when hidden, so switching visibility alone is enough when the coupon state
        // changes.
        hodleView.orginpice.setText("原价  " + entity.getReserve_price());
        hodleView.orginpice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        // user_type must be non-null; "0" picks one fixed store label and any other value picks
        // the other.
        if (entity.getUser_type().equals("0")) {
            hodleView.merchant.setText("淘宝");
        } else {
            hodleView.merchant.setText("天猫");
        }

        // A new listener replaces the old one on each bind, so a tap acts on the entity last bound
        // to this holder.
        hodleView.itme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app check chooses showPage or showPageweb; inside each, a non-empty
                // coupon_info sends coupon_share_url, otherwise url. Each URL gets "http:"
                // prepended, so a value starting with "//" becomes a full http URL.
                if (ZheRaldeRenApplication.isTaobaoAppInstalled(context)) {
                    if (entity.getCoupon_info() != null && !entity.getCoupon_info().isEmpty() ) {
                        ShowDetileTaobo.showPage(context, "http:" + entity.getCoupon_share_url());
                    } else {
                        ShowDetileTaobo.showPage(context, "http:" + entity.getUrl());
                    }
                } else {
                    if (entity.getCoupon_info() != null && !entity.getCoupon_info().isEmpty()) {
                        ShowDetileTaobo.showPageweb(context, "http:" + entity.getCoupon_share_url());
                    } else {
                        ShowDetileTaobo.showPageweb(context, "http:" + entity.getUrl());
                    }
                }
            }
        });
    }


    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder hodleView, final int position) {
        setViewDate(hodleView, position);
    }


    public interface GoodsListlistener {
        void GoodsItem(int pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_tab_goods_list_item, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter uses this helper to lay out this section; the same instance is returned
        // on every call.
        return layoutHelper;
    }

    /**
     * Holds the row's child views, looked up once when the holder is created.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avater;
        TextView workoff;
        TextView zhekou;
        TextView couponnum;
        TextView orginpice;
        TextView currentprice;
        TextView merchant;
        TextView content;
        LinearLayout itme;
        TextView juanhou;

        public ViewHolder(View convertView) {
            super(convertView);
            avater = (ImageView) convertView.findViewById(R.id.goods_avater);
            workoff = (TextView) convertView.findViewById(R.id.yi_shou);
            currentprice = (TextView) convertView.findViewById(R.id.spice_id);
            merchant = (TextView) convertView.findViewById(R.id.shop_id);
            content = (TextView) convertView.findViewById(R.id.content_id);
            couponnum = (TextView) convertView.findViewById(R.id.juan_shu);
            zhekou = (TextView) convertView.findViewById(R.id.zhe_kou);
            orginpice = (TextView) convertView.findViewById(R.id.yuan_jia_id);
            juanhou = (TextView) convertView.findViewById(R.id.juan_hou);
            // After super() itemView is the same view as convertView, so this lookup matches the
            // others.
            itme = (LinearLayout) itemView.findViewById(R.id.item_id);
        }
    }
}
