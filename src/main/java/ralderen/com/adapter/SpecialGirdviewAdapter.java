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
import ralderen.com.model.GirdViewEntity;

import java.util.List;

/**
 * Grid cells with two alternative layouts. Each item's own getIstwo decides which layout a cell
 * shows.
 */
public class SpecialGirdviewAdapter extends BaseAdapter {
    private Context context;
    private List<GirdViewEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    private Boolean istwo;
    public SpecialGirdviewAdapter(Context context, List<GirdViewEntity> list,Boolean istwo) {
        this.context = context;
        this.girditemlist = list;
        this.bitmapUtils = new BitmapUtils(context);
        this.istwo=istwo;
    }

    public int getCount() {
        return this.girditemlist.size();
    }

    public GirdViewEntity getItem(int i) {
        return this.girditemlist.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        HodleView view3;
        if (view == null) {
            view3 = new HodleView();
            view2 = LayoutInflater.from(this.context).inflate(R.layout.layout_special_gridle_index, viewGroup, false);
            view3.img = (ImageView) view2.findViewById(R.id.special_avater);
            view3.title = (TextView) view2.findViewById(R.id.title_id);
            view3.twotitle = (TextView) view2.findViewById(R.id.two_title);
            view3.twocontent = (TextView) view2.findViewById(R.id.two_content);
            view3.threetitle = (TextView) view2.findViewById(R.id.three_title);
            view3.threecontent = (TextView) view2.findViewById(R.id.theww_content);
            view3.twolayout = (LinearLayout) view2.findViewById(R.id.two_gridle_layout);
            view3.threelayout = (LinearLayout) view2.findViewById(R.id.three_gridle_layout);
            view2.setTag(view3);
        } else {
            HodleView hodleView = (HodleView) view.getTag();
            view2 = view;
            view3 = hodleView;
        }
        GirdViewEntity item = getItem(i);
        // Both branches set both visibilities, because a recycled cell may last have shown the
        // other layout.
        if (item.getIstwo()) {
            view3.twolayout.setVisibility(View.VISIBLE);
            view3.threelayout.setVisibility(View.GONE);
        }else {
            view3.twolayout.setVisibility(View.GONE);
            view3.threelayout.setVisibility(View.VISIBLE);
        }
        // Texts for both layouts are filled whatever is visible, so toggling visibility alone
        // always shows current data. The two-layout shows getContetn and getIntroduction, and the
        // three-layout shows getTitle and getIntroduction.
        view3.title.setText(item.getTitle());
        view3.twotitle.setText(item.getContetn());
        view3.twocontent.setText(item.getIntroduction());

        view3.threetitle.setText(item.getTitle());
        view3.threecontent.setText(item.getIntroduction());
        return view2;
    }

    class HodleView {
        ImageView img;
        TextView threecontent;
        LinearLayout threelayout;
        TextView threetitle;
        TextView title;
        TextView twocontent;
        LinearLayout twolayout;
        TextView twotitle;

        HodleView() {
        }
    }
}
