/*
 * Links FavoritesActivity's view fields to views in its layout by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root view. After unbind the fields are null, and a second unbind throws.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // The decor view contains the whole content layout, so every id below can be found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.favoriteslist = Utils.findRequiredViewAsType(source, R.id.my_favorites_list, "field 'favoriteslist'", RefreshRecyclerView.class);
    target.colorgrid = Utils.findRequiredViewAsType(source, R.id.color_grid, "field 'colorgrid'", MyGridView.class);
    target.sizergrid = Utils.findRequiredViewAsType(source, R.id.size_grid, "field 'sizergrid'", MyGridView.class);
    target.closeColoreId = Utils.findRequiredViewAsType(source, R.id.close_colore_id, "field 'closeColoreId'", ImageView.class);
    target.jianId = Utils.findRequiredViewAsType(source, R.id.jian_id, "field 'jianId'", ImageView.class);
    target.numberId = Utils.findRequiredViewAsType(source, R.id.number_id, "field 'numberId'", TextView.class);
    target.jiaId = Utils.findRequiredViewAsType(source, R.id.jia_id, "field 'jiaId'", ImageView.class);
    target.queDing = Utils.findRequiredViewAsType(source, R.id.que_ding, "field 'queDing'", TextView.class);
    target.corolSizeLayout = Utils.findRequiredViewAsType(source, R.id.corol_size_layout, "field 'corolSizeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    // A cleared binder refuses a second unbind rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binder no longer holds a reference to the activity.
    this.target = null;

    // Each bound field is set back to null, so any use of these views after unbind fails with a
    // NullPointerException.
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.favoriteslist = null;
    target.colorgrid = null;
    target.sizergrid = null;
    target.closeColoreId = null;
    target.jianId = null;
    target.numberId = null;
    target.jiaId = null;
    target.queDing = null;
    target.corolSizeLayout = null;
  }
}
