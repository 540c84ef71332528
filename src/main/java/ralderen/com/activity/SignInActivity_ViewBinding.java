/*
 * Wires the SignInActivity fields to views in a layout and clears them again. Lookup happens under
 * a given root, or under the window decor view when only the activity is passed. unbind() nulls
 * every field set here and may run only once.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.SignCalendar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks the bindings as already cleared.
   */
  private SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Needs the content layout already set, since every view is looked up from the window.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // The calendar view must be a SignCalendar, the type the activity uses to color and mark
    // signed days.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'calendar'", SignCalendar.class);
    target.btn_sign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btn_sign'", TextView.class);
    target.tv_sign_year_month = Utils.findRequiredViewAsType(source, R.id.tv_sign_year_month, "field 'tv_sign_year_month'", TextView.class);
    target.rlGetGiftData = Utils.findRequiredViewAsType(source, R.id.rl_get_gift_view, "field 'rlGetGiftData'", RelativeLayout.class);
    target.tvGetSunValue = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvGetSunValue'", TextView.class);
    target.ivSun = Utils.findRequiredViewAsType(source, R.id.iv_sun, "field 'ivSun'", ImageView.class);
    target.ivSunBg = Utils.findRequiredViewAsType(source, R.id.iv_sun_bg, "field 'ivSunBg'", ImageView.class);
    target.rlQuedingBtn = Utils.findRequiredViewAsType(source, R.id.rl_queding_btn, "field 'rlQuedingBtn'", RelativeLayout.class);
    target.rlBtnSign = Utils.findRequiredViewAsType(source, R.id.rl_btn_sign, "field 'rlBtnSign'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind() throws instead of repeating the work.
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.calendar = null;
    target.btn_sign = null;
    target.tv_sign_year_month = null;
    target.rlGetGiftData = null;
    target.tvGetSunValue = null;
    target.ivSun = null;
    target.ivSunBg = null;
    target.rlQuedingBtn = null;
    target.rlBtnSign = null;
  }
}
