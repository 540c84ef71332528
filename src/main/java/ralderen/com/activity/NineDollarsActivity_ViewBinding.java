/*
 * Binds NineDollarsActivity's title, arrows, goods list and refresh layout by resource id using
 * Butterknife's Utils.findRequiredViewAsType, which throws when an id is missing or the view has
 * another type. unbind drops the activity reference first and then nulls each of the five fields.
 * Calling unbind twice throws IllegalStateException.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NineDollarsActivity_ViewBinding implements Unbinder {
  private NineDollarsActivity target;

  /**
   * The single-argument form searches from the activity window's decor view, so the layout must
   * already be set.
   */
  public NineDollarsActivity_ViewBinding(NineDollarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each found view straight into the activity's package-visible fields.
   */
  public NineDollarsActivity_ViewBinding(NineDollarsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.goodslist = Utils.findRequiredViewAsType(source, R.id.goodlsit_id, "field 'goodslist'", MyListView.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout_id, "field 'swiperereshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NineDollarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.goodslist = null;
    target.swiperereshlayout = null;
  }
}
