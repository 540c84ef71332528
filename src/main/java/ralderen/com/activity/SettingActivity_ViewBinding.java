/*
 * Wires the SettingActivity fields to views in a layout and later releases them. One constructor
 * looks views up under a given root, and the other uses the activity's window decor view as that
 * root. unbind() undoes this once: it nulls each field it set and throws on a second call.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a repeated unbind() is detected.
   */
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the activity's content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; a missing or
    // differently typed view throws, naming the quoted field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // Field names and ids follow different patterns here: pay_psdone takes pay_psd_one_layout and
    // paypsd_one takes pay_psd_layout; likewise myavater is the my_avater_id row and my_avater is
    // the user_avater image.
    target.pay_psdone = Utils.findRequiredViewAsType(source, R.id.pay_psd_one_layout, "field 'pay_psdone'", RelativeLayout.class);
    target.paypsd_one = Utils.findRequiredViewAsType(source, R.id.pay_psd_layout, "field 'paypsd_one'", RelativeLayout.class);
    target.myavater = Utils.findRequiredViewAsType(source, R.id.my_avater_id, "field 'myavater'", RelativeLayout.class);
    target.chosemyavater = Utils.findRequiredViewAsType(source, R.id.chose_my_avater, "field 'chosemyavater'", RelativeLayout.class);
    target.closemyavater = Utils.findRequiredViewAsType(source, R.id.close_my_avater, "field 'closemyavater'", TextView.class);
    target.xaingce = Utils.findRequiredViewAsType(source, R.id.xaing_ce, "field 'xaingce'", TextView.class);
    target.xiangji = Utils.findRequiredViewAsType(source, R.id.xiang_ji, "field 'xiangji'", TextView.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.my_avater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'my_avater'", ImageView.class);
    target.set_account = Utils.findRequiredViewAsType(source, R.id.set_account, "field 'set_account'", RelativeLayout.class);
    target.login_out = Utils.findRequiredViewAsType(source, R.id.login_out_id, "field 'login_out'", TextView.class);
    target.chuan_cun = Utils.findRequiredViewAsType(source, R.id.chuan_cun, "field 'chuan_cun'", TextView.class);
    target.huan_cun_id = Utils.findRequiredViewAsType(source, R.id.huan_cun_id, "field 'huan_cun_id'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second call then finds null and
    // throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.pay_psdone = null;
    target.paypsd_one = null;
    target.myavater = null;
    target.chosemyavater = null;
    target.closemyavater = null;
    target.xaingce = null;
    target.xiangji = null;
    target.user_phone = null;
    target.my_avater = null;
    target.set_account = null;
    target.login_out = null;
    target.chuan_cun = null;
    target.huan_cun_id = null;
  }
}
