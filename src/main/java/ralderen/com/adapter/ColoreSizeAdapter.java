/*
 * Lists the colours of a goods item, each with an optional image and a name, in a recycled row
 * whose text colour marks the position in selectItem. getView decides image visibility from
 * color_img and loads the image through BitmapUtils with a fixed host prefix. setSelectItem
 * changes which position is highlighted on the next redraw.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.TeMaiGoodsEntity;

import java.util.List;

public class ColoreSizeAdapter extends BaseAdapter {

    private Context context;
    private List<TeMaiGoodsEntity.colorsentity> list;
    BitmapUtils bitmapUtils;
    /**
     * -1 matches no position, so no colour starts highlighted.
     */
    private int selectItem = -1;

    public ColoreSizeAdapter(Context context, List<TeMaiGoodsEntity.colorsentity> list) {
        this.context = context;
        this.list = list;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TeMaiGoodsEntity.colorsentity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        HodleView vh = null;
        View baseView = null;
        if (view == null) {
            vh = new HodleView();
            baseView = LayoutInflater.from(context).inflate(R.layout.layout_goods_color, parent, false);
            vh.avater = (ImageView) baseView.findViewById(R.id.img_id);
            vh.color = (TextView) baseView.findViewById(R.id.tv_id);
            vh.layout_coclor = (LinearLayout) baseView.findViewById(R.id.layout_coclor);
            baseView.setTag(vh);
        } else {
            baseView = view;
            vh = (HodleView) baseView.getTag();
        }
        final TeMaiGoodsEntity.colorsentity entity = getItem(position);
        // The image is shown only when color_img is non-null, not empty, and not the literal texts
        // (null) or null; every other case hides it, so a recycled row does not keep a previous
        // image.
        if (entity.getColor_img() != null) {
            if (!entity.getColor_img().isEmpty() && !entity.getColor_img().equals("") && !entity.getColor_img().equals("(null)") && !entity.getColor_img().equals("null")) {
                vh.avater.setVisibility(View.VISIBLE);
                bitmapUtils.display(vh.avater, "http://www.shop.example//" + entity.getColor_img());
            } else {
                vh.avater.setVisibility(View.GONE);
            }
        }else {
            vh.avater.setVisibility(View.GONE);
        }


        // The text colour is set in both branches because rows are recycled.
        if (position == selectItem) {
            vh.color.setTextColor(context.getResources().getColor(R.color.colorTopaza));

        } else {
            vh.color.setTextColor(context.getResources().getColor(R.color.colorText));

        }


        vh.color.setText(entity.getColor());

        return baseView;


    }

    public void setSelectItem(int selectItem) {
        // Stores the index only; a notifyDataSetChanged call is needed to redraw the highlight.
        this.selectItem = selectItem;

    }

    class HodleView {
        ImageView avater;
        TextView size, color;
        LinearLayout layout_coclor;

    }
}
