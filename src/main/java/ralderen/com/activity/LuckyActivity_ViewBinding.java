/*
 * Binds LuckyActivity's title, arrows, LuckyView, text field and button to views by layout id, and
 * nulls them on unbind.
 */
package ralderen.com.activity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.widget.LuckyView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LuckyActivity_ViewBinding implements Unbinder {
  private LuckyActivity target;

  public LuckyActivity_ViewBinding(LuckyActivity target) {
    // Looks views up in the activity window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LuckyActivity_ViewBinding(LuckyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    // This required lookup throws if R.id.lucky is missing or is not a LuckyView.
    target.lucky = Utils.findRequiredViewAsType(source, R.id.lucky, "field 'lucky'", LuckyView.class);
    target.endtext = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'endtext'", AppCompatEditText.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
  }

  @Override
  public void unbind() {
    LuckyActivity target = this.target;
    // A second unbind throws because target was already nulled; the first clears every bound
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.lucky = null;
    target.endtext = null;
    target.bt = null;
  }
}
