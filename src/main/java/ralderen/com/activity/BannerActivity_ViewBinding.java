/*
 * Binds BannerActivity's views the same way: each field is taken from the root view by its layout
 * id and cast to its type, and unbind sets all of them back to null.
 */
package ralderen.com.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BannerActivity_ViewBinding implements Unbinder {
    private BannerActivity target;

    public BannerActivity_ViewBinding(BannerActivity target) {
        // Uses the activity window's decor view as the search root, so the content layout has to
        // be set first.
        this(target, target.getWindow().getDecorView());
    }

    public BannerActivity_ViewBinding(BannerActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
        target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
        target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
        // goods_gridview must be a RefreshRecyclerView, since BannerActivity builds its list and
        // its refresh and load-more callbacks on it.
        target.goodgridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goodgridview'", RefreshRecyclerView.class);
        target.xianshi = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'xianshi'", TextView.class);
        // The field names don't follow the ids: shangxin is bound to index_zhuanchang_id and
        // xiaoliang to index_shangpin_id, and these ids are what BannerActivity's onClick switches
        // on.
        target.shangxin = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'shangxin'", TextView.class);
        target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'xiaoliang'", TextView.class);
        target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.index_tao_id, "field 'youhuijuan'", TextView.class);
        target.tou_img=Utils.findRequiredViewAsType(source, R.id.tou_img, "field 'tou_img'", ImageView.class);
        target.nestedScrollView =  Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);

    }

    @Override
    public void unbind() {
        BannerActivity target = this.target;
        // target is cleared before the fields, so calling unbind twice throws instead of touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.leftarrcow = null;
        target.rightarrcow = null;
        target.goodgridview = null;
        target.xianshi = null;
        target.shangxin = null;
        target.xiaoliang = null;
        target.youhuijuan = null;
        target.tou_img=null;
        target.nestedScrollView=null;



    }
}
