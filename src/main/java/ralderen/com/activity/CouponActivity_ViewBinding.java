/*
 * Binds CouponActivity's coupon list, title-bar views and refresh layout by resource id, and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view.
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

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs, naming the quoted field
    // in the message.
    target.couponlist = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponlist'", MyListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.tvarrcow = Utils.findRequiredViewAsType(source, R.id.tv_arrcow, "field 'tvarrcow'", TextView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // smartcoupon receives the SmartRefreshLayout whose refresh and load-more listeners the
    // activity sets.
    target.smartcoupon = Utils.findRequiredViewAsType(source, R.id.smart_coupon_layout, "field 'smartcoupon'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null removes the activity's references to its views.
    target.couponlist = null;
    target.title = null;
    target.leftarrcow = null;
    target.tvarrcow = null;
    target.rightarrcow = null;
    target.smartcoupon = null;
  }
}
