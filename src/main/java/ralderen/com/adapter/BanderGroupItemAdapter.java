/*
 * Supplies one vlayout section of brand rows: each BanderGroupEntity becomes a row with a logo, a
 * title built from the entity name plus a fixed suffix, and up to three goods slots.
 * onCreateViewHolder inflates the row and the ViewHolder caches its views once. onBindViewHolder
 * then fills those views from list at the given position and chooses which goods slots are visible
 * from the size of the goods list. Tapping the row's item_id layout opens TabItemActivity for that
 * entity. The list is held by reference, so whoever changes it must notify the adapter.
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
import ralderen.com.activity.TabItemActivity;
import ralderen.com.model.BanderGroupEntity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * Rows are placed by the LayoutHelper supplied by the caller, and DelegateAdapter merges this
 * section with the other sections of the page.
 */
public class BanderGroupItemAdapter extends DelegateAdapter.Adapter<BanderGroupItemAdapter.ViewHolder> {

    /**
     * Returned unchanged from onCreateLayoutHelper, so the helper's type decides how this
     * section's rows are arranged.
     */
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Package-private and also returned by getListItem; the adapter never copies it, so
     * getItemCount and onBindViewHolder read its current contents.
     */
    List<BanderGroupEntity> list;
    /**
     * One loader per adapter, created from the constructor's context and reused for the logo and
     * every goods picture.
     */
    private BitmapUtils bitmapUtils;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public BanderGroupItemAdapter(Context context, List<BanderGroupEntity> list, LayoutHelper layoutHelper) {
        this.context = context;
        this.list = list;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;

    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids follow slots rather than entities and change when the
        // list is reordered.
        return i;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_brand_goodlist_item, parent, false));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BanderGroupEntity entity = list.get(position);
        // An empty cateimg leaves the logo view untouched; otherwise the path is appended to a
        // fixed host prefix and loaded by BitmapUtils.
        if (!entity.getCateimg().isEmpty()) {
            bitmapUtils.display(holder.avater, "http://www.shop.example//" + entity.getCateimg());
        }

        // The row title is the entity name followed by a fixed suffix.
        holder.title.setText(entity.getName() + "品牌专场");

        // Every goods index is visited, but the branches below write slots only for indexes 0 to
        // 2; with 5 goods, indexes 3 and 4 only repeat the visibility settings. An empty goods
        // list skips the loop, so the slot views keep their current visibility.
        for (int i = 0; i < entity.getGoods().size(); i++) {
            BanderGroupEntity.GoodsEntityList entityList = entity.getGoods().get(i);
            if (entity.getGoods().size() > 0) {
                // With one good, only slot one is filled and slots two and three are hidden,
                // because a recycled row may still show them from an earlier bind.
                if (entity.getGoods().size() == 1) {
                    bitmapUtils.display(holder.oneimg, entityList.getPic_url());
                    holder.onetitle.setText(entityList.getTitle());
                    holder.oneprice.setText("¥" + entityList.getCoupon_price());
                    holder.oneyuanjia.setText("¥" + entityList.getPrice());
                    // Paint.setFlags replaces the paint's flags with the strike-through flag, so
                    // the plain price is drawn crossed out next to the coupon price.
                    holder.oneyuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.oneimg.setVisibility(View.VISIBLE);
                    holder.onetitle.setVisibility(View.VISIBLE);
                    holder.oneprice.setVisibility(View.VISIBLE);
                    holder.oneyuanjia.setVisibility(View.VISIBLE);
                    holder.twoimg.setVisibility(View.GONE);
                    holder.twotitle.setVisibility(View.GONE);
                    holder.twoprice.setVisibility(View.GONE);
                    holder.twoyuanjia.setVisibility(View.GONE);
                    holder.threeimg.setVisibility(View.GONE);
                    holder.threetitle.setVisibility(View.GONE);
                    holder.threeyuanjia.setVisibility(View.GONE);
                    holder.threeprice.setVisibility(View.GONE);
                } else if (entity.getGoods().size() == 2) {
                    if (i == 0) {
                        bitmapUtils.display(holder.oneimg, entityList.getPic_url());
                        holder.onetitle.setText(entityList.getTitle());
                        holder.oneprice.setText("¥" + entityList.getCoupon_price());
                        holder.oneyuanjia.setText("¥" + entityList.getPrice());
                        holder.oneyuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else if (i == 1) {
                        bitmapUtils.display(holder.twoimg, entityList.getPic_url());
                        holder.twotitle.setText(entityList.getTitle());
                        holder.twoprice.setText("¥" + entityList.getCoupon_price());
                        holder.twoyuanjia.setText("¥" + entityList.getPrice());
                        holder.twoyuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    holder.oneimg.setVisibility(View.VISIBLE);
                    holder.onetitle.setVisibility(View.VISIBLE);
                    holder.oneprice.setVisibility(View.VISIBLE);
                    holder.oneyuanjia.setVisibility(View.VISIBLE);
                    holder.twoimg.setVisibility(View.VISIBLE);
                    holder.twotitle.setVisibility(View.VISIBLE);
                    holder.twoprice.setVisibility(View.VISIBLE);
                    holder.twoyuanjia.setVisibility(View.VISIBLE);
                    holder.threeimg.setVisibility(View.GONE);
                    holder.threetitle.setVisibility(View.GONE);
                    holder.threeyuanjia.setVisibility(View.GONE);
                    holder.threeprice.setVisibility(View.GONE);
                } else if (entity.getGoods().size() == 3 || entity.getGoods().size() > 3) {
                    if (i == 0) {
                        bitmapUtils.display(holder.oneimg, entityList.getPic_url());
                        holder.onetitle.setText(entityList.getTitle());
                        holder.oneprice.setText("¥" + entityList.getCoupon_price());
                        holder.oneyuanjia.setText("¥" + entityList.getPrice());
                        holder.oneyuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else if (i == 1) {
                        bitmapUtils.display(holder.twoimg, entityList.getPic_url());
                        holder.twotitle.setText(entityList.getTitle());
                        holder.twoprice.setText("¥" + entityList.getCoupon_price());
                        holder.twoyuanjia.setText("¥" + entityList.getPrice());
                        holder.twoyuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else if (i == 2) {
                        bitmapUtils.display(holder.threeimg, entityList.getPic_url());
                        holder.threetitle.setText(entityList.getTitle());
                        holder.threeprice.setText("¥" + entityList.getCoupon_price());
                        holder.threeyuanjia.setText("¥" + entityList.getPrice());
                        holder.threeyuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    holder.oneimg.setVisibility(View.VISIBLE);
                    holder.onetitle.setVisibility(View.VISIBLE);
                    holder.oneprice.setVisibility(View.VISIBLE);
                    holder.oneyuanjia.setVisibility(View.VISIBLE);
                    holder.twoimg.setVisibility(View.VISIBLE);
                    holder.twotitle.setVisibility(View.VISIBLE);
                    holder.twoprice.setVisibility(View.VISIBLE);
                    holder.twoyuanjia.setVisibility(View.VISIBLE);
                    holder.threeimg.setVisibility(View.VISIBLE);
                    holder.threetitle.setVisibility(View.VISIBLE);
                    holder.threeyuanjia.setVisibility(View.VISIBLE);
                    holder.threeprice.setVisibility(View.VISIBLE);
                }

            }
        }

        // A new listener is set on every bind so the captured entity matches the current position
        // of a recycled holder.
        holder.item_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TabItemActivity.class);
                // TabItemActivity receives the entity name under title and its id under active_id.
                intent.putExtra("title", entity.getName());
                intent.putExtra("active_id", entity.getId());
                context.startActivity(intent);
            }
        });


    }

    private GoodsListlistener goodsListlistener;

    public void setGoodsListlistener(GoodsListlistener goodsListlistener) {
        this.goodsListlistener = goodsListlistener;
    }

    public interface GoodsListlistener {
        void GoodsItem(int poistin);
    }

    /**
     * Returns the live list, not a copy; changes made through it reach the screen only after a
     * notify call.
     */
    public List<BanderGroupEntity> getListItem() {
        return list;
    }

    /**
     * Looks up every view of layout_brand_goodlist_item once when the row is inflated, so each
     * bind only sets data; the one, two and three fields map to the three goods slots.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView  avater ;

        TextView title ;

        ImageView oneimg ;
        ImageView twoimg ;
        ImageView threeimg ;

        TextView oneprice ;
        TextView onetitle ;
        TextView oneyuanjia ;

        TextView twoprice ;
        TextView twotitle ;
        TextView twoyuanjia ;

        TextView threeprice ;
        TextView threetitle ;
        TextView threeyuanjia ;

        LinearLayout item_id;

        public ViewHolder(View root) {
            super(root);
            avater = (ImageView)root.findViewById(R.id.shop_logo);
            title = (TextView)root.findViewById(R.id.title_id);
            oneimg = (ImageView)root.findViewById(R.id.one_img);
            twoimg = (ImageView)root.findViewById(R.id.two_img);
            threeimg = (ImageView)root.findViewById(R.id.three_img);

            oneprice = (TextView)root.findViewById(R.id.one_price);
            onetitle = (TextView)root.findViewById(R.id.one_title);
            oneyuanjia = (TextView)root.findViewById(R.id.one_yuan);
            twoprice = (TextView)root.findViewById(R.id.two_price);
            twotitle = (TextView)root.findViewById(R.id.two_title);
            twoyuanjia = (TextView)root.findViewById(R.id.two_yuan);
            threeprice = (TextView)root.findViewById(R.id.three_price);
            threetitle = (TextView)root.findViewById(R.id.three_title);
            threeyuanjia = (TextView)root.findViewById(R.id.three_yuan);
            item_id = (LinearLayout) root.findViewById(R.id.item_id);

        }
    }
}
