/*
 * Wires the refund screen's views into the fields of a RefundDetileActivity and later releases
 * them. Either constructor looks up each of the seventeen views by resource id under a root view,
 * checks its class and stores it in the matching activity field. unbind then drops the activity
 * reference and sets every one of those fields back to null. A binding can be unbound once; a
 * second unbind throws.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefundDetileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private RefundDetileActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's content by the time this runs.
   */
  public RefundDetileActivity_ViewBinding(RefundDetileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view has another class, naming the field from
   * the quoted description. One missing view stops the whole binding instead of leaving a null
   * field behind.
   */
  public RefundDetileActivity_ViewBinding(RefundDetileActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // The field called rightarrcow is filled from the enging_arrcow id and must be an ImageView in
    // this layout.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.chosestatue = Utils.findRequiredViewAsType(source, R.id.chose_statue, "field 'chosestatue'", TextView.class);
    target.chosereason = Utils.findRequiredViewAsType(source, R.id.chose_reason, "field 'chosereason'", TextView.class);
    target.statuslayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statuslayout'", RelativeLayout.class);
    target.reasonchoselayout = Utils.findRequiredViewAsType(source, R.id.reason_chose_layout, "field 'reasonchoselayout'", RelativeLayout.class);
    target.closereason = Utils.findRequiredViewAsType(source, R.id.close_id, "field 'closereason'", TextView.class);
    target.reasonlist = Utils.findRequiredViewAsType(source, R.id.reason_list_id, "field 'reasonlist'", ListView.class);
    target.goodsimg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsimg'", ImageView.class);
    target.juti_content = Utils.findRequiredViewAsType(source, R.id.juti_content_id, "field 'juti_content'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_id, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money_id, "field 'money'", TextView.class);
    target.all_money = Utils.findRequiredViewAsType(source, R.id.all_money_id, "field 'all_money'", TextView.class);
    target.ti_jiao = Utils.findRequiredViewAsType(source, R.id.ti_jiao_id, "field 'ti_jiao'", TextView.class);
    target.tui_kuan_code = Utils.findRequiredViewAsType(source, R.id.tui_kuan_code, "field 'tui_kuan_code'", TextView.class);
    // zhanghu is the only editable view; the rest are text, images, layouts and a list.
    target.zhanghu = Utils.findRequiredViewAsType(source, R.id.zhanghu, "field 'zhanghu'", EditText.class);
  }

  @Override
  public void unbind() {
    RefundDetileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.chosestatue = null;
    target.chosereason = null;
    target.statuslayout = null;
    target.reasonchoselayout = null;
    target.closereason = null;
    target.reasonlist = null;
    target.goodsimg = null;
    target.juti_content = null;
    target.content = null;
    target.money = null;
    target.all_money = null;
    target.ti_jiao = null;
    target.tui_kuan_code = null;
    target.zhanghu = null;
  }
}
