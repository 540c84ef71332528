/*
 * Wires the search screen's twelve views into SearchActivity's fields and later releases them.
 * Either constructor looks up each view by resource id under a root view, checks its class and
 * stores it in the matching field. unbind drops the activity reference and sets those same fields
 * to null, and a second unbind throws.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind tests.
   */
  private SearchActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the lookup throw, naming the quoted field, so no
   * field is left silently null.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchgridview = Utils.findRequiredViewAsType(source, R.id.search_gridview, "field 'searchgridview'", RefreshRecyclerView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // The query box is found by the title_id id, and the search button serach by enging_arrcow.
    // SearchActivity.onClick matches on those ids, not on field names.
    target.inputtext = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'inputtext'", EditText.class);
    target.serach = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'serach'", TextView.class);
    target.biao_layout = Utils.findRequiredViewAsType(source, R.id.biao_layout, "field 'biao_layout'", LinearLayout.class);
    // The four sort tabs follow in the order xianshi, shangxin, xiaoliang and youhuijuan.
    target.xianshi = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'xianshi'", TextView.class);
    target.shangxin = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'shangxin'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'xiaoliang'", TextView.class);
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.index_tao_id, "field 'youhuijuan'", TextView.class);
    target.reSouCi = Utils.findRequiredViewAsType(source, R.id.re_sou_ci, "field 'reSouCi'", MyGridView.class);
    target.lishiSousuo = Utils.findRequiredViewAsType(source, R.id.lishi_sousuo, "field 'lishiSousuo'", MyGridView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.searchgridview = null;
    target.leftarrcow = null;
    target.inputtext = null;
    target.serach = null;
    target.biao_layout = null;
    target.xianshi = null;
    target.shangxin = null;
    target.xiaoliang = null;
    target.youhuijuan = null;
    target.reSouCi = null;
    target.lishiSousuo = null;
    target.searchLayout = null;
  }
}
