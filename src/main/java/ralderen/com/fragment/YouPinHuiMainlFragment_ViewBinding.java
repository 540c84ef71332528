/*
 * Assigns YouPinHuiMainlFragment's four view fields from its inflated layout and later resets
 * them. ButterKnife.bind in the fragment's onCreateView creates this binding, and onDestroyView
 * calls unbind.
 */
package ralderen.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YouPinHuiMainlFragment_ViewBinding implements Unbinder {
  private YouPinHuiMainlFragment target;

  @UiThread
  public YouPinHuiMainlFragment_ViewBinding(YouPinHuiMainlFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw; view_pager is the view with
    // id amoy_view_pager.
    target.hs = Utils.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.amoy_view_pager, "field 'view_pager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouPinHuiMainlFragment target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws
    // IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hs = null;
    target.liner = null;
    target.view_pager = null;
    target.recyclerView = null;
  }
}
