/*
 * Connects TabItemActivity's eight view fields to their layout views and clears them again on
 * unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws if a view is
 * missing or has another type.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabItemActivity_ViewBinding implements Unbinder {
  private TabItemActivity target;

  public TabItemActivity_ViewBinding(TabItemActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TabItemActivity_ViewBinding(TabItemActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.goodgridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goodgridview'", RefreshRecyclerView.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'xianshi'", TextView.class);
    target.shangxin = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'shangxin'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'xiaoliang'", TextView.class);
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.index_tao_id, "field 'youhuijuan'", TextView.class);
  }

  @Override
  public void unbind() {
    TabItemActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.goodgridview = null;
    target.xianshi = null;
    target.shangxin = null;
    target.xiaoliang = null;
    target.youhuijuan = null;
  }
}
