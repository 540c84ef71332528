/*
 * Lists the tracking entries of one shipment, each row showing a time and an info line taken from
 * a WuliuEntity.TracesEntity. getView reuses recycled rows through a HodleView kept as the view's
 * tag. setViewDate copies both strings from the entry at that position, so rows appear in the
 * list's order.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.WuliuEntity;

import java.util.List;

public class LogisticsNewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list show up after the list view is
     * notified.
     */
    private List<WuliuEntity.TracesEntity> girditemlist;
    private BitmapUtils bitmapUtils;

    public LogisticsNewAdapter(Context context, List<WuliuEntity.TracesEntity> girditemlist) {
        super();
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return girditemlist.size();
    }

    @Override
    public WuliuEntity.TracesEntity getItem(int position) {
        return girditemlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HodleView hodleView;
        if (convertView == null) {
            hodleView = new HodleView();
            // The same row layout LogisticsAdapter inflates; here its time and text views are
            // filled.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_logistics_list_item, parent, false);
            hodleView.time = (TextView) convertView.findViewById(R.id.time);
            hodleView.title = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        setViewDate(hodleView, position);
        return convertView;
    }

    private void setViewDate(HodleView hodleView, int position) {
        WuliuEntity.TracesEntity tracesEntity=getItem(position);
        // Both fields are overwritten on every bind, so a recycled row never keeps the previous
        // entry's text.
        hodleView.time.setText(tracesEntity.getTime());
        hodleView.title.setText(tracesEntity.getInfo());
    }

    class HodleView {
        TextView time,title;
    }
}
