/*
 * Lists the sizes of a goods item, writing each size text into a recycled row and colouring the
 * row at selectItem differently from the rest. The selection is set from outside through
 * setSelectItem and takes effect on the next getView.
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
import ralderen.com.model.TeMaiGoodsEntity;

import java.util.List;

public class ColoreSize1Adapter extends BaseAdapter {

    private Context context;
    private List<TeMaiGoodsEntity.sizeentity> list;
    BitmapUtils bitmapUtils;
    /**
     * Starts at -1, which matches no position, so no size is highlighted until setSelectItem is
     * called.
     */
    private int selectItem = -1;


    public ColoreSize1Adapter(Context context, List<TeMaiGoodsEntity.sizeentity> list) {
        this.context = context;
        this.list = list;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TeMaiGoodsEntity.sizeentity getItem(int position) {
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
            baseView = LayoutInflater.from(context).inflate(R.layout.layout_goods_size, parent, false);
            vh.size = (TextView) baseView.findViewById(R.id.size_id);

            baseView.setTag(vh);
        } else {
            baseView = view;
            vh = (HodleView) baseView.getTag();
        }
        final TeMaiGoodsEntity.sizeentity entity = getItem(position);

        // Both colours are set on every bind because a recycled row may still carry the highlight
        // of another position.
        if (position == selectItem) {
            vh.size.setTextColor(context.getResources().getColor(R.color.colorTopaza));

        } else {
            vh.size.setTextColor(context.getResources().getColor(R.color.colorText));

        }
         vh.size.setText(entity.getSize());

        return baseView;


    }

    public void setSelectItem(int selectItem) {
        // Only stores the index; callers must call notifyDataSetChanged for visible rows to change
        // colour.
        this.selectItem = selectItem;

    }

    class HodleView {
        ImageView avater;
        TextView size, color;

    }
}
