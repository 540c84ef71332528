/*
 * Connects XianShiActivity's eight view fields to views in its layout by id, and sets them back to
 * null on unbind.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XianShiActivity_ViewBinding implements Unbinder {
  private XianShiActivity target;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public XianShiActivity_ViewBinding(XianShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XianShiActivity_ViewBinding(XianShiActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. The quoted field name is
    // used only in the error raised when a required view is missing.
    target.leftArrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftArrcow'", ImageView.class);
    target.engingArrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'engingArrcow'", ImageView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'xianshi'", TextView.class);
    target.shangxin = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'shangxin'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'xiaoliang'", TextView.class);
    target.goodsGridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goodsGridview'", RefreshRecyclerView.class);
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.index_tao_id, "field 'youhuijuan'", TextView.class);
  }

  @Override
  public void unbind() {
    XianShiActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftArrcow = null;
    target.engingArrcow = null;
    target.titleId = null;
    target.xianshi = null;
    target.shangxin = null;
    target.xiaoliang = null;
    target.goodsGridview = null;
    target.youhuijuan = null;
  }
}
