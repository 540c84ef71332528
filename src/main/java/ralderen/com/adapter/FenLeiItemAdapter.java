/*
 * Shows category names as single-text rows in a ListView. getView inflates a row on first use and
 * keeps its title view in a HodleView stored as the view tag. On reuse it fetches that holder and
 * only resets the text from getItem.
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

import java.util.List;

public class FenLeiItemAdapter extends BaseAdapter {
    private Context context;

    //数据==============================
    private List<TableEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    public FenLeiItemAdapter(Context context, List<TableEntity> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    class HodleView {
        TextView title;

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
        // Positions double as ids, so ids shift whenever the list changes.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HodleView hodleView=null;
        if (convertView==null){
            hodleView=new HodleView();
            convertView= LayoutInflater.from(context).inflate(R.layout.layout_fen_lei_item,parent,false);
            hodleView.title=(TextView)convertView.findViewById(R.id.title_id);
            convertView.setTag(hodleView);
        }else {
            hodleView=(HodleView)convertView.getTag();
        }
        // The title is set on every call, for new rows and reused ones alike, so a recycled row
        // never shows the previous name.
        TableEntity tableEntity=getItem(position);
        hodleView.title.setText(tableEntity.getName());
        return convertView;
    }
}
