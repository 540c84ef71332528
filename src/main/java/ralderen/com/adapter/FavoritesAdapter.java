/*
 * Feeds favorite goods into a vlayout DelegateAdapter section, laid out by the LayoutHelper passed
 * in. Each bound row shows the image, the title, the struck-through original price and the active
 * price. Its three click targets all go to one Favoriteslistener, with a type string telling them
 * apart. Callers reach the live list through getListItem and must notify the adapter after
 * changing it. The listener must be set before any row is clicked.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.FavoritesEntity;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class FavoritesAdapter extends DelegateAdapter.Adapter<FavoritesAdapter.ViewHolder> {

    private Favoriteslistener favoriteslistener;
    private Context context;
    private LayoutHelper layoutHelper;
    private List<FavoritesEntity> girditemlist;
    private BitmapUtils bitmapUtils;

    public FavoritesAdapter(Context context, List<FavoritesEntity> girditemlist, LayoutHelper layoutHelper) {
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
        return i;
    }

    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows.
     */
    public List<FavoritesEntity> getListItem() {
        return girditemlist;
    }


    @Override
    public FavoritesAdapter.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflates with no parent, unlike FootPrintAdapter, which passes the group with
        // attachToRoot false. Layout parameters are therefore not resolved against the parent.
        return new FavoritesAdapter.ViewHolder(View.inflate(group.getContext(), R.layout.layout_favorites_iterm, null));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itme;
        ImageView avater;//头像
        TextView title;
        TextView oprice;//原价
        TextView activeprice;//活动价格
        TextView textView;
        TextView goumai;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.textView);
            avater = (ImageView) itemView.findViewById(R.id.img_id);
            oprice = (TextView) itemView.findViewById(R.id.o_price_id);
            activeprice = (TextView) itemView.findViewById(R.id.active_id);
            goumai = (TextView) itemView.findViewById(R.id.gouwu_mai);
            textView = (TextView) itemView.findViewById(R.id.xiang_si_id);
            itme = (LinearLayout) itemView.findViewById(R.id.item_id);
        }
    }

    /**
     * type is "select", "add" or "jup". position is the adapter position at the time the row was
     * bound.
     */
    public interface Favoriteslistener {
        public void Favorites(int shagnpin, String type, int position);
    }

    public void setFavoriteslistener(Favoriteslistener favoriteslistener) {
        this.favoriteslistener = favoriteslistener;
    }

    @Override
    public void onBindViewHolder(final FavoritesAdapter.ViewHolder hodle, final int position) {
        final FavoritesEntity favoritesEntity = girditemlist.get(position);
        // A null image path falls back to the placeholder, so a reused holder does not keep the
        // old picture.
        if (favoritesEntity.getImg_url() != null) {
            bitmapUtils.display(hodle.avater, "http://www.shop.example//" + favoritesEntity.getImg_url());
        } else {
            hodle.avater.setImageResource(R.mipmap.no_img_ic);
        }

        hodle.title.setText(favoritesEntity.getTitle());
        hodle.oprice.setText("¥" + favoritesEntity.getO_price());
        // setFlags replaces the paint's whole flag set with only the strike-through flag.
        hodle.oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        hodle.activeprice.setText("¥" + favoritesEntity.getActitve_price());


        // Listeners are replaced on every bind and capture this bind's entity and position. A
        // click therefore reports the row as it was when last bound.
        hodle.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteslistener.Favorites(favoritesEntity.getGoodsid(), "select", position);
            }
        });
        hodle.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteslistener.Favorites(favoritesEntity.getGoodsid(), "add", position);
            }
        });
        hodle.itme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteslistener.Favorites(favoritesEntity.getGoodsid(), "jup", position);
            }
        });
    }
}
