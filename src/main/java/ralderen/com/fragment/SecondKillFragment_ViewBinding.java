/*
 * Binds hListView to the MyGridView with id gridview and goodlist to the MyListView with id
 * goods_list_id, both required, and nulls them on unbind. The custom widget types must match the
 * layout, or the lookup throws IllegalStateException; a second unbind also throws.
 */
package ralderen.com.fragment;

import android.view.View;

import ralderen.com.R;
import ralderen.com.widget.MyGridView;
import ralderen.com.widget.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecondKillFragment_ViewBinding implements Unbinder {
  private SecondKillFragment target;

  public SecondKillFragment_ViewBinding(SecondKillFragment target, View source) {
    this.target = target;

    target.hListView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'hListView'", MyGridView.class);
    target.goodlist = Utils.findRequiredViewAsType(source, R.id.goods_list_id, "field 'goodlist'", MyListView.class);
  }

  @Override
  public void unbind() {
    SecondKillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hListView = null;
    target.goodlist = null;
  }
}
