/*
 * Connects WbeViewActivity to its layout by looking up five views by id, with rightarrcow taken
 * from enging_arrcow and webview from web_view, and sets them back to null on unbind. A missing id
 * or wrong view type raises an exception at bind time that names the field.
 */
package ralderen.com.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WbeViewActivity_ViewBinding implements Unbinder {
  private WbeViewActivity target;

  public WbeViewActivity_ViewBinding(WbeViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WbeViewActivity_ViewBinding(WbeViewActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.yao_qing = Utils.findRequiredViewAsType(source, R.id.yao_qing, "field 'yao_qing'", TextView.class);
  }

  @Override
  public void unbind() {
    WbeViewActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.webview = null;
    target.yao_qing = null;
  }
}
