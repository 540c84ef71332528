/*
 * Binds MyWalletActivity's view fields to views in its layout by resource id, and clears them
 * again on unbind. Each lookup uses Butterknife's Utils.findRequiredViewAsType, which throws with
 * the given field description if the id is absent or the view has another type. Every id listed
 * here must therefore exist in the inflated layout. The binding holds the activity in target until
 * unbind runs.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Looks the views up under the activity window's decor view, so the content layout must already
   * be set when this runs.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes directly to the activity's fields, which must therefore be visible within the package
   * rather than private.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.yumoney = Utils.findRequiredViewAsType(source, R.id.yu_money_layout, "field 'yumoney'", RelativeLayout.class);
    target.paypsd = Utils.findRequiredViewAsType(source, R.id.set_pay_psd, "field 'paypsd'", RelativeLayout.class);
    target.jiaoyi = Utils.findRequiredViewAsType(source, R.id.jiao_yi_layout, "field 'jiaoyi'", RelativeLayout.class);
    target.chongzhi = Utils.findRequiredViewAsType(source, R.id.chong_zhi_layout, "field 'chongzhi'", LinearLayout.class);
    target.imgic = Utils.findRequiredViewAsType(source, R.id.img_ic, "field 'imgic'", ImageView.class);
    target.moneyall = Utils.findRequiredViewAsType(source, R.id.money_id, "field 'moneyall'", TextView.class);
    target.jiaoyilist = Utils.findRequiredViewAsType(source, R.id.jiao_yi_list, "field 'jiaoyilist'", MyListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout_red, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listic = Utils.findRequiredViewAsType(source, R.id.list_ic, "field 'listic'", ImageView.class);
    target.chong_zhi_tv = Utils.findRequiredViewAsType(source, R.id.chong_zhi_tv, "field 'chong_zhi_tv'", TextView.class);
    target.ti_xian_tv = Utils.findRequiredViewAsType(source, R.id.ti_xian_tv, "field 'ti_xian_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding no longer references the activity,
    // even though the local copy is still used below.
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.yumoney = null;
    target.paypsd = null;
    target.jiaoyi = null;
    target.chongzhi = null;
    target.imgic = null;
    target.moneyall = null;
    target.jiaoyilist = null;
    target.smartRefreshLayout = null;
    target.listic = null;
    target.chong_zhi_tv = null;
    target.ti_xian_tv = null;
  }
}
