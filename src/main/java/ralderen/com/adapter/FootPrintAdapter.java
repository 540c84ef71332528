/*
 * Feeds browsing-history goods into a vlayout DelegateAdapter section arranged by the given
 * LayoutHelper. onBindViewHolder delegates to setViewDate, which fills the image, title, active
 * price and struck-through original price. It also wires the favorite button and the whole row to
 * one FootPrintlistener, told apart by "add" and "jump". The backing list is shared through
 * getListItem, so callers must notify the adapter after changing it. The listener must be set
 * before the first click.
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
import ralderen.com.model.FootprintEntity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class FootPrintAdapter extends DelegateAdapter.Adapter<FootPrintAdapter.ViewHolder> {

    private FootPrintlistener footPrintlistener;
    private Context context;
    private LayoutHelper layoutHelper;
    private List<FootprintEntity> girditemlist;
    private BitmapUtils bitmapUtils;

    public FootPrintAdapter(Context context, List<FootprintEntity> girditemlist, LayoutHelper layoutHelper) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemCount() {
        return girditemlist.size();
    }


    @Override
    public long getItemId(int i) {
        // Ids equal positions and are not stable across list changes.
        return i;
    }

    public List<FootprintEntity> getListItem() {
        return girditemlist;
    }

    @Override
    public FootPrintAdapter.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflating against the group with attachToRoot false applies the parent's layout
        // parameters without adding the view to it. RecyclerView attaches the view later.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_foot_print_item,group,false));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout itme;
        ImageView avater;//头像
        TextView textView;
        TextView active_price;//现价
        TextView o_price;//原价
        TextView shoucang;
        public ViewHolder(View itemView) {
            super(itemView);
            avater = (ImageView) itemView.findViewById(R.id.my_goodsimg);
            textView = (TextView) itemView.findViewById(R.id.textView);
            active_price = (TextView) itemView.findViewById(R.id.active_price);
            o_price = (TextView) itemView.findViewById(R.id.o_price);
            shoucang=(TextView)itemView.findViewById(R.id.xiang_si_id);
            itme=(LinearLayout)itemView.findViewById(R.id.item_id);
        }

    }

    /**
     * Binds one history row. The goods id and position are captured here for the click
     * callbacks.
     */
    private void setViewDate(final FootPrintAdapter.ViewHolder hodle, final int position){
        final FootprintEntity footprintEntity=girditemlist.get(position);
        // A null image path clears the drawable, so a recycled holder does not show the previous
        // goods' picture. Unlike FavoritesAdapter, no placeholder is used.
        if (footprintEntity.getImg_url()!=null){
            bitmapUtils.display(hodle.avater,"http://www.shop.example//"+footprintEntity.getImg_url());
        }else {
            hodle.avater.setImageDrawable(null);
        }
        hodle.textView.setText(footprintEntity.getTitle());
        hodle.active_price.setText("¥"+footprintEntity.getActitve_price());
        hodle.o_price.setText("¥"+footprintEntity.getO_price());
        // setFlags replaces every paint flag with the strike-through flag alone.
        hodle.o_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // New listeners replace the old ones on each bind, so each click reports the entity and
        // position from the latest bind.
        hodle.shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footPrintlistener.FootPrint(footprintEntity.getGoodsid(),position,"add");
            }
        });

        hodle.itme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footPrintlistener.FootPrint(footprintEntity.getGoodsid(),position,"jump");
            }
        });
    }
    /**
     * The argument order is goods id, position, type, which differs from FavoritesAdapter's (goods
     * id, type, position).
     */
    public interface FootPrintlistener{
        public void FootPrint(int shagnpin,int position,String type);
    }
    public void setFootPrintlistener(FootPrintlistener footPrintlistener){
        this.footPrintlistener=footPrintlistener;
    }

    @Override
    public void onBindViewHolder(FootPrintAdapter.ViewHolder hodle, final int position) {
        setViewDate(hodle,position);
    }
}
