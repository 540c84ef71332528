/*
 * Shows time slots as rows with a title and a time text, and highlights one selected row.
 * setSeclection stores the chosen position. getView compares each row's position with it, together
 * with the item's getIschose() flag, to pick the background.
 */
package ralderen.com.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.model.HorizontalListViewInfo;

import java.util.List;

public class SecondTimeListViewAdapter extends BaseAdapter {
    /**
     * Selected row position; starts at 0, so the first row can be highlighted before any selection
     * is made.
     */
    private int clickTemp;
    private Context mContext;

    private List<HorizontalListViewInfo> lists;

    private static class ViewHolder {
        private TextView mTime;
        private TextView mTitle;
    }

    public SecondTimeListViewAdapter(Context context, List<HorizontalListViewInfo> list) {
        this.mContext = context;
        this.lists = list;

    }

    @Override
    public int getCount() {
        return this.lists.size();
    }

    @Override
    public HorizontalListViewInfo getItem(int position) {
        return this.lists.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflates without a parent, so the root layout params from the row's XML are not
            // applied.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_miaosha_time_item, null);
            // mTitle is found by time_id and mTime by title_id, so getTitle() text goes to the
            // time_id view and getTimestr() to title_id.
            viewHolder.mTitle = (TextView) view.findViewById(R.id.time_id);
            viewHolder.mTime = (TextView) view.findViewById(R.id.title_id);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        HorizontalListViewInfo item = getItem(position);
        viewHolder.mTitle.setText(item.getTitle());
        viewHolder.mTime.setText(item.getTimestr() );
        // Only the row at clickTemp whose item has getIschose() true gets the highlight. Every
        // other row's background is cleared, as it may be a recycled or earlier highlighted row.
        if (this.clickTemp == position && item.getIschose()) {
            view.setBackgroundColor(this.mContext.getResources().getColor(R.color.colorTopaza));
        } else {
            view.setBackground(null);
        }

        return view;
    }

    /**
     * Only stores the position; rows repaint with the new highlight after the list is refreshed,
     * e.g. by notifyDataSetChanged.
     */
    public void setSeclection(int i) {
        this.clickTemp = i;

    }
}
