/*
 * Looks up MyMessageActivity's header title, both header arrows and the message ListView by id and
 * stores them in the activity's fields. unbind clears those fields and may be called only once.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Searches the whole window via its decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // The field rightarrcow is bound to the view with id enging_arrcow.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.my_msg_list = Utils.findRequiredViewAsType(source, R.id.my_msg_list, "field 'my_msg_list'", ListView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.my_msg_list = null;
  }
}
