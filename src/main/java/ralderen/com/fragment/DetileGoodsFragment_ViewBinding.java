/*
 * Connects DetileGoodsFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each of the eighteen views by resource id inside source, casts it
 * to the expected widget type and stores it directly on the fragment's fields. unbind reverses
 * this by nulling the same fields. The saved target reference works as a one-shot flag that
 * rejects a second unbind.
 */
package ralderen.com.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class DetileGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as already
   * cleared.
   */
  private DetileGoodsFragment target;

  public DetileGoodsFragment_ViewBinding(DetileGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when an id is absent from source or
    // has another type; the quoted field name only feeds that failure message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.detile_banner, "field 'banner'", Banner.class);
    target.gridViewitem = Utils.findRequiredViewAsType(source, R.id.gridle_item, "field 'gridViewitem'", MyGridView.class);
    target.goodsgirdle = Utils.findRequiredViewAsType(source, R.id.goods_girdle, "field 'goodsgirdle'", RefreshRecyclerView.class);
    target.miaolayout = Utils.findRequiredViewAsType(source, R.id.miao_layout, "field 'miaolayout'", LinearLayout.class);
    target.xianshimiao = Utils.findRequiredViewAsType(source, R.id.xian_shi_miao_layout, "field 'xianshimiao'", LinearLayout.class);
    target.shangxinlayout = Utils.findRequiredViewAsType(source, R.id.shangxin_layout, "field 'shangxinlayout'", RelativeLayout.class);
    target.tendayevery = Utils.findRequiredViewAsType(source, R.id.ten_day_layout, "field 'tendayevery'", LinearLayout.class);
    target.shangxintoday = Utils.findRequiredViewAsType(source, R.id.shang_xin_layout, "field 'shangxintoday'", LinearLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'xianshi'", TextView.class);
    target.shangxin = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'shangxin'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'xiaoliang'", TextView.class);
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.index_tao_id, "field 'youhuijuan'", TextView.class);
    target.shangnew = Utils.findRequiredViewAsType(source, R.id.shangxin_id, "field 'shangnew'", ImageView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian_id, "field 'shijian'", ImageView.class);
    target.new_go_img = Utils.findRequiredViewAsType(source, R.id.new_go_img, "field 'new_go_img'", ImageView.class);
    target.goodsimg = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goodsimg'", ImageView.class);
    target.band_img = Utils.findRequiredViewAsType(source, R.id.band_img, "field 'band_img'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DetileGoodsFragment target = this.target;
    // A second unbind call ends here, because the first call nulled this.target before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment drop its references to the view hierarchy that is
    // being torn down.
    target.banner = null;
    target.gridViewitem = null;
    target.goodsgirdle = null;
    target.miaolayout = null;
    target.xianshimiao = null;
    target.shangxinlayout = null;
    target.tendayevery = null;
    target.shangxintoday = null;
    target.xianshi = null;
    target.shangxin = null;
    target.xiaoliang = null;
    target.youhuijuan = null;
    target.shangnew = null;
    target.shijian = null;
    target.new_go_img = null;
    target.goodsimg = null;
    target.band_img = null;
    target.nestedScrollView = null;
  }
}
