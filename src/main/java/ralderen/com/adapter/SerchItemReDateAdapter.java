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
 * Search terms from getSrarch_tv, one per row. It uses the same layout_search row as the history
 * adapter.
 */
public class SerchItemReDateAdapter extends BaseAdapter {
    private Context context;
    private List<ThendingSearchEntity.Threadentiy> girditemlist;

    public SerchItemReDateAdapter(Context context, List<ThendingSearchEntity.Threadentiy> list) {
        this.context = context;
        this.girditemlist = list;

    }

    private void setViewDate(HodleView view, int i) {
        ThendingSearchEntity.Threadentiy item = getItem(i);

        view.tiaojian.setText(item.getSrarch_tv());

    }

    public int getCount() {
        return this.girditemlist.size();
    }

    public ThendingSearchEntity.Threadentiy getItem(int i) {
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
