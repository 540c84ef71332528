/*
 * Lists search-history entries as single text rows. getView inflates or reuses a layout_search row
 * with its HodleView tag, and setViewDate writes the entry's getHistory_tv() text into it.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.model.ThendingSearchEntity;

import java.util.List;

public class SerchItemDateAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held as is and read by position.
     */
    private List<ThendingSearchEntity.Historyentiy> girditemlist;

    public SerchItemDateAdapter(Context context, List<ThendingSearchEntity.Historyentiy> list) {
        this.context = context;
        this.girditemlist = list;

    }

    /**
     * Only one text view is written, so a recycled row has nothing else to reset.
     */
    private void setViewDate(HodleView hodleView, int i) {
        ThendingSearchEntity.Historyentiy item = getItem(i);
        hodleView.tiaojian.setText(item.getHistory_tv());


    }

    public int getCount() {
        return this.girditemlist.size();
    }

    public ThendingSearchEntity.Historyentiy getItem(int i) {
        return this.girditemlist.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates with the parent but without attaching; a recycled convertView must carry the
     * HodleView tag set here.
     */
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        HodleView hodleView;
        if (convertView == null) {
            hodleView = new HodleView();
            view = LayoutInflater.from(this.context).inflate(R.layout.layout_search, viewGroup, false);
            hodleView.tiaojian = (TextView) view.findViewById(R.id.ci_id);
            view.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
            view = convertView;
        }
        setViewDate(hodleView, i);
        return view;
    }

    class HodleView {
        TextView tiaojian;
    }
}
