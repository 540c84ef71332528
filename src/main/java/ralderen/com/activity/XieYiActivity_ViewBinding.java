/*
 * Binds XieYiActivity's four view fields by id in the decor view or a given root, and clears them
 * on unbind.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XieYiActivity_ViewBinding implements Unbinder {
  private XieYiActivity target;

  public XieYiActivity_ViewBinding(XieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XieYiActivity_ViewBinding(XieYiActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // rightarrcow is bound to the view with id enging_arrcow, which initViewData hides.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.xie_yi_id, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    XieYiActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.tv_xieyi = null;
  }
}
