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
import butterknife.a.c_2;

/**
 * Fills the fragment's package-private view fields from the inflated layout by resource id. The
 * fields hold views only between this constructor and unbind.
 */
public class AmoySpecialFragment_ViewBinding implements Unbinder {
  private AmoySpecialFragment target;

  public AmoySpecialFragment_ViewBinding(AmoySpecialFragment target, View source) {
    this.target = target;

    target.hs = c_2.b(source, R.id.hs, "field 'hs'", HorizontalScrollView.class);
    target.liner = c_2.b(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.view_pager = c_2.b(source, R.id.amoy_view_pager, "field 'view_pager'", ViewPager.class);
    target.recommend = c_2.b(source, R.id.recommend_tv, "field 'recommend'", TextView.class);
    target.tuan_search = c_2.b(source, R.id.tuan_search_id, "field 'tuan_search'", ImageView.class);
    target.recyclerView = c_2.b(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AmoySpecialFragment target = this.target;
    // Unbinding is allowed once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.hs = null;
    target.liner = null;
    target.view_pager = null;
    target.recommend = null;
    target.tuan_search = null;
    target.recyclerView = null;
  }
}
