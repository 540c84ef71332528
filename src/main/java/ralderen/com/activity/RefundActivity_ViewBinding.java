/*
 * Binds the eight views of RefundActivity by resource id into its package-private fields and nulls
 * them on unbind. The one-argument constructor uses the window's decor view as the search root, so
 * the content layout must already be set when it runs. Each lookup is required, so a missing id or
 * a view of another type makes ButterKnife throw. The two RelativeLayout rows bound here are the
 * click targets that lead to the refund detail screen.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // The rightarrcow field is bound to enging_arrcow. The activity hides it but still registers
    // it for clicks.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.jintuikuan = Utils.findRequiredViewAsType(source, R.id.jin_tuikuan_layout, "field 'jintuikuan'", RelativeLayout.class);
    target.tuihuotuikuan = Utils.findRequiredViewAsType(source, R.id.tui_huo_tuikuan_layout, "field 'tuihuotuikuan'", RelativeLayout.class);
    target.goodsimg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsimg'", ImageView.class);
    target.juti_content = Utils.findRequiredViewAsType(source, R.id.juti_content_id, "field 'juti_content'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_id, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // unbind works only once: the target reference is dropped first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.jintuikuan = null;
    target.tuihuotuikuan = null;
    target.goodsimg = null;
    target.juti_content = null;
    target.content = null;
  }
}
