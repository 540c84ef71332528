/*
 * Connects IntegralMallActivity's title, arrows, goods list and refresh layout to their layout ids
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * search root; findRequiredViewAsType fails with the quoted field name if an id is missing or has
 * another type. unbind clears target before nulling the fields, so a second call throws
 * IllegalStateException.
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

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // The list and refresh fields bound here and on the next line are used by setOnOtemOnClick and
    // setScoreGoods, so both ids must exist in activity_integral_mall.
    target.integralmall = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'integralmall'", MyListView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.integralmall = null;
    target.smartrefresh = null;
  }
}
