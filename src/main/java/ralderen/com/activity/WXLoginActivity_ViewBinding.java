/*
 * Connects WXLoginActivity to its layout by looking up each view by id and storing it in the
 * activity field of the matching name, then clears all those fields again on unbind. Several field
 * names differ from their ids: userphone is et_yan_code, rightarrcow is enging_arrcow and
 * shou_login_layout is shou_denglu_layout. Lookups here must be edited whenever either side
 * changes.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WXLoginActivity_ViewBinding implements Unbinder {
  private WXLoginActivity target;

  /**
   * Binds against the window's decor view, so the content layout must already be set when this
   * runs.
   */
  public WXLoginActivity_ViewBinding(WXLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXLoginActivity_ViewBinding(WXLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view has another type, so a layout mismatch shows up at bind time
    // rather than as a null later.
    target.iv_wx_head = Utils.findRequiredViewAsType(source, R.id.iv_wx_head, "field 'iv_wx_head'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.et_yan_code, "field 'userphone'", EditText.class);
    target.usercode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'usercode'", EditText.class);
    target.userpsd = Utils.findRequiredViewAsType(source, R.id.psd_input, "field 'userpsd'", EditText.class);
    target.once_psd_input = Utils.findRequiredViewAsType(source, R.id.once_psd_input, "field 'once_psd_input'", EditText.class);
    target.is_chose = Utils.findRequiredViewAsType(source, R.id.is_chose, "field 'is_chose'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xie_yi, "field 'tv_xieyi'", TextView.class);
    target.bang_ding = Utils.findRequiredViewAsType(source, R.id.bang_ding_tv, "field 'bang_ding'", TextView.class);
    target.send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'send_code'", TextView.class);
    target.bang_ding_layout = Utils.findRequiredViewAsType(source, R.id.bang_ding_layout, "field 'bang_ding_layout'", LinearLayout.class);
    target.shou_login_layout = Utils.findRequiredViewAsType(source, R.id.shou_denglu_layout, "field 'shou_login_layout'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    WXLoginActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared before the fields, so the
    // binding holds no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field is null, so activity code that runs later must not touch them.
    target.iv_wx_head = null;
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.userphone = null;
    target.usercode = null;
    target.userpsd = null;
    target.once_psd_input = null;
    target.is_chose = null;
    target.tv_xieyi = null;
    target.bang_ding = null;
    target.send_code = null;
    target.bang_ding_layout = null;
    target.shou_login_layout = null;
    target.button = null;
  }
}
