/*
 * Shows point-mall goods in a list, each row holding a picture, title, description, point cost,
 * cash saved, remaining stock and an exchange button. getView recycles rows through a HodleView
 * kept as the view's tag, and setViewDate binds the IntegralMallEntity at that position. Tapping
 * the button starts IntegralDetileActivity with the whole entity passed as the "body" extra.
 */
package ralderen.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import ralderen.com.R;
import ralderen.com.activity.IntegralDetileActivity;
import ralderen.com.model.IntegralMallEntity;

import java.util.List;

public class IntegralMallAdapter extends BaseAdapter {

    private Context context;
    private List<IntegralMallEntity> girditemlist;
    private BitmapUtils bitmapUtils;

    public IntegralMallAdapter(Context context, List<IntegralMallEntity> girditemlist) {
        super();
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return girditemlist.size();
    }

    @Override
    public IntegralMallEntity getItem(int position) {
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
                    R.layout.layout_jifen_list_item, parent, false);
            hodleView.avater = (ImageView) convertView.findViewById(R.id.goods_img);
            hodleView.title = (TextView) convertView.findViewById(R.id.title_id);
            hodleView.tag = (TextView) convertView.findViewById(R.id.tag_id);
            hodleView.scroe = (TextView) convertView.findViewById(R.id.prace_id);
            hodleView.price = (TextView) convertView.findViewById(R.id.sheng_money);
            hodleView.duihuan = (TextView) convertView.findViewById(R.id.dui_huan);
            hodleView.num = (TextView) convertView.findViewById(R.id.sheng_yu);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        setViewDate(hodleView, position);
        return convertView;
    }

    /**
     * position is final only so the anonymous listener may capture it; the listener itself uses
     * the captured entity.
     */
    private void setViewDate(HodleView hodleView, final int position) {
        final IntegralMallEntity integralMallEntity = getItem(position);
        // Only a non-null image name is loaded, appended to a fixed upload path; a null name
        // leaves whatever a recycled row showed before.
        if (integralMallEntity.getImg() != null) {
            bitmapUtils.display(hodleView.avater, "http://www.shop.example//data/upload/score_item/" + integralMallEntity.getImg());
        }
        hodleView.title.setText(integralMallEntity.getTitle());
        hodleView.tag.setText(integralMallEntity.getDesc());
        // Labels are built by concatenation, e.g. a score of 200 reads 200 followed by the points
        // suffix; price and stock get a prefix and suffix the same way.
        hodleView.scroe.setText(integralMallEntity.getScore() + "积分");
        hodleView.price.setText("省" + integralMallEntity.getPrice() + "元现金");
        hodleView.num.setText("剩余" + integralMallEntity.getStock() + "件");
        // A new listener on each bind replaces the recycled row's old one, so the button always
        // opens the item now shown.
        hodleView.duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IntegralDetileActivity.class);
                // putExtra with an object compiles only because IntegralMallEntity is Serializable
                // or Parcelable; the activity reads it back under the key "body".
                intent.putExtra("body", integralMallEntity);
                context.startActivity(intent);
            }
        });

    }

    class HodleView {
        ImageView avater;
        TextView title, tag, scroe, price, duihuan, num;
    }
}
