/*
 * Binds LogisticsInfoActivity's view fields to views looked up by layout id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, so it can
 * only find the views after the content layout has been set.
 */
package ralderen.com.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
    target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
    target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goods_img'", ImageView.class);
    target.juti = Utils.findRequiredViewAsType(source, R.id.juti_content_id, "field 'juti'", TextView.class);
    target.content_id = Utils.findRequiredViewAsType(source, R.id.content_id, "field 'content_id'", TextView.class);
    target.wuliu_list = Utils.findRequiredViewAsType(source, R.id.wuliu_list, "field 'wuliu_list'", ListView.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws, and each field is
    // then reset to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title = null;
    target.leftarrcow = null;
    target.rightarrcow = null;
    target.goods_img = null;
    target.juti = null;
    target.content_id = null;
    target.wuliu_list = null;
  }
}
