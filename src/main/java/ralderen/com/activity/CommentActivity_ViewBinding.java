/*
 * Uses ButterKnife's Utils to bind each view field of CommentActivity to a layout id and sets them
 * back to null on unbind. The ids used here are the ones CommentActivity.onClick switches on, so
 * renaming an id in the layout means changing both places. Until a binder is built, the fields
 * that setDate and showviewdate use are still null.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this binder is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another class, and
    // the field name is included in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // Names differ in several places: comment binds fa_bu_comment, rightarrcow binds
    // enging_arrcow, inputinfo binds input_info and goods_img binds goods_img_id.
    target.comment = Utils.findRequiredViewAsType(source, R.id.fa_bu_comment, "field 'comment'", TextView.class);
    // The star ids end in "_id" while the field names do not; onClick matches on the ids, such as
    // one_start_id.
    target.one_start = Utils.findRequiredViewAsType(source, R.id.one_start_id, "field 'one_start'", ImageView.class);
    target.two_start = Utils.findRequiredViewAsType(source, R.id.two_start_id, "field 'two_start'", ImageView.class);
    target.three_start = Utils.findRequiredViewAsType(source, R.id.three_start_id, "field 'three_start'", ImageView.class);
    target.foer_start = Utils.findRequiredViewAsType(source, R.id.foer_start_id, "field 'foer_start'", ImageView.class);
    target.five_start = Utils.findRequiredViewAsType(source, R.id.five_start_id, "field 'five_start'", ImageView.class);
    target.one_wuliu_start = Utils.findRequiredViewAsType(source, R.id.one_wuliu_start_id, "field 'one_wuliu_start'", ImageView.class);
    target.two_wuliu_start = Utils.findRequiredViewAsType(source, R.id.two_wuliu_start_id, "field 'two_wuliu_start'", ImageView.class);
    target.three_wuliu_start = Utils.findRequiredViewAsType(source, R.id.three_wuliu_start_id, "field 'three_wuliu_start'", ImageView.class);
    target.foer_wuliu_start = Utils.findRequiredViewAsType(source, R.id.foer_wuliu_start_id, "field 'foer_wuliu_start'", ImageView.class);
    target.five_wuliu_start = Utils.findRequiredViewAsType(source, R.id.five_wuliu_start_id, "field 'five_wuliu_start'", ImageView.class);
    target.one_server_start = Utils.findRequiredViewAsType(source, R.id.one_server_start_id, "field 'one_server_start'", ImageView.class);
    target.two_server_start = Utils.findRequiredViewAsType(source, R.id.two_server_start_id, "field 'two_server_start'", ImageView.class);
    target.three_server_start = Utils.findRequiredViewAsType(source, R.id.three_server_start_id, "field 'three_server_start'", ImageView.class);
    target.foer_server_start = Utils.findRequiredViewAsType(source, R.id.foer_server_start_id, "field 'foer_server_start'", ImageView.class);
    target.five_server_start = Utils.findRequiredViewAsType(source, R.id.five_server_start_id, "field 'five_server_start'", ImageView.class);
    target.chose_id = Utils.findRequiredViewAsType(source, R.id.chose_id, "field 'chose_id'", ImageView.class);
    target.inputinfo = Utils.findRequiredViewAsType(source, R.id.input_info, "field 'inputinfo'", EditText.class);
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.goods_img_id, "field 'goods_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so onClick or showviewdate running
    // after unbind would fail on them.
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.comment = null;
    target.one_start = null;
    target.two_start = null;
    target.three_start = null;
    target.foer_start = null;
    target.five_start = null;
    target.one_wuliu_start = null;
    target.two_wuliu_start = null;
    target.three_wuliu_start = null;
    target.foer_wuliu_start = null;
    target.five_wuliu_start = null;
    target.one_server_start = null;
    target.two_server_start = null;
    target.three_server_start = null;
    target.foer_server_start = null;
    target.five_server_start = null;
    target.chose_id = null;
    target.inputinfo = null;
    target.goods_img = null;
  }
}
