/*
 * Connects IntegralDetileActivity's sixteen view fields to the views of its inflated layout and
 * clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one looks each id up under source and casts it; findRequiredViewAsType fails with
 * the quoted field name when an id is absent or has the wrong type. unbind works once: it drops
 * target before nulling every field, and a second call throws IllegalStateException.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IntegralDetileActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null here marks the bindings as already cleared.
   */
  private IntegralDetileActivity target;

  public IntegralDetileActivity_ViewBinding(IntegralDetileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDetileActivity_ViewBinding(IntegralDetileActivity target, View source) {
    this.target = target;

    target.goodsimg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsimg'", ImageView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.gui_ze, "field 'guize'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.ji_fen, "field 'jifen'", TextView.class);
    target.num_id = Utils.findRequiredViewAsType(source, R.id.num_id, "field 'num_id'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_id, "field 'time'", TextView.class);
    target.duihuan = Utils.findRequiredViewAsType(source, R.id.id_dui_huan, "field 'duihuan'", TextView.class);
    target.guize_layout = Utils.findRequiredViewAsType(source, R.id.gui_ze_layout, "field 'guize_layout'", RelativeLayout.class);
    target.guize_tv = Utils.findRequiredViewAsType(source, R.id.gui_ze_tv, "field 'guize_tv'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close_id, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // Field name and id differ here: rightarrcow is bound to enging_arrcow, the same id
    // IntegralMallActivity matches in its onClick.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.addres_layout = Utils.findRequiredViewAsType(source, R.id.addres_layout, "field 'addres_layout'", RelativeLayout.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.xianZhi = Utils.findRequiredViewAsType(source, R.id.xian_zhi, "field 'xianZhi'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so setters such as setMyAddress and setrul
    // must not run after unbind because they dereference them.
    target.goodsimg = null;
    target.guize = null;
    target.jifen = null;
    target.num_id = null;
    target.time = null;
    target.duihuan = null;
    target.guize_layout = null;
    target.guize_tv = null;
    target.close = null;
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.address_tv = null;
    target.addres_layout = null;
    target.goodsTitle = null;
    target.xianZhi = null;
  }
}
