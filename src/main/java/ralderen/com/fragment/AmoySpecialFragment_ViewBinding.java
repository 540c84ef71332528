/*
 * Connects AmoySpecialFragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks each one up by resource id and assigns it, and unbind sets every
 * field back to null. An instance serves one bind and one unbind.
 */
package ralderen.com.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AmoySpecialFragment_ViewBinding implements Unbinder {
  private AmoySpecialFragment target;

  /**
   * Each lookup fails with an exception if the id is missing or the view has another type; the
   * quoted text names the field in that message.
   */
  public AmoySpecialFragment_ViewBinding(AmoySpecialFragment target, View source) {
    this.target = target;

    target.hs = Utils.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    // The pager field is filled from the view with id amoy_view_pager.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.amoy_view_pager, "field 'view_pager'", ViewPager.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommend'", TextView.class);
    target.tuan_search = Utils.findRequiredViewAsType(source, R.id.tuan_search_id, "field 'tuan_search'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AmoySpecialFragment target = this.target;
    // A second unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no hold on the
    // fragment.
    this.target = null;

    target.hs = null;
    target.liner = null;
    target.view_pager = null;
    target.recommend = null;
    target.tuan_search = null;
    target.recyclerView = null;
  }
}
