/*
 * Uses ButterKnife's Utils to fill the package-private view fields of ChongTiPageActivity from its
 * layout, and sets them back to null on unbind; those fields stay null until a binder has been
 * built for the activity.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChongTiPageActivity_ViewBinding implements Unbinder {
  private ChongTiPageActivity target;

  public ChongTiPageActivity_ViewBinding(ChongTiPageActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChongTiPageActivity_ViewBinding(ChongTiPageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, and the quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // Field names and ids differ here: rightarrcow binds enging_arrcow, and zhifu further down
    // binds zhi_fu, which is the id onClick switches on.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", TextView.class);
    target.all_money = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'all_money'", TextView.class);
    target.money_chong = Utils.findRequiredViewAsType(source, R.id.money_chong, "field 'money_chong'", EditText.class);
    target.weatchpay = Utils.findRequiredViewAsType(source, R.id.weatch_pay, "field 'weatchpay'", ImageView.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao_pay, "field 'zhifubao'", ImageView.class);
    target.zhifu = Utils.findRequiredViewAsType(source, R.id.zhi_fu, "field 'zhifu'", TextView.class);
    target.zhifu_pasd_layout = Utils.findRequiredViewAsType(source, R.id.zhifu_pasd_layout, "field 'zhifu_pasd_layout'", LinearLayout.class);
    target.chong_money = Utils.findRequiredViewAsType(source, R.id.chong_money, "field 'chong_money'", TextView.class);
    target.input_psd = Utils.findRequiredViewAsType(source, R.id.input_psd, "field 'input_psd'", EditText.class);
    target.que_ding_id = Utils.findRequiredViewAsType(source, R.id.que_ding_id, "field 'que_ding_id'", TextView.class);
    target.quxiao_id = Utils.findRequiredViewAsType(source, R.id.quxiao_id, "field 'quxiao_id'", TextView.class);
    target.yue_layout = Utils.findRequiredViewAsType(source, R.id.yue_layout, "field 'yue_layout'", LinearLayout.class);
    target.chong_tv = Utils.findRequiredViewAsType(source, R.id.chong_tv, "field 'chong_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChongTiPageActivity target = this.target;
    // target is cleared on the first call, so each binder can be unbound only once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; after this, any code in the activity that uses
    // these fields would see null.
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.user_mobile = null;
    target.all_money = null;
    target.money_chong = null;
    target.weatchpay = null;
    target.zhifubao = null;
    target.zhifu = null;
    target.zhifu_pasd_layout = null;
    target.chong_money = null;
    target.input_psd = null;
    target.que_ding_id = null;
    target.quxiao_id = null;
    target.yue_layout = null;
    target.chong_tv = null;
  }
}
