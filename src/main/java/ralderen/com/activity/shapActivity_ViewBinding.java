/*
 * Binds shapActivity's shap_id text view and countdown view by id, and sets both back to null on
 * unbind.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lemon.view.CountdownView;

public class shapActivity_ViewBinding implements Unbinder {
  private shapActivity target;

  public shapActivity_ViewBinding(shapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shapActivity_ViewBinding(shapActivity target, View source) {
    this.target = target;

    target.shap_id = Utils.findRequiredViewAsType(source, R.id.shap_id, "field 'shap_id'", TextView.class);
    // mCountdownView is the view with id countdown, cast to CountdownView.
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    shapActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shap_id = null;
    target.mCountdownView = null;
  }
}
