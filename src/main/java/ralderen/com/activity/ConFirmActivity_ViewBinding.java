/*
 * Looks up each view of ConFirmActivity by resource id and assigns it to the activity's
 * package-visible fields, and sets them back to null on unbind. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any root it is given.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConFirmActivity_ViewBinding implements Unbinder {
  private ConFirmActivity target;

  public ConFirmActivity_ViewBinding(ConFirmActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConFirmActivity_ViewBinding(ConFirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted field name is used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // rightarrcow binds to R.id.enging_arrcow. tijiao_order below binds to R.id.jie_suan_id, the
    // id ConFirmActivity.onClick switches on for submitting.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.tv_arrcow = Utils.findRequiredViewAsType(source, R.id.tv_arrcow, "field 'tv_arrcow'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_id, "field 'address_tv'", TextView.class);
    target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", MyListView.class);
    target.kuai_fei = Utils.findRequiredViewAsType(source, R.id.kuai_id_fei, "field 'kuai_fei'", TextView.class);
    target.all_num = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'all_num'", TextView.class);
    target.all_money = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'all_money'", TextView.class);
    target.tijiao_order = Utils.findRequiredViewAsType(source, R.id.jie_suan_id, "field 'tijiao_order'", TextView.class);
    target.coupon_monay = Utils.findRequiredViewAsType(source, R.id.coupon_monay, "field 'coupon_monay'", TextView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", EditText.class);
  }

  @Override
  public void unbind() {
    ConFirmActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null removes the activity's references to its views.
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.tv_arrcow = null;
    target.address_tv = null;
    target.goods_list = null;
    target.kuai_fei = null;
    target.all_num = null;
    target.all_money = null;
    target.tijiao_order = null;
    target.coupon_monay = null;
    target.message_id = null;
  }
}
