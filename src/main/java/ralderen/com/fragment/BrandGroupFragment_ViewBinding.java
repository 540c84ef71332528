/*
 * Wires a BrandGroupFragment's view fields to views in a layout and later clears them. The
 * constructor looks up each required id under the given root view, casts it to the field's type
 * and stores it on the fragment. unbind then releases the fragment and nulls the same nine fields,
 * so it may be called only once per binding.
 */
package ralderen.com.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BrandGroupFragment_ViewBinding implements Unbinder {
  private BrandGroupFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing or has another type,
   * so the layout must contain all nine views.
   */
  public BrandGroupFragment_ViewBinding(BrandGroupFragment target, View source) {
    this.target = target;

    target.hs = Utils.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.brand_view_pager, "field 'viewpager'", ViewPager.class);
    target.fenleilayout = Utils.findRequiredViewAsType(source, R.id.brand_fen_lei_layout, "field 'fenleilayout'", LinearLayout.class);
    target.fenleigridview = Utils.findRequiredViewAsType(source, R.id.fenlei_item, "field 'fenleigridview'", MyGridView.class);
    target.icdown = Utils.findRequiredViewAsType(source, R.id.brand_down_id, "field 'icdown'", ImageView.class);
    target.icup = Utils.findRequiredViewAsType(source, R.id.accrw_up, "field 'icup'", ImageView.class);
    target.morefenlei = Utils.findRequiredViewAsType(source, R.id.more_fenlei, "field 'morefenlei'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandGroupFragment target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hs = null;
    target.liner = null;
    target.viewpager = null;
    target.fenleilayout = null;
    target.fenleigridview = null;
    target.icdown = null;
    target.icup = null;
    target.morefenlei = null;
    target.titleId = null;
  }
}
