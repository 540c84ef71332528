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

/**
 * Search history terms, one getHistory_tv text per row. It uses the same layout_search row as the
 * adapter for the other search list.
 */
public class SerchItemDateAdapter extends BaseAdapter {
    private Context context;
    private List<ThendingSearchEntity.Historyentiy> girditemlist;

    public SerchItemDateAdapter(Context context, List<ThendingSearchEntity.Historyentiy> list) {
        this.context = context;
        this.girditemlist = list;

    }

    private void setViewDate(HodleView view, int i) {
        ThendingSearchEntity.Historyentiy item = getItem(i);
        view.tiaojian.setText(item.getHistory_tv());


    }

    public int getCount() {
        return this.girditemlist.size();
    }

    public ThendingSearchEntity.Historyentiy getItem(int i) {
        return this.girditemlist.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        HodleView view3;
        // New rows are inflated against the parent without being attached, and their holder is
        // kept as the tag. Recycled rows reuse that tag.
        if (view == null) {
            view3 = new HodleView();
            view2 = LayoutInflater.from(this.context).inflate(R.layout.layout_search, viewGroup, false);
            view3.tiaojian = (TextView) view2.findViewById(R.id.ci_id);
            view2.setTag(view3);
        } else {
            HodleView hodleView = (HodleView) view.getTag();
            view2 = view;
            view3 = hodleView;
        }
        setViewDate(view3, i);
        return view2;
    }

    class HodleView {
        TextView tiaojian;

        HodleView() {
        }
    }
}
