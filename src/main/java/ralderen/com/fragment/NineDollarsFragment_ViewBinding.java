/*
 * Binds the eight view fields of NineDollarsFragment to views found by id in its layout and clears
 * them again on unbind. The constructor must run after the layout is inflated, since every lookup
 * is required and fails with IllegalStateException if the id is absent or the view has another
 * type. NineDollarsFragment's click handling depends on icdown and icup carrying the ids
 * nine_down_id and accrw_up, which are the ids looked up here.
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

public class NineDollarsFragment_ViewBinding implements Unbinder {
  private NineDollarsFragment target;

  public NineDollarsFragment_ViewBinding(NineDollarsFragment target, View source) {
    this.target = target;

    target.hs = Utils.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.nine_view_pager, "field 'viewpager'", ViewPager.class);
    target.fenleilayout = Utils.findRequiredViewAsType(source, R.id.nine_fen_lei_layout, "field 'fenleilayout'", LinearLayout.class);
    target.icdown = Utils.findRequiredViewAsType(source, R.id.nine_down_id, "field 'icdown'", ImageView.class);
    target.icup = Utils.findRequiredViewAsType(source, R.id.accrw_up, "field 'icup'", ImageView.class);
    target.fenleigridview = Utils.findRequiredViewAsType(source, R.id.fenlei_item, "field 'fenleigridview'", MyGridView.class);
    target.morefenlei = Utils.findRequiredViewAsType(source, R.id.more_fenlei, "field 'morefenlei'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    NineDollarsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hs = null;
    target.liner = null;
    target.viewpager = null;
    target.fenleilayout = null;
    target.icdown = null;
    target.icup = null;
    target.fenleigridview = null;
    target.morefenlei = null;
  }
}
