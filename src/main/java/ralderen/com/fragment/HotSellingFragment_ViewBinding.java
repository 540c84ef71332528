/*
 * Binds HotSellingFragment's single list field to the goods_list view of an inflated layout and
 * nulls it on unbind, rejecting a second unbind through the cleared target reference.
 */
package ralderen.com.fragment;

import android.view.View;
import android.widget.ListView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HotSellingFragment_ViewBinding implements Unbinder {
  private HotSellingFragment target;

  public HotSellingFragment_ViewBinding(HotSellingFragment target, View source) {
    this.target = target;

    // Fails at once if goods_list is missing from source or is not a ListView.
    target.goodlist = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodlist'", ListView.class);
  }

  @Override
  public void unbind() {
    HotSellingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodlist = null;
  }
}
