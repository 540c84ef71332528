/*
 * Connects a MyFragment to the views of its inflated layout and later detaches them. The
 * constructor looks up 31 views in source by resource id and writes each into a field of the
 * target, and unbind writes null into those same fields. The instance holds the target only
 * between those two calls, so unbind is meant to run once, after the view hierarchy is no longer
 * needed; a second call throws.
 */
package ralderen.com.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private MyFragment target;

  /**
   * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which finds the view with
   * the given id under source and casts it to the given class. It throws IllegalStateException,
   * quoting the description string, when the view is missing or has another type, so a layout
   * lacking any one of these ids fails here rather than later with a null field. The lookups do
   * not depend on each other, so their order carries no meaning.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.center_scan, "field 'view'", ImageView.class);
    target.setview = Utils.findRequiredViewAsType(source, R.id.center_setting, "field 'setview'", ImageView.class);
    // The layout's view must be a MyGridView, not a plain GridView, for this cast to succeed.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.tab_gridview, "field 'gridView'", MyGridView.class);
    target.taobaoorder = Utils.findRequiredViewAsType(source, R.id.tao_bao_order, "field 'taobaoorder'", RelativeLayout.class);
    target.pendingpayment = Utils.findRequiredViewAsType(source, R.id.pending_payment, "field 'pendingpayment'", LinearLayout.class);
    target.sendorder = Utils.findRequiredViewAsType(source, R.id.order_to_send, "field 'sendorder'", LinearLayout.class);
    target.receiverorder = Utils.findRequiredViewAsType(source, R.id.to_receive, "field 'receiverorder'", LinearLayout.class);
    target.commentorder = Utils.findRequiredViewAsType(source, R.id.to_commnent, "field 'commentorder'", LinearLayout.class);
    target.refundorder = Utils.findRequiredViewAsType(source, R.id.to_refund, "field 'refundorder'", LinearLayout.class);
    target.myaddress = Utils.findRequiredViewAsType(source, R.id.my_address, "field 'myaddress'", RelativeLayout.class);
    target.mycoupon = Utils.findRequiredViewAsType(source, R.id.my_youhui, "field 'mycoupon'", RelativeLayout.class);
    target.mycollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'mycollect'", RelativeLayout.class);
    target.myzuji = Utils.findRequiredViewAsType(source, R.id.my_zuji, "field 'myzuji'", RelativeLayout.class);
    target.myjifen = Utils.findRequiredViewAsType(source, R.id.my_ji_fen, "field 'myjifen'", RelativeLayout.class);
    target.myqianbao = Utils.findRequiredViewAsType(source, R.id.my_qianbao, "field 'myqianbao'", RelativeLayout.class);
    target.mykefu = Utils.findRequiredViewAsType(source, R.id.my_kefu, "field 'mykefu'", RelativeLayout.class);
    target.mytuijian = Utils.findRequiredViewAsType(source, R.id.my_tuijian, "field 'mytuijian'", RelativeLayout.class);
    target.myabout = Utils.findRequiredViewAsType(source, R.id.my_about, "field 'myabout'", RelativeLayout.class);
    target.mymessage = Utils.findRequiredViewAsType(source, R.id.my_message, "field 'mymessage'", RelativeLayout.class);
    target.myavater = Utils.findRequiredViewAsType(source, R.id.user_avater, "field 'myavater'", ImageView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userphone'", TextView.class);
    target.user_nickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'user_nickname'", TextView.class);
    // Despite its name, app_version is bound as a RelativeLayout; the TextView in this pair is
    // version_id on the next line.
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", RelativeLayout.class);
    target.version_id = Utils.findRequiredViewAsType(source, R.id.version_id, "field 'version_id'", TextView.class);
    target.my_avater_layout = Utils.findRequiredViewAsType(source, R.id.my_avater_layout, "field 'my_avater_layout'", RelativeLayout.class);
    target.my_login_layout = Utils.findRequiredViewAsType(source, R.id.my_login_layout, "field 'my_login_layout'", RelativeLayout.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.faNum = Utils.findRequiredViewAsType(source, R.id.fa_num, "field 'faNum'", TextView.class);
    target.receiveNum = Utils.findRequiredViewAsType(source, R.id.receive_num, "field 'receiveNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.tuiNum = Utils.findRequiredViewAsType(source, R.id.tui_num, "field 'tuiNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy so it
    // can be garbage collected. Any later use of these fields in MyFragment sees null until a new
    // binding is made.
    target.view = null;
    target.setview = null;
    target.gridView = null;
    target.taobaoorder = null;
    target.pendingpayment = null;
    target.sendorder = null;
    target.receiverorder = null;
    target.commentorder = null;
    target.refundorder = null;
    target.myaddress = null;
    target.mycoupon = null;
    target.mycollect = null;
    target.myzuji = null;
    target.myjifen = null;
    target.myqianbao = null;
    target.mykefu = null;
    target.mytuijian = null;
    target.myabout = null;
    target.mymessage = null;
    target.myavater = null;
    target.userphone = null;
    target.user_nickname = null;
    target.app_version = null;
    target.version_id = null;
    target.my_avater_layout = null;
    target.my_login_layout = null;
    target.payNum = null;
    target.faNum = null;
    target.receiveNum = null;
    target.commentNum = null;
    target.tuiNum = null;
  }
}
