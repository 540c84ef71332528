/*
 * Fills list rows from TbkCouponBean items, reusing the layout_tab_goods_list_item row layout.
 * getView inflates a row and caches its child views in a HodleView tag only when no recycled view
 * is given, then setViewDate writes image, sales, title, coupon text, final price and a fixed
 * store label. The original-price view is hidden on every bind, so rows show only the final price.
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
import ralderen.com.model.TaoBaoJuanEntity;

import java.util.List;

public class TaoBaoItemAdapter extends BaseAdapter {


    /**
     * Held by reference; getCount and getItem read it live.
     */
    private List<TaoBaoJuanEntity.ResultsBean.TbkCouponBean> girditemlist;
    private BitmapUtils bitmapUtils;
    private Context context;

    public TaoBaoItemAdapter(Context context, List<TaoBaoJuanEntity.ResultsBean.TbkCouponBean> girditemlist) {
        this.context = context;
        this.girditemlist = girditemlist;
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return girditemlist.size();
    }

    @Override
    public TaoBaoJuanEntity.ResultsBean.TbkCouponBean getItem(int position) {
        return girditemlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HodleView hodleView = null;
        // A null convertView means no recycled row, so the layout is inflated and each child
        // looked up once.
        if (convertView == null) {
            hodleView = new HodleView();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_tab_goods_list_item, parent, false);
            hodleView.avater = (ImageView) convertView.findViewById(R.id.goods_avater);
            hodleView.workoff = (TextView) convertView.findViewById(R.id.yi_shou);
            hodleView.currentprice = (TextView) convertView.findViewById(R.id.spice_id);
            hodleView.merchant = (TextView) convertView.findViewById(R.id.shop_id);
            hodleView.content = (TextView) convertView.findViewById(R.id.content_id);
            hodleView.couponnum = (TextView) convertView.findViewById(R.id.juan_shu);
            hodleView.zhekou = (TextView) convertView.findViewById(R.id.zhe_kou);
            hodleView.orginpice = (TextView) convertView.findViewById(R.id.yuan_jia_id);
            convertView.setTag(hodleView);
        } else {
            hodleView = (HodleView) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so every view setViewDate touches is reset each
        // time.
        setViewDate(hodleView, position);
        return convertView;
    }

    private void setViewDate(HodleView hodleView, int position) {
        TaoBaoJuanEntity.ResultsBean.TbkCouponBean bean = getItem(position);
        // getPict_url() must not return null, since isEmpty is called on it directly.
        if (!bean.getPict_url().isEmpty()) {
            bitmapUtils.display(hodleView.avater, bean.getPict_url());
        }
        // Hidden on every bind; this adapter never shows the original price.
        hodleView.orginpice.setVisibility(View.GONE);
        hodleView.workoff.setText("已售" + bean.getVolume());
        hodleView.content.setText(bean.getTitle());

        // The coupon text is shown as it is, with no suffix; null or empty removes the view with
        // GONE.
        if (bean.getCoupon_info() != null && !bean.getCoupon_info().isEmpty()) {
            hodleView.couponnum.setText(bean.getCoupon_info());
            hodleView.couponnum.setVisibility(View.VISIBLE);
        } else {
            hodleView.couponnum.setVisibility(View.GONE);
        }
        hodleView.currentprice.setText("¥" + bean.getZk_final_price());
        // Every row gets the same store label, whatever the item.
        hodleView.merchant.setText("淘宝");
    }

    /**
     * Per-row cache of child views stored as the row's tag.
     */
    class HodleView {
        ImageView avater;
        TextView workoff;
        TextView couponnum;
        TextView zhekou;
        TextView orginpice;
        TextView currentprice;
        TextView merchant;
        TextView content;
    }

}
