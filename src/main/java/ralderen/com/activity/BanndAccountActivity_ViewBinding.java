/*
 * Butterknife binding for BanndAccountActivity. The constructor looks up each view by id under a
 * root view and stores it in the matching activity field, and unbind clears those fields again.
 * The one-argument constructor uses the activity window's decor view as that root, so the content
 * layout has to be set before it runs.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BanndAccountActivity_ViewBinding implements Unbinder {
    private BanndAccountActivity target;

    public BanndAccountActivity_ViewBinding(BanndAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws an exception naming the field when an id is missing or the
     * view has another type, so the layout must hold all nine ids.
     */
    public BanndAccountActivity_ViewBinding(BanndAccountActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
        target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
        target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
        target.tv_arrcow = Utils.findRequiredViewAsType(source, R.id.tv_arrcow, "field 'tv_arrcow'", TextView.class);
        target.weixin_id = Utils.findRequiredViewAsType(source, R.id.weixin_id, "field 'weixin_id'", TextView.class);
        target.zhifubao_id = Utils.findRequiredViewAsType(source, R.id.zhifubao_id, "field 'zhifubao_id'", TextView.class);
        target.bang_tv = Utils.findRequiredViewAsType(source, R.id.bang_tv, "field 'bang_tv'", TextView.class);
        target.wx_code = Utils.findRequiredViewAsType(source, R.id.wx_code, "field 'wx_code'", EditText.class);
        target.zfb_code = Utils.findRequiredViewAsType(source, R.id.zfb_code, "field 'zfb_code'", EditText.class);
    }

    @Override
    public void unbind() {
        BanndAccountActivity target = this.target;
        // A second unbind throws, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.leftarrcow = null;
        target.rightarrcow = null;
        target.tv_arrcow = null;
        target.weixin_id = null;
        target.zhifubao_id = null;
        target.bang_tv = null;
        target.wx_code = null;
        target.zfb_code = null;
    }
}
