/*
 * Links FootprintActivity's four view fields to views in its layout by id and clears them again.
 * The one-argument constructor searches the window's decor view. unbind nulls the fields and
 * throws if it is called a second time.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  public FootprintActivity_ViewBinding(FootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FootprintActivity_ViewBinding(FootprintActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // findRequiredViewAsType throws if my_foodprinted_list is missing or is not a
    // RefreshRecyclerView.
    target.foodprintedlist = Utils.findRequiredViewAsType(source, R.id.my_foodprinted_list, "field 'foodprintedlist'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    FootprintActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.foodprintedlist = null;
  }
}
