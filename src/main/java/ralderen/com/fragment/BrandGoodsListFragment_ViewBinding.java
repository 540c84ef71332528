/*
 * Connects BrandGoodsListFragment's view fields to views in its inflated layout and clears them
 * again. The constructor assigns each field from the view with the matching resource id, and
 * unbind nulls them all. It is meant for one bind and one unbind.
 */
package ralderen.com.fragment;

import android.view.View;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandGoodsListFragment_ViewBinding implements Unbinder {
  private BrandGoodsListFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted text names
   * the field.
   */
  public BrandGoodsListFragment_ViewBinding(BrandGoodsListFragment target, View source) {
    this.target = target;

    target.newlist = Utils.findRequiredViewAsType(source, R.id.new_list_id, "field 'newlist'", MyListView.class);
    // The refresh layout comes from the view with id swiperereshlayout_band.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout_band, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.xianshi_id, "field 'xianshi'", TextView.class);
    target.zhuanchang = Utils.findRequiredViewAsType(source, R.id.zhuanchang_id, "field 'zhuanchang'", TextView.class);
    // The paging list comes from the view with id refreshRecyclerView, whose refresh and load-more
    // callbacks the fragment sets.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandGoodsListFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newlist = null;
    target.mRefreshLayout = null;
    target.xianshi = null;
    target.zhuanchang = null;
    target.refreshRecyclerView = null;
  }
}
