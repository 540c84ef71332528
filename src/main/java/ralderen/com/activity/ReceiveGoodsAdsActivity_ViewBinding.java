/*
 * Binds the six views of ReceiveGoodsAdsActivity by resource id into its package-private fields
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one accepts any root view. Each lookup is required, so a missing id or a
 * view of another type makes ButterKnife throw while binding.
 */
package ralderen.com.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiveGoodsAdsActivity_ViewBinding implements Unbinder {
  private ReceiveGoodsAdsActivity target;

  public ReceiveGoodsAdsActivity_ViewBinding(ReceiveGoodsAdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveGoodsAdsActivity_ViewBinding(ReceiveGoodsAdsActivity target, View source) {
    this.target = target;

    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    // The rightarrcow field is bound to the enging_arrcow id, which the activity hides.
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.tv_arrcow = Utils.findRequiredViewAsType(source, R.id.tv_arrcow, "field 'tv_arrcow'", TextView.class);
    target.adrslist = Utils.findRequiredViewAsType(source, R.id.adr_list, "field 'adrslist'", ListView.class);
    target.swiperereshlayoutId = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout_id, "field 'swiperereshlayoutId'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveGoodsAdsActivity target = this.target;
    // unbind works only once: it drops the target reference first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftarrcow = null;
    target.rightarrcow = null;
    target.title = null;
    target.tv_arrcow = null;
    target.adrslist = null;
    target.swiperereshlayoutId = null;
  }
}
