/*
 * Connects TodaySaleFragment's view fields to views in its inflated layout by resource id, and
 * releases them again through the Unbinder interface that ButterKnife.bind returns for this
 * fragment.
 */
package ralderen.com.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TodaySaleFragment_ViewBinding implements Unbinder {
  private TodaySaleFragment target;

  /**
   * findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
   * from source or the view has a different type, so a layout change surfaces at bind time.
   */
  public TodaySaleFragment_ViewBinding(TodaySaleFragment target, View source) {
    this.target = target;

    target.hs = Utils.findRequiredViewAsType(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    target.fenleilayout = Utils.findRequiredViewAsType(source, R.id.fen_lei_layout, "field 'fenleilayout'", LinearLayout.class);
    target.fenleigridview = Utils.findRequiredViewAsType(source, R.id.fenlei_item, "field 'fenleigridview'", MyGridView.class);
    target.icdown = Utils.findRequiredViewAsType(source, R.id.ic_down_id, "field 'icdown'", ImageView.class);
    target.icup = Utils.findRequiredViewAsType(source, R.id.accrw_up, "field 'icup'", ImageView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommend'", TextView.class);
    target.searchgoods = Utils.findRequiredViewAsType(source, R.id.search_goods_id, "field 'searchgoods'", TextView.class);
    target.message_num = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'message_num'", TextView.class);
    target.searchimg = Utils.findRequiredViewAsType(source, R.id.search_tab_id, "field 'searchimg'", ImageView.class);
    target.my_msg_id = Utils.findRequiredViewAsType(source, R.id.my_msg_id, "field 'my_msg_id'", RelativeLayout.class);
    // The tab strip's RecyclerView is found under the id fen_lay_test.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fen_lay_test, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodaySaleFragment target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields, so a
    // repeated call is always detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding the destroyed view hierarchy after
    // onDestroyView.
    target.hs = null;
    target.liner = null;
    target.viewpager = null;
    target.fenleilayout = null;
    target.fenleigridview = null;
    target.icdown = null;
    target.icup = null;
    target.recommend = null;
    target.searchgoods = null;
    target.message_num = null;
    target.searchimg = null;
    target.my_msg_id = null;
    target.recyclerView = null;
  }
}
