/*
 * Binds MyAddressEntity items to address rows. Each row shows a short name badge, the full name,
 * the phone number, the address and a default marker. Tapping the edit view passes the address's
 * uid and id to the MyAddresslistener installed through setMyAddresslistener. onClick calls that
 * listener directly, so it has to be set before any edit view can be tapped.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.MyAddressEntity;

import java.util.List;

public class MyAddressItemAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<MyAddressEntity> girditemlist;
	/**
	 * The callback for edit taps. It is null until setMyAddresslistener is called.
	 */
	private MyAddresslistener myAddresslistener;
	public MyAddressItemAdapter(Context context,List<MyAddressEntity> girditemlist){
		this.context=context;
		this.girditemlist=girditemlist;
		bitmapUtils=new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return girditemlist.size();
	}

	@Override
	public MyAddressEntity getItem(int position) {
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
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_goods_adrs_item,parent,false);
			
			hodleview.name=(TextView) convertview.findViewById(R.id.name_jian_id);
			hodleview.nicname=(TextView) convertview.findViewById(R.id.name_id);
			hodleview.phone=(TextView) convertview.findViewById(R.id.phone_id);
			hodleview.address=(TextView) convertview.findViewById(R.id.address_id);
			hodleview.statues=(TextView) convertview.findViewById(R.id.status_id);
			hodleview.edit=(TextView) convertview.findViewById(R.id.inputing_id);
			convertview.setTag(hodleview);
			}else{
				hodleview=(HodleView) convertview.getTag();
			}
			final MyAddressEntity addres=getItem(position);
			// The badge text is derived from the name's length. A name of 3 or more characters
			// shows its first two; for example, a 4-character name shows characters 0 and 1.
			// getRealname() must not be null, since length() is called on it.
			if(addres.getRealname().length()>2){
				hodleview.name.setText(addres.getRealname().substring(0, 2));
			}else if(addres.getRealname().length()>0&&addres.getRealname().length()<3){
				hodleview.name.setText(addres.getRealname());
			}else{
				hodleview.name.setText("主人");
			}
			hodleview.nicname.setText(addres.getRealname());
			hodleview.phone.setText(addres.getPhone());
			hodleview.address.setText(addres.getAddress());
			// Only status 1 shows the "默认" marker. Any other value hides it with GONE, which also
			// frees its space, and this also clears the marker on a recycled row.
			if(addres.getStatus()==1){
				hodleview.statues.setVisibility(View.VISIBLE);
				hodleview.statues.setText("默认");
			}else{
				hodleview.statues.setVisibility(View.GONE);
			}
			// A new listener is attached on every bind and replaces the recycled row's previous
			// one. The final addres lets it report the address shown at this position.
			hodleview.edit.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					myAddresslistener.MyAddress(addres.getUid(), addres.getId());
				}
			});
		return convertview;
	}
	class HodleView{
		ImageView avater;
		TextView name;
		TextView nicname;
		TextView phone;
		TextView address;
		TextView statues;
		TextView edit;
	}
	public void setMyAddresslistener(MyAddresslistener myAddresslistener) {
		this.myAddresslistener = myAddresslistener;
	}
	/**
	 * The owner implements this callback to receive the uid and address id of the row whose edit
	 * view was tapped.
	 */
	public interface MyAddresslistener{
		public void MyAddress(String uid,int adrid);
	}
}
