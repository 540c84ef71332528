/*
 * Binds IntegralActivity's ten views by id and clears them on unbind. findRequiredViewAsType fails
 * at bind time if an id is missing or holds a different view type, so the inflated layout must
 * keep every id used here.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Views are looked up under the window's decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    // The click ids bound here (left_arrcow, enging_arrcow, score_detile_id, duihuan_id,
    // hua_ji_fen, zhuan_jifen) are the ones IntegralActivity.onClick switches on, so renaming one
    // needs both places changed.
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.all_score = Utils.findRequiredViewAsType(source, R.id.all_score_id, "field 'all_score'", TextView.class);
    target.score_detile = Utils.findRequiredViewAsType(source, R.id.score_detile_id, "field 'score_detile'", TextView.class);
    target.dui_huan = Utils.findRequiredViewAsType(source, R.id.duihuan_id, "field 'dui_huan'", TextView.class);
    target.hua_score = Utils.findRequiredViewAsType(source, R.id.hua_ji_fen, "field 'hua_score'", TextView.class);
    target.zhunscore = Utils.findRequiredViewAsType(source, R.id.zhuan_jifen, "field 'zhunscore'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_score_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.jifenlist = Utils.findRequiredViewAsType(source, R.id.my_jifen_list, "field 'jifenlist'", MyListView.class);
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // Unbinding twice throws IllegalStateException; the target reference is dropped before the
    // fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.all_score = null;
    target.score_detile = null;
    target.dui_huan = null;
    target.hua_score = null;
    target.zhunscore = null;
    target.smartRefreshLayout = null;
    target.jifenlist = null;
  }
}
