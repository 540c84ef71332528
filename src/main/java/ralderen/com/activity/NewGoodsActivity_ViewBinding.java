/*
 * Binds NewGoodsActivity's pager, title and two arrow views by resource id through Butterknife's
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view has another type.
 * unbind nulls target and the four fields, and a second call throws IllegalStateException.
 */
package ralderen.com.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewGoodsActivity_ViewBinding implements Unbinder {
  private NewGoodsActivity target;

  public NewGoodsActivity_ViewBinding(NewGoodsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewGoodsActivity_ViewBinding(NewGoodsActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.new_view_pager, "field 'viewpager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
  }
}
