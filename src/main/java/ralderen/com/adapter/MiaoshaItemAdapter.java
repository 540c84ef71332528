/*
 * Binds GoodsEntity items to flash-sale rows. getView inflates a new row or reuses a recycled one
 * through a HodleView holder, then hands binding to setDateView. setDateView fills the image,
 * texts and prices and attaches a listener to the buy view. That listener opens the item's click
 * URL through ShowDetileTaobo.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.app.ZheRaldeRenApplication;
import ralderen.com.model.GoodsEntity;
import ralderen.com.util.ShowDetileTaobo;

import java.util.List;

public class MiaoshaItemAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<GoodsEntity> girditemlist;
	public MiaoshaItemAdapter(Context context,List<GoodsEntity> girditemlist){
		this.context=context;
		this.girditemlist=girditemlist;
		bitmapUtils=new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return girditemlist.size();
	}

	@Override
	public GoodsEntity getItem(int position) {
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
			// A new row is inflated without being attached to parent, and its child views are
			// looked up once and cached in the tag. A recycled row reuses that cached holder.
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_miaosha_goods_item,parent,false);
			hodleview.avater=(ImageView) convertview.findViewById(R.id.goods_img);
			hodleview.title=(TextView) convertview.findViewById(R.id.content_id);
			hodleview.zk=(TextView) convertview.findViewById(R.id.zhekou_id);
			hodleview.tag=(TextView) convertview.findViewById(R.id.title_id);
			hodleview.shengyu=(TextView) convertview.findViewById(R.id.shengyu_num);
			hodleview.active_pice=(TextView) convertview.findViewById(R.id.spice_id);
			hodleview.o_price=(TextView) convertview.findViewById(R.id.yuan_jia_id);
			hodleview.gou_mai=(TextView) convertview.findViewById(R.id.gou_mai);
			convertview.setTag(hodleview);
			}else{
				hodleview=(HodleView) convertview.getTag();
			}
			 // getView only creates or reuses the row, and setDateView does all the binding for
			 // the item at this position.
			 setDateView(hodleview,position);
		
		return convertview;
	}
	class HodleView{
		ImageView avater;
		TextView title;
		TextView zk;
		TextView tag;
		TextView shengyu;
		TextView active_pice;
		TextView o_price;
		TextView gou_mai;
	}
	private void setDateView(HodleView hodleview,int postion){
		 final GoodsEntity goodsentity=getItem(postion);
		// A null URL shows the no_img_ic placeholder instead. Any non-null URL goes to display(),
		// including an empty one.
		if(goodsentity.getPic_url()!=null){
			bitmapUtils.display(hodleview.avater, goodsentity.getPic_url());
		}else{
			hodleview.avater.setImageResource(R.mipmap.no_img_ic);
		}
		hodleview.title.setText(goodsentity.getTitle());
		// The discount value is followed directly by a fixed suffix, for example a zk of "5.0" is
		// shown as "5.0折抢".
		hodleview.zk.setText(goodsentity.getZk()+"折抢");
		hodleview.tag.setText(goodsentity.getTags());
		hodleview.shengyu.setText("已售"+goodsentity.getVolume()+"件");
		hodleview.active_pice.setText("¥"+goodsentity.getCoupon_price());
		hodleview.o_price.setText("¥"+goodsentity.getPrice());
		// setFlags here replaces the whole flag set with strike-through alone, rather than adding
		// the bit to the existing flags.
		hodleview.o_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// A new listener is attached on every bind and replaces the one left on a recycled row.
		// Because goodsentity is final, the anonymous class captures the item bound at this
		// position.
		hodleview.gou_mai.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Calls showPage when isTaobaoAppInstalled returns true and showPageweb otherwise.
				// Both get the same click URL.
				if(ZheRaldeRenApplication.isTaobaoAppInstalled(context)){
					ShowDetileTaobo.showPage(context,goodsentity.getClick_url());
				}else{
					ShowDetileTaobo.showPageweb(context,goodsentity.getClick_url());
				}
			}
		});
	}
}
