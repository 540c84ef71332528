/*
 * Links MyOrderActivity's view fields to views in its layout and clears them again later. The
 * one-argument constructor searches the activity's decor view, while the two-argument constructor
 * searches any root it is given. Every lookup uses findRequiredViewAsType, so a missing id or a
 * wrong view type fails while binding, and the quoted field description is used in that error.
 * unbind may run once; a second call throws.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeat call.
   */
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // The five tab ids bound here are the same ids that onClick switches on.
    target.taoorder = Utils.findRequiredViewAsType(source, R.id.tao_bao_order, "field 'taoorder'", TextView.class);
    target.paymentorder = Utils.findRequiredViewAsType(source, R.id.to_payment_order, "field 'paymentorder'", TextView.class);
    target.sendorder = Utils.findRequiredViewAsType(source, R.id.to_send_order, "field 'sendorder'", TextView.class);
    target.reciverorder = Utils.findRequiredViewAsType(source, R.id.to_reciver_order, "field 'reciverorder'", TextView.class);
    target.commentorder = Utils.findRequiredViewAsType(source, R.id.to_comment_order, "field 'commentorder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.orderlist = Utils.findRequiredViewAsType(source, R.id.my_orderlist, "field 'orderlist'", MyListView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table_id, "field 'table'", LinearLayout.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout_id, "field 'swiperereshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call stops at the null check above.
    this.target = null;

    target.taoorder = null;
    target.paymentorder = null;
    target.sendorder = null;
    target.reciverorder = null;
    target.commentorder = null;
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.orderlist = null;
    target.table = null;
    target.swiperereshlayout = null;
  }
}
