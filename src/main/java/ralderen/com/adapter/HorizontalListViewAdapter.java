/*
 * Feeds a horizontal list of goods, where each cell shows a picture, a title and a price prefixed
 * with the yuan sign. getView reuses recycled cells through a ViewHolder kept as the view's tag.
 * On every call it rebinds the three fields from the GoodsEntity at that position.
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
import ralderen.com.model.GoodsEntity;

import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter {

	private Context mContext;
	private List<GoodsEntity> lists;
	private BitmapUtils bitmapUtils;

	public HorizontalListViewAdapter(Context mContext, List<GoodsEntity> lists) {
		super();
		this.mContext = mContext;
		this.lists = lists;
		bitmapUtils = new BitmapUtils(mContext);
	}
	@Override
	public int getCount() {
		return lists.size();
	}

	@Override
	public GoodsEntity getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null root means the XML root's layout params are ignored, and the
			// list assigns default ones.
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.layout_horizontal_list_item, null);

			holder.isImage = (ImageView) convertView
					.findViewById(R.id.sorce_img);
			holder.mTitle = (TextView) convertView.findViewById(R.id.content_id);
			holder.spice = (TextView) convertView.findViewById(R.id.spice_id);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GoodsEntity goodsEntity = getItem(position);
		// Only a non-empty URL is loaded; an empty one leaves the image a recycled cell showed
		// before.
		if (!(goodsEntity.getPic_url().isEmpty())) {
			bitmapUtils.display(holder.isImage, goodsEntity.getPic_url());
		}
		holder.mTitle.setText(goodsEntity.getTitle());
		// Shows getPrice, the plain price, not a coupon price.
		holder.spice.setText("¥" + goodsEntity.getPrice());
		return convertView;
	}

	private static class ViewHolder {
		private ImageView isImage;
		private TextView mTitle;private TextView spice;
	}
}
