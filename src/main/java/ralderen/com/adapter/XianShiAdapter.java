/*
 * Binds a list of goods to rows of a vlayout DelegateAdapter; the caller supplies the layout
 * helper, and it is returned unchanged when vlayout asks for one. Each bind fills in the image,
 * sales count, price, coupon text and a title prefixed with a colored shop label. It also sets a
 * click handler that opens the item's click URL through ShowDetileTaobo, using the app page when a
 * particular app is installed and a web page otherwise. The list is held by reference and exposed
 * by getListItem, so changes to it appear after the adapter is notified.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.model.GoodsEntity;
import ralderen.com.util.ShowDetileTaobo;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class XianShiAdapter  extends DelegateAdapter.Adapter<XianShiAdapter.ViewHolder> {

    private GoodsListlistener goodsListlistener;

    public interface GoodsListlistener { void GoodsItem(GoodsEntity goods); }

    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    private BitmapUtils bitmapUtils;
    private List<GoodsEntity> girditemlist;
    private Context context;
    private LayoutHelper layoutHelper;

    public XianShiAdapter(Context context, List<GoodsEntity> girditemlist, LayoutHelper layoutHelper) {
        this.context = context;
        this.girditemlist = girditemlist;
        // One BitmapUtils per adapter, built from the context, loads and displays the row images.
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;
    }

    @Override public XianShiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_xianshi_item, parent, false));
    }

    private void setView(ViewHolder holder, final int position) {
        final GoodsEntity goodsItemEntity = girditemlist.get(position);

        // Only a non-empty URL starts a load; with an empty one the image view is left as it is.
        if (!goodsItemEntity.getPic_url().isEmpty()) {
            bitmapUtils.display(holder.avater, goodsItemEntity.getPic_url());
        }

        holder.shouchu.setText("已售 " + goodsItemEntity.getVolume() + "");
        holder.currentprice.setText("¥" + goodsItemEntity.getCoupon_price() + "");

        // Coupon text is shown only when it is present, non-empty and not exactly "0.00";
        // otherwise the label is cleared so a recycled row does not keep an old coupon. For
        // example "5" becomes "5元劵", while "0.00" gives an empty label.
        if (goodsItemEntity.getCoupon_info() != null && !goodsItemEntity.getCoupon_info().isEmpty() && !goodsItemEntity.getCoupon_info().equals("0.00")) {
            holder.juan.setText(goodsItemEntity.getCoupon_info() + "元劵");
        } else {
            holder.juan.setText("");
        }

        // The label starts with the same value as type C, so only shop type B changes it and any
        // other type keeps the default.
        String s = "淘宝";
        String s_type = goodsItemEntity.getShop_type();
        if (s_type.equals("B")) {
            s = "天猫";
        } else if (s_type.equals("C")) {
            s = "淘宝";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(s + "  " + goodsItemEntity.getTitle());

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorTopaza));
        // Colors characters 0 up to 2, which covers the two-character label but not the two spaces
        // or the title; both possible labels are two characters long, so the range always fits.
        builder.setSpan(foregroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.content.setText(builder);

        // A new listener is set on every bind, replacing the one left from the row's previous
        // item. It captures this position's entity, so a click opens the item currently shown.
        holder.itme.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // Installed packages are checked on each click, so installing or removing the app
                // takes effect without rebuilding the adapter.
                if (ZheRaldeRenApplication.isTaobaoAppInstalled(context)) {
                    ShowDetileTaobo.showPage(context, goodsItemEntity.getClick_url());
                } else {
                    ShowDetileTaobo.showPageweb(context, goodsItemEntity.getClick_url());
                }
            }
        });
    }

    public int getItemCount() {
        return girditemlist.size();
    }

    /**
     * Ids are positions, so an item's id changes when items before it are inserted or removed.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        setView(holder, position);
    }

    public List<GoodsEntity> getListItem() {
        return girditemlist;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        ImageView avater;
        TextView workoff;
        TextView Originalprice;
        TextView currentprice;
        TextView shouchu;
        TextView content;
        TextView qianggou;
        TextView juan;
        ImageView diantext;
        LinearLayout itme;

        /**
         * Looks up each child view once when the holder is created, so later binds only set
         * values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            avater = (ImageView) itemView.findViewById(R.id.good_img);
            workoff = (TextView) itemView.findViewById(R.id.shouyi_id);
            Originalprice = (TextView) itemView.findViewById(R.id.yuan_price_id);
            currentprice = (TextView) itemView.findViewById(R.id.price_id);
            shouchu = (TextView) itemView.findViewById(R.id.solat_id);
            content = (TextView) itemView.findViewById(R.id.title);
            juan = (TextView) itemView.findViewById(R.id.juan_num);
            qianggou = (TextView) itemView.findViewById(R.id.qu_gou_wu);
            itme = (LinearLayout) itemView.findViewById(R.id.item_id);
        }
    }

}
