/*
 * Binds RedPacketEntity records to transaction rows. Each row shows an action text, a formatted
 * time and a signed money amount. getView inflates or reuses the row through a cached HodleView,
 * and setViewDate fills it. getStrTime turns a timestamp string given in seconds into a readable
 * date.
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
import ralderen.com.model.RedPacketEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyJiaoYiItemAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<RedPacketEntity> girditemlist;
	public MyJiaoYiItemAdapter(Context context,List<RedPacketEntity> girditemlist){
		this.context=context;
		this.girditemlist=girditemlist;
		bitmapUtils=new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return girditemlist.size();
	}

	@Override
	public RedPacketEntity getItem(int position) {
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
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_jiao_yi_money,parent,false);
			hodleview.action=(TextView) convertview.findViewById(R.id.title_id);
			hodleview.time=(TextView) convertview.findViewById(R.id.time_id);
			hodleview.money=(TextView) convertview.findViewById(R.id.jifen_number_id);
			convertview.setTag(hodleview);
			}else{
				hodleview=(HodleView) convertview.getTag();
			}
			setViewDate(hodleview,position);
			
			
		return convertview;
	}
	class HodleView{
		TextView action;
		TextView time;
		TextView money;
	}
	private void setViewDate(HodleView hodleview,int position){
		RedPacketEntity redentity=getItem(position);
		hodleview.action.setText(redentity.getAction());
		hodleview.time.setText(getStrTime(redentity.getAdd_time()));
		// Status 1 puts "+" before the amount and status 2 puts "-". Any other status leaves the
		// money view untouched, so it keeps the text it had before.
		if(redentity.getStatus()==1){
			hodleview.money.setText("+"+redentity.getMoney());
		}else if(redentity.getStatus()==2){
			hodleview.money.setText("-"+redentity.getMoney());
		}
	}
    /**
     * Parses the string as whole seconds, multiplies by 1000 to get the milliseconds Date expects,
     * and formats the result in the device's default time zone. Example: "60" becomes 60000 ms,
     * one minute after the epoch. Text that is not a number, or null, makes Long.valueOf throw
     * NumberFormatException.
     */
    public String getStrTime(String str){
    	SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    	long times = Long.valueOf(str)*1000;
		String dates = formatter.format(new Date(times));
		return dates;
    }
}
