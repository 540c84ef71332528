/*
 * Lists point-history records, each row showing an action, a signed point amount and a formatted
 * time. The type given to the constructor picks how the action and sign are written. getStrTime
 * turns each record's add_time from epoch seconds into a date-time string. Rows are recycled
 * through a HodleView kept as the view's tag.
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
import ralderen.com.model.ScoreEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IntegralItemAdapter extends BaseAdapter {

    private Context context;
    private List<ScoreEntity> girditemlist;
    private BitmapUtils bitmapUtils;
    /**
     * With type 1, the action gets a bracketed prefix and the sign follows status; any other type
     * shows the plain action and always a minus sign.
     */
    private int type=1;//1为我的积分明细，其他为消费，减少积分
    public IntegralItemAdapter(Context context, List<ScoreEntity> girditemlist,int type) {
        super();
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
        this.type=type;
    }

    @Override
    public int getCount() {
        return girditemlist.size();
    }

    @Override
    public ScoreEntity getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.layout_my_jifen_item, parent, false);
            hodleView.score = (TextView) convertView.findViewById(R.id.jifen_number_id);
            hodleView.action = (TextView) convertView.findViewById(R.id.title_id);
            hodleView.time = (TextView) convertView.findViewById(R.id.time_id);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        setViewDate(hodleView, position);
        return convertView;
    }

    private void setViewDate(HodleView hodleView, int position) {
        ScoreEntity scoreEntity = getItem(position);
        if (type==1){
            hodleView.action.setText("[折佰汇]"+scoreEntity.getAction());
            // With status 1 and score 50 the row reads +50; any other status gives -50.
            if (scoreEntity.getStatus()==1){
                hodleView.score.setText("+"+scoreEntity.getScore());
            }else {
                hodleView.score.setText("-"+scoreEntity.getScore());
            }
        }else {
            hodleView.action.setText(scoreEntity.getAction());
            hodleView.score.setText("-"+scoreEntity.getScore());
        }
        hodleView.time.setText(getStrTime(scoreEntity.getAdd_time()));
    }
    public String getStrTime(String timestampString) {
        // A new formatter on every call, using the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parses whole seconds; a null or non-numeric string throws NumberFormatException.
        long lcc = Long.valueOf(timestampString);
        // Seconds times 1000 gives milliseconds, e.g. "90" becomes 90000 ms, which is 90 seconds
        // after the epoch shown in the local zone.
        String date = sdf.format(new Date(lcc * 1000L));
        return date;
    }

    class HodleView {
        TextView score, action,time;
    }
}
