/*
 * Binds GirdViewEntity items to grid cells that hold two alternative text layouts. getView
 * inflates or reuses a cell with its HodleView tag. Each item's getIstwo() then picks which layout
 * is visible, and both layouts are filled on every call. Switching an item between layouts
 * therefore needs only a visibility change.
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
import ralderen.com.model.GirdViewEntity;

import java.util.List;

public class SpecialGirdviewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held as is and read by position.
     */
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
        return i;
    }

    /**
     * Inflates with the grid as parent but without attaching, so the cell gets the grid's layout
     * params.
     */
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        HodleView hodleView;
        if (convertView == null) {
            hodleView = new HodleView();
            view = LayoutInflater.from(this.context).inflate(R.layout.layout_special_gridle_index, viewGroup, false);
            hodleView.img = (ImageView) view.findViewById(R.id.special_avater);
            hodleView.title = (TextView) view.findViewById(R.id.title_id);
            hodleView.twotitle = (TextView) view.findViewById(R.id.two_title);
            hodleView.twocontent = (TextView) view.findViewById(R.id.two_content);
            hodleView.threetitle = (TextView) view.findViewById(R.id.three_title);
            hodleView.threecontent = (TextView) view.findViewById(R.id.theww_content);
            hodleView.twolayout = (LinearLayout) view.findViewById(R.id.two_gridle_layout);
            hodleView.threelayout = (LinearLayout) view.findViewById(R.id.three_gridle_layout);
            view.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
            view = convertView;
        }
        GirdViewEntity item = getItem(i);
        // Both branches set both visibilities, since a recycled cell may have shown the other
        // layout.
        if (item.getIstwo()) {
            hodleView.twolayout.setVisibility(View.VISIBLE);
            hodleView.threelayout.setVisibility(View.GONE);
        }else {
            hodleView.twolayout.setVisibility(View.GONE);
            hodleView.threelayout.setVisibility(View.VISIBLE);
        }
        hodleView.title.setText(item.getTitle());
        // The two-part layout shows getContetn() over getIntroduction(); the three-part one below
        // repeats getTitle() with getIntroduction().
        hodleView.twotitle.setText(item.getContetn());
        hodleView.twocontent.setText(item.getIntroduction());

        hodleView.threetitle.setText(item.getTitle());
        hodleView.threecontent.setText(item.getIntroduction());
        return view;
    }

    /**
     * Child views of one cell, found once per inflated cell and reused through the view tag.
     */
    class HodleView {
        ImageView img;
        TextView threecontent;
        LinearLayout threelayout;
        TextView threetitle;
        TextView title;
        TextView twocontent;
        LinearLayout twolayout;
        TextView twotitle;
    }
}
