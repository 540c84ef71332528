/*
 * Fills the fragment's view fields from the inflated layout by resource id and clears them again
 * on unbind. Each lookup uses ButterKnife's required-view helper, so a missing view, or one of the
 * wrong type, fails at bind time with a message naming the field. The binding keeps its target
 * until unbind, which nulls every field it set and throws if called a second time.
 */
package ralderen.com.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * source must be the root that contains all eleven ids; the fragment's fields are usable only
   * after this constructor returns.
   */
  public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
    this.target = target;

    target.goodlist = Utils.findRequiredViewAsType(source, R.id.my_goods_list, "field 'goodlist'", ListView.class);
    // These ids are the ones onClick switches on, so changing an id here means changing the
    // matching case there.
    target.jiesuan = Utils.findRequiredViewAsType(source, R.id.jie_suan_id, "field 'jiesuan'", TextView.class);
    target.allmoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allmoney'", TextView.class);
    target.allchose = Utils.findRequiredViewAsType(source, R.id.chose_id, "field 'allchose'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.jiesuanlayout = Utils.findRequiredViewAsType(source, R.id.jie_suan_layout, "field 'jiesuanlayout'", RelativeLayout.class);
    target.guanlilayout = Utils.findRequiredViewAsType(source, R.id.guan_li_layout, "field 'guanlilayout'", RelativeLayout.class);
    target.guanlitv = Utils.findRequiredViewAsType(source, R.id.guan_li, "field 'guanlitv'", TextView.class);
    target.allnumber = Utils.findRequiredViewAsType(source, R.id.number_id, "field 'allnumber'", TextView.class);
    target.deltelgoods = Utils.findRequiredViewAsType(source, R.id.deltel_id, "field 'deltelgoods'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shou_cang_jia, "field 'shoucang'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a second unbind fails the check above
    // instead of touching the fragment again.
    this.target = null;

    target.goodlist = null;
    target.jiesuan = null;
    target.allmoney = null;
    target.allchose = null;
    target.swipeRefreshLayout = null;
    target.jiesuanlayout = null;
    target.guanlilayout = null;
    target.guanlitv = null;
    target.allnumber = null;
    target.deltelgoods = null;
    target.shoucang = null;
  }
}
