/*
 * Binds GirdViewEntity items to grid cells that each hold an image and a title. Cells are inflated
 * once and reused through a HodleView kept in the view's tag. Each bind builds the image URL from
 * a fixed server prefix plus the entity's avater path.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.GirdViewEntity;

import java.util.List;

public class MyGirdviewAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<GirdViewEntity> girditemlist;
	public MyGirdviewAdapter(Context context,List<GirdViewEntity> girditemlist){
		this.context=context;
		this.girditemlist=girditemlist;
		bitmapUtils=new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return girditemlist.size();
	}

	@Override
	public GirdViewEntity getItem(int position) {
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
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_girdview_item,parent,false);
			hodleview.img=(ImageView) convertview.findViewById(R.id.avater_id);
			hodleview.title=(TextView) convertview.findViewById(R.id.title_id);
			convertview.setTag(hodleview);
			}else{
				hodleview=(HodleView) convertview.getTag();
			}
			GirdViewEntity girdEntity=getItem(position);
			// The URL is the fixed prefix, which already ends in two slashes, followed directly by
			// getAvater(). A path of "a.png" is therefore appended as-is after that prefix.
			bitmapUtils.display(hodleview.img, "http://www.shop-server.example//"+girdEntity.getAvater());
			hodleview.title.setText(girdEntity.getTitle());
		return convertview;
	}
	class HodleView{
		TextView title;
		ImageView img;
	}
}
