/*
 * Binds goodlist to the required ListView with id goods_list, throwing IllegalStateException if it
 * is missing or has another type. unbind nulls the field, and a second unbind call throws.
 */
package ralderen.com.fragment;

import android.view.View;
import android.widget.ListView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NineGoodsListFragment_ViewBinding implements Unbinder {
  private NineGoodsListFragment target;

  public NineGoodsListFragment_ViewBinding(NineGoodsListFragment target, View source) {
    this.target = target;

    target.goodlist = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodlist'", ListView.class);
  }

  @Override
  public void unbind() {
    NineGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodlist = null;
  }
}
