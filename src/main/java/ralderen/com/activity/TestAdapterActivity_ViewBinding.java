/*
 * Binds TestAdapterActivity's single RefreshRecyclerView field from the view with id
 * RefreshRecyclerView, and nulls it on unbind.
 */
package ralderen.com.activity;

import android.view.View;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestAdapterActivity_ViewBinding implements Unbinder {
  private TestAdapterActivity target;

  public TestAdapterActivity_ViewBinding(TestAdapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestAdapterActivity_ViewBinding(TestAdapterActivity target, View source) {
    this.target = target;

    // Throws if that view is absent from the layout or is not a RefreshRecyclerView.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.RefreshRecyclerView, "field 'refreshRecyclerView'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    TestAdapterActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
