/*
 * Binds a list of GoodsEntity items to rows built from one inflated layout per row. getView reuses
 * the recycled row it is given: it looks the child views up only once, keeps them in a HodleView
 * stored as the row's tag, and then fills every field from the item at that position. The
 * constructor keeps a reference to the caller's list rather than a copy. getCount and getItem
 * therefore read whatever that list holds when the view asks.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.model.GoodsEntity;

import java.util.List;

public class MiaoShaAdapter extends BaseAdapter {

	private Context context;
	private BitmapUtils bitmapUtils;
	private List<GoodsEntity> girditemlist;
	public MiaoShaAdapter(Context context,List<GoodsEntity> girditemlist){
		this.context=context;
		this.girditemlist=girditemlist;
		// The BitmapUtils instance belongs to this adapter and is shared by every row. display()
		// loads an image from a URL into an ImageView asynchronously.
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
		// The id is just the position, so an item's id changes whenever items before it are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		HodleView hodleview=null;
		// Only a new row is inflated and searched with findViewById. A recycled row gets its
		// holder back from its tag. Passing parent with false uses the parent's layout params
		// without attaching the row, because the list view adds the row itself.
		if(convertview==null){
			hodleview=new HodleView();
			convertview= LayoutInflater.from(context).inflate(R.layout.layout_goods_list_item,parent,false);
			hodleview.avater=(ImageView) convertview.findViewById(R.id.goods_avater);
			hodleview.baoyou=(ImageView) convertview.findViewById(R.id.baoyou_id);
			hodleview.workoff=(TextView) convertview.findViewById(R.id.yi_shou);
			hodleview.Originalprice=(TextView) convertview.findViewById(R.id.yuan_jia_id);
			hodleview.currentprice=(TextView) convertview.findViewById(R.id.spice_id);
			hodleview.merchant=(TextView) convertview.findViewById(R.id.shop_id);
			hodleview.content=(TextView) convertview.findViewById(R.id.content_id);
			hodleview.diantext=(TextView) convertview.findViewById(R.id.dian_id);
			hodleview.couponnum=(TextView) convertview.findViewById(R.id.juan_shu);
			convertview.setTag(hodleview);
			}else{
				hodleview=(HodleView) convertview.getTag();
			}
			GoodsEntity goodsentity=getItem(position);
		// getPic_url() must not be null here, since isEmpty() is called on it. An empty URL skips
		// display(), so the ImageView keeps whatever it showed before.
		if(!goodsentity.getPic_url().isEmpty()){
			bitmapUtils.display(hodleview.avater, goodsentity.getPic_url());
		}
			hodleview.workoff.setText("已售"+goodsentity.getVolume());
		// Any non-empty coupon value other than "0.00" counts as a coupon. The label then switches
		// to "劵后" and the coupon count is shown. Each branch undoes the other's strike-through and
		// colour, which a recycled row keeps.
		if(goodsentity.getCoupon_info()!=null&&!goodsentity.getCoupon_info().isEmpty()&&!goodsentity.getCoupon_info().equals("")&&!goodsentity.getCoupon_info().equals("0.00")){
			hodleview.Originalprice.setText("劵后");
			hodleview.couponnum.setVisibility(View.VISIBLE);
			// ANDing with the complement clears only the strike-through bit and keeps the other
			// paint flags. Example: flags with anti-alias and strike-through set become anti-alias
			// alone.
			hodleview.Originalprice.getPaint().setFlags(hodleview.Originalprice.getPaint().getFlags()&~Paint.STRIKE_THRU_TEXT_FLAG);
			hodleview.Originalprice.setTextColor(context.getResources().getColor(R.color.colorTopaza));
		}else{
			hodleview.couponnum.setVisibility(View.GONE);
			hodleview.Originalprice.setText("原价"+goodsentity.getPrice());
			// ORing sets the strike-through bit on top of the existing flags, so the "原价" price is
			// drawn crossed out.
			hodleview.Originalprice.getPaint().setFlags(hodleview.Originalprice.getPaint().getFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
			hodleview.Originalprice.setTextColor(context.getResources().getColor(R.color.colorText));
		}
			// The coupon text is set in both branches. In the no-coupon case the view is GONE, so
			// a value such as "0.00" gives "0.00元劵" but is never seen.
			hodleview.couponnum.setText(goodsentity.getCoupon_info()+"元劵");
			hodleview.currentprice.setText("¥"+goodsentity.getCoupon_price());
		// Shop types "B", "C" and "D" each pick their own label. Any other value, including null
		// or empty, falls into the else branch and gets the same label as "C".
		if(goodsentity.getShop_type()!=null&&!goodsentity.getShop_type().isEmpty()&&(goodsentity.getShop_type().equals("B")||goodsentity.getShop_type().equals("C")||goodsentity.getShop_type().equals("D"))){
			hodleview.merchant.setVisibility(View.VISIBLE);
			if(goodsentity.getShop_type().equals("B")){
				hodleview.merchant.setText("天猫");
			}else if(goodsentity.getShop_type().equals("C")){
				hodleview.merchant.setText("淘宝");
			}else if(goodsentity.getShop_type().equals("D")){
				hodleview.merchant.setText("特卖商城");
			}
		}else{
			hodleview.merchant.setText("淘宝");
		}
			hodleview.content.setText(goodsentity.getTitle());
			hodleview.diantext.setText(goodsentity.getNick());
		
		return convertview;
	}
	/**
	 * This holder caches the row's child views so a recycled row is bound without calling
	 * findViewById again. It is created once per inflated row and reached through the row's tag.
	 */
	class HodleView{
		ImageView avater;
		TextView couponnum;
		TextView workoff;
		TextView Originalprice;
		TextView currentprice;
		TextView merchant;
		TextView content;
		TextView diantext;
		ImageView baoyou;
	}
}
