/*
 * Binds MyMessageEntity records to message rows that show a formatted creation time and a prize
 * line. getView inflates or reuses the row through a HodleView kept in the tag, then setDateView
 * fills both texts. getStrTime converts the seconds timestamp into a date string.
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

public class MyMessageItemAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<MyMessageEntity> girditemlist;
	public MyMessageItemAdapter(Context context,List<MyMessageEntity> girditemlist){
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
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_my_message,parent,false);
			
			hodleview.time=(TextView) convertview.findViewById(R.id.time_id);
			hodleview.title=(TextView) convertview.findViewById(R.id.info_id);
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
	}
	private void setDateView(HodleView hodleview,int position){
		MyMessageEntity myentity=getItem(position);
		hodleview.time.setText(getStrTime(myentity.getCreat_time()));
		// The prize line is a fixed prefix followed directly by the entity's name.
		hodleview.title.setText("您抽中奖品了："+myentity.getName());
	}
	
    /**
     * Converts the seconds value to milliseconds by multiplying by 1000, then formats it as
     * yyyy-MM-dd HH:mm:ss in the default time zone. A new formatter is built on each call. A
     * non-numeric string throws NumberFormatException.
     */
    public String getStrTime(String str){
    	SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    	long times = Long.valueOf(str)*1000;
		String dates = formatter.format(new Date(times));
		return dates;
    }
}
