/*
 * Binds the fragment's view fields and releases them again. The constructor looks up seven views
 * in source by id and assigns them to the fragment's fields; findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind nulls the same fields and can succeed only once.
 */
package ralderen.com.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.util.RefreshRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YouPinHuiNewFragment_ViewBinding implements Unbinder {
    private YouPinHuiNewFragment target;

    public YouPinHuiNewFragment_ViewBinding(YouPinHuiNewFragment target, View source) {
        this.target = target;

        // Field names do not follow the ids: shangxin is bound to index_zhuanchang_id, xiaoliang
        // to index_shangpin_id and youhuijuan to index_tao_id, the same ids that onClick in the
        // fragment switches on.
        target.goods_gridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goods_gridview'", RefreshRecyclerView.class);
        target.xianshi = Utils.findRequiredViewAsType(source, R.id.index_xianshi_id, "field 'xianshi'", TextView.class);
        target.shangxin = Utils.findRequiredViewAsType(source, R.id.index_zhuanchang_id, "field 'shangxin'", TextView.class);
        target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.index_shangpin_id, "field 'xiaoliang'", TextView.class);
        target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.index_tao_id, "field 'youhuijuan'", TextView.class);
        target.notTv = Utils.findRequiredViewAsType(source, R.id.not_tv, "field 'notTv'", TextView.class);
        target.setSort = Utils.findRequiredViewAsType(source, R.id.set_sort, "field 'setSort'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YouPinHuiNewFragment target = this.target;
        // target is cleared before the fields are nulled, so any later unbind hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_gridview = null;
        target.xianshi = null;
        target.shangxin = null;
        target.xiaoliang = null;
        target.youhuijuan = null;
        target.notTv = null;
        target.setSort = null;
    }
}
