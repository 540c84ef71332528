/*
 * Shows GoodsEntity items as numbered rows of layout_ten_day_list_item in a BaseAdapter list.
 * getView inflates a row and caches its views in a HodleView tag only when no recycled row is
 * supplied, then sets image, coupon price, title and a rank built from the position. The title
 * view is hidden on every bind.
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
import ralderen.com.model.GoodsEntity;

import java.util.List;

public class TenDayItemAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount and getItem read it live.
     */
    private List<GoodsEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    private Context context;

    public TenDayItemAdapter(Context context, List<GoodsEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HodleView hodleView = null;
        // A null convertView means no recycled row, so the layout is inflated and children looked
        // up once.
        if (convertView == null) {
            hodleView = new HodleView();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_ten_day_list_item, parent, false);
            hodleView.avater = (ImageView) convertView.findViewById(R.id.goods_id);
            hodleView.title = (TextView) convertView.findViewById(R.id.title_id);
            hodleView.paixu = (TextView) convertView.findViewById(R.id.number_paixu);
            hodleView.price = (TextView) convertView.findViewById(R.id.pice_id);
            hodleView.content = (TextView) convertView.findViewById(R.id.incturd_id);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        GoodsEntity bean = getItem(position);
        // getPic_url() must not return null, since isEmpty is called on it directly.
        if (!bean.getPic_url().isEmpty()) {
            bitmapUtils.display(hodleView.avater, bean.getPic_url());
        }

        hodleView.title.setVisibility(View.GONE);
        // A coupon_price of 19.9 shows "¥19.9".
        hodleView.price.setText("¥"+bean.getCoupon_price());
        hodleView.content.setText(bean.getTitle());

        // two-digit rank, starting at 01
        if (position < 9) {
            // Position 0 gives "01" and position 8 gives "09".
            hodleView.paixu.setText("0" + (position+1));
        } else {
            // Position 9 gives "10"; the rank is not capped, so position 99 gives "100".
            hodleView.paixu.setText("" + (position+1));
        }


        return convertView;
    }

    /**
     * Per-row cache of child views stored as the row's tag.
     */
    class HodleView {
        ImageView avater;
        TextView title;
        TextView price;
        TextView content;
        TextView paixu;
    }
}
