/*
 * Binds categories into icon-and-name cells of an AdapterView. The isactive flag, fixed at
 * construction, picks which image field is loaded. getView reuses a tag-held HodleView when a cell
 * is recycled and refills the image and title from getItem.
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
import ralderen.com.model.TableEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GirdviewItemAdapter extends BaseAdapter {
    private Context context;

    //数据==============================
    private List<TableEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    /**
     * This boxed flag is unboxed in getView, so it must not be null. true reads getImg() and false
     * reads getCateimg().
     */
    private Boolean isactive;

    public GirdviewItemAdapter(Context context, List<TableEntity> girditemlist, Boolean isactive) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.isactive = isactive;
    }

    @Override
    public int getCount() {
        return girditemlist.size();
    }

    @Override
    public TableEntity getItem(int position) {
        return girditemlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class HodleView {
        CircleImageView avater;
        TextView title;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HodleView hodleView = null;
        if (convertView == null) {
            hodleView = new HodleView();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_girdview_item, parent, false);
            hodleView.avater = (CircleImageView) convertView.findViewById(R.id.avater_id);
            hodleView.title = (TextView) convertView.findViewById(R.id.title_id);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        TableEntity tableEntity = getItem(position);
        if (isactive) {
            // An empty path skips loading, which leaves whatever image the recycled cell already
            // had. The path must not be null, since isEmpty is called on it.
            if (!tableEntity.getImg().isEmpty()) {
                bitmapUtils.display(hodleView.avater, "http://www.shop.example//" + tableEntity.getImg());
            }
        } else {
            if (!tableEntity.getCateimg().isEmpty()) {
                bitmapUtils.display(hodleView.avater, "http://www.shop.example//" + tableEntity.getCateimg());
            }
        }
        // The name is set on every call, so reused cells always show the current item's title.
        hodleView.title.setText(tableEntity.getName());
        return convertView;
    }

}
