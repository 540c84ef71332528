/*
 * Binds MyMessageEntity records to money-earned rows that show the time, the action and the
 * amount. Rows are inflated once and reused through a cached HodleView, and setDateView fills them
 * from getAdd_time, getAction and getMoney. getStrTime turns the seconds timestamp string into a
 * date string.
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
import ralderen.com.model.MyMessageEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyreadMontyItemAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<MyMessageEntity> girditemlist;
	public MyreadMontyItemAdapter(Context context,List<MyMessageEntity> girditemlist){
		this.context=context;
		this.girditemlist=girditemlist;
		bitmapUtils=new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return girditemlist.size();
	}

	@Override
	public MyMessageEntity getItem(int position) {
		return girditemlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		HodleView hodleview=null;
		if(convertview==null){
			hodleview=new HodleView();
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_my_read_money,parent,false);
			hodleview.time=(TextView) convertview.findViewById(R.id.time_id);
			hodleview.title=(TextView) convertview.findViewById(R.id.info_id);
			hodleview.momey=(TextView) convertview.findViewById(R.id.money_id);
			convertview.setTag(hodleview);
			}else{
				hodleview=(HodleView) convertview.getTag();
			}
			 setDateView(hodleview,position);
		
		return convertview;
	}
	class HodleView{
		TextView time;
		TextView title;
		TextView momey;
	}
	private void setDateView(HodleView hodleview,int position){
		MyMessageEntity myentity=getItem(position);
		hodleview.time.setText(getStrTime(myentity.getAdd_time()));
		hodleview.title.setText(myentity.getAction());
		// The amount always gets a "+" prefix, because this list has no status check that could
		// choose a sign.
		hodleview.momey.setText("+"+myentity.getMoney());
	}
	
    /**
     * Multiplies the parsed seconds by 1000 so Date gets milliseconds, then formats the result in
     * the default time zone. For example, "1" gives one second after the epoch. Text that does not
     * parse as a number throws NumberFormatException.
     */
    public String getStrTime(String str){
    	SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    	long times = Long.valueOf(str)*1000;
		String dates = formatter.format(new Date(times));
		return dates;
    }
}
