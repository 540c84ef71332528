/*
 * Binds TenDayActivity's four view fields to views found by id under the window's decor view or a
 * given root, and clears them again on unbind.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TenDayActivity_ViewBinding implements Unbinder {
  private TenDayActivity target;

  public TenDayActivity_ViewBinding(TenDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TenDayActivity_ViewBinding(TenDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another type, and names the
    // field in its message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.goodslist = Utils.findRequiredViewAsType(source, R.id.ten_day_list, "field 'goodslist'", ListView.class);
  }

  @Override
  public void unbind() {
    TenDayActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding holds no reference
    // afterwards.
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.goodslist = null;
  }
}
