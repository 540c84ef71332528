/*
 * Assigns CustomerActivity's title-bar views, its submit button and its two input fields by
 * resource id, and sets them back to null on unbind.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // ti_jiao binds to R.id.ti_jiao_id, the id CustomerActivity.onClick matches for submitting.
    target.ti_jiao = Utils.findRequiredViewAsType(source, R.id.ti_jiao_id, "field 'ti_jiao'", TextView.class);
    target.question_title = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'question_title'", EditText.class);
    target.question_info = Utils.findRequiredViewAsType(source, R.id.question_info, "field 'question_info'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.ti_jiao = null;
    target.question_title = null;
    target.question_info = null;
  }
}
