/*
 * Renders a list of reason entries for an AdapterView, one row per entry, showing the reason text
 * and a checked or unchecked image taken from the entry's chosen flag. The caller's list is read
 * directly, so changed flags appear once the adapter is notified.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.model.TuiKuanReasonEntity;

import java.util.List;

public class TuiKUanReasonItemAdapter extends BaseAdapter {

  private Context context;
  private List<TuiKuanReasonEntity> girditemlist;

  public TuiKUanReasonItemAdapter(Context context, List<TuiKuanReasonEntity> list) {

    this.context = context;
    this.girditemlist = list;
  }

  @Override public int getCount() {
    return girditemlist.size();
  }

  @Override public TuiKuanReasonEntity getItem(int position) {
    return girditemlist.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Recycles rows: a new row is inflated once and its two child views are cached in the tag
   * holder, while a reused row takes the holder back from its tag; both paths then bind the data.
   */
  @Override public View getView(int position, View convertView, ViewGroup parent) {

    HodleView hodleView;
    if (null == convertView) {
      hodleView = new HodleView();
      convertView = LayoutInflater.from(context).inflate(R.layout.layout_tui_kuan_reason_item, parent, false);
      hodleView.chose = (ImageView) convertView.findViewById(R.id.chose_id);
      hodleView.title = (TextView) convertView.findViewById(R.id.title_id);
      convertView.setTag(hodleView);
    } else {
      hodleView = (HodleView) convertView.getTag();
    }
    setViewDate(hodleView, position);
    return convertView;
  }

  /**
   * Both text and image are set on every bind, because a recycled row still shows its previous
   * item.
   */
  private void setViewDate(HodleView hodleView, final int position) {
    TuiKuanReasonEntity orderItemEntity = getItem(position);
    hodleView.title.setText(orderItemEntity.getReason());
    if (orderItemEntity.getIschose()) {
      hodleView.chose.setImageResource(R.mipmap.shoping_cart_chosr_true);
    } else {
      hodleView.chose.setImageResource(R.mipmap.shoping_cart_chose_false);
    }
  }

  class HodleView {
    ImageView chose;
    TextView title;

  }

}
