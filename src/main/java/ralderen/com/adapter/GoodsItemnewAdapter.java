/*
 * Supplies goods rows to one section of a vlayout DelegateAdapter, with the LayoutHelper passed in
 * deciding how the section is laid out. onCreateViewHolder inflates the goods row and the
 * ViewHolder finds its child views once at construction. onBindViewHolder fills the sold count,
 * coupon badge, prices, shop label, title and nick from the GoodsEntity at that position. It also
 * attaches a click handler that opens the item's link. The list is shared with the caller and read
 * again on every count and bind.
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
import ralderen.com.model.GoodsEntity;
import ralderen.com.util.ShowDetileTaobo;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class GoodsItemnewAdapter extends DelegateAdapter.Adapter<GoodsItemnewAdapter.ViewHolder> {
    /**
     * Returned from onCreateLayoutHelper, so the DelegateAdapter lays out this section with
     * whichever helper the caller supplied.
     */
    private LayoutHelper layoutHelper;
    private Context context;
    private GoodsListlistener goodsListlistener;
    /**
     * Held by reference, so appends through addItem or getListItem and changes made by the caller
     * all reach this adapter.
     */
    private List<GoodsEntity> girditemlist;
    private BitmapUtils bitmapUtils;

    public GoodsItemnewAdapter(Context context, List<GoodsEntity> girditemlist, LayoutHelper layoutHelper) {
        super();
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;
    }

    //添加一条数据
    public void addItem(GoodsEntity item) {
        // Appends without any notify call, so the row is shown only after the caller refreshes the
        // adapter.
        girditemlist.add(item);
    }

    @Override
    public int getItemCount() {
        return girditemlist.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows are inserted before
        // it.
        return position;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives RecyclerView layout params;
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.layout_goods_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder hodleView, final int position) {
        // Declared final so the click listener created below reads the item of this bind, not one
        // seen in an earlier bind of the same row.
        final GoodsEntity goodsEntity  = girditemlist.get(position);
        // Only a non-empty URL is loaded; otherwise the image view keeps the picture a recycled
        // row last showed.
        if (!(goodsEntity.getPic_url().isEmpty())) {
            bitmapUtils.display(hodleView.avater, goodsEntity.getPic_url());
        }
        hodleView.workoff.setText("已售" + goodsEntity.getVolume());
        // A null, empty or "0.00" coupon means no coupon: the badge is hidden and the list price
        // is struck through. Otherwise the badge shows and the label changes colour. Each branch
        // undoes the other's strike-through and colour, which a recycled row keeps.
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
        // Set in both cases, so when the badge is hidden it still carries the coupon text, e.g.
        // 0.00 plus the suffix.
        hodleView.couponnum.setText(goodsEntity.getCoupon_info() + "元劵");
        hodleView.currentprice.setText("¥" + goodsEntity.getCoupon_price());
        // Types B, C and D each have their own label; null, empty or any other value takes the
        // same label as C. Only that mapped branch makes the view visible.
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

        // Set on the item_id layout on every bind; each call replaces the listener a recycled row
        // had, so a tap always acts on the item currently shown.
        hodleView.itme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a link containing "http" is opened; a null link or one without it goes to
                // ToastUtils.showShort with a no-details message.
                if (goodsEntity.getClick_url()!=null&&goodsEntity.getClick_url().contains("http")){
                    // The page opener is chosen by whether isTaobaoAppInstalled returns true.
                    if (ZheRaldeRenApplication.isTaobaoAppInstalled(context)) {
                        // Both openers receive the same click URL, e.g. a link starting with https
                        // passes the contains check because it includes http.
                        ShowDetileTaobo.showPage(context, goodsEntity.getClick_url());
                    } else {
                        ShowDetileTaobo.showPageweb(context, goodsEntity.getClick_url());
                    }
                }else {
                    ToastUtils.showShort("暂无商品详情");
                }
            }
        });

    }
    public List<GoodsEntity> getListItem(){
        // Returns the live list rather than a copy, so edits through it change what is shown once
        // the adapter is notified.
        return  girditemlist;
    }

    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    /**
     * Static, so it keeps no reference to the adapter; every child view, including the clickable
     * item_id layout, is found once at construction.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avater, baoyou;
        TextView workoff, Originalprice, currentprice, merchant, content, diantext,couponnum;
        LinearLayout itme;

        public ViewHolder(View itemView) {
            super(itemView);
            avater = (ImageView) itemView.findViewById(R.id.goods_avater);
            baoyou = (ImageView) itemView.findViewById(R.id.baoyou_id);
            workoff = (TextView) itemView.findViewById(R.id.yi_shou);
            Originalprice = (TextView) itemView.findViewById(R.id.yuan_jia_id);
            currentprice = (TextView) itemView.findViewById(R.id.spice_id);
            merchant = (TextView) itemView.findViewById(R.id.shop_id);
            content = (TextView) itemView.findViewById(R.id.content_id);
            diantext = (TextView) itemView.findViewById(R.id.dian_id);
            couponnum = (TextView) itemView.findViewById(R.id.juan_shu);
            itme = (LinearLayout) itemView.findViewById(R.id.item_id);
        }
    }
    /**
     * Callback type taking one GoodsEntity; an instance is stored through setGoodsListlistener.
     */
    public interface GoodsListlistener{
        void GoodsItem(GoodsEntity goods);
    }
}
