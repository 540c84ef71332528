/*
 * Binds ToadyNewActivity's eight view fields, including the RefreshRecyclerView and the three sort
 * tabs, from views found by id, and nulls all of them on unbind.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToadyNewActivity_ViewBinding implements Unbinder {
  private ToadyNewActivity target;

  public ToadyNewActivity_ViewBinding(ToadyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its view is absent or has another type, so a layout without all eight
   * ids fails at binding time rather than later on use.
   */
  public ToadyNewActivity_ViewBinding(ToadyNewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // goodsgirdle is bound from my_grid_list, so the layout must give that id to a
    // RefreshRecyclerView.
    target.goodsgirdle = Utils.findRequiredViewAsType(source, R.id.my_grid_list, "field 'goodsgirdle'", RefreshRecyclerView.class);
    target.shai_xuan_layout = Utils.findRequiredViewAsType(source, R.id.shai_xuan_layout, "field 'shai_xuan_layout'", LinearLayout.class);
    target.index_xianshi_id = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'index_xianshi_id'", TextView.class);
    target.index_zhuanchang_id = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'index_zhuanchang_id'", TextView.class);
    target.index_shangpin_id = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'index_shangpin_id'", TextView.class);
  }

  @Override
  public void unbind() {
    ToadyNewActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so this binding keeps nothing alive after unbind.
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.goodsgirdle = null;
    target.shai_xuan_layout = null;
    target.index_xianshi_id = null;
    target.index_zhuanchang_id = null;
    target.index_shangpin_id = null;
  }
}
