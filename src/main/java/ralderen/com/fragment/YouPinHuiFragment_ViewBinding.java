/*
 * Binds YouPinHuiFragment's list and empty-state text by id, and findRequiredViewAsType throws if
 * either is missing. unbind nulls both fields and clears target.
 */
package ralderen.com.fragment;

import android.view.View;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YouPinHuiFragment_ViewBinding implements Unbinder {
  private YouPinHuiFragment target;

  public YouPinHuiFragment_ViewBinding(YouPinHuiFragment target, View source) {
    this.target = target;

    target.special_girdle = Utils.findRequiredViewAsType(source, R.id.special_girdle, "field 'special_girdle'", RefreshRecyclerView.class);
    target.notTv = Utils.findRequiredViewAsType(source, R.id.not_tv, "field 'notTv'", TextView.class);
  }

  @Override
  public void unbind() {
    YouPinHuiFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.special_girdle = null;
    target.notTv = null;
  }
}
