/*
 * Looks up the eleven views of the password form by id, casts each to its expected widget type and
 * assigns it to the matching SetPayPsdActivity field; unbind nulls those fields again. No click
 * listeners are attached here, since SetPayPsdActivity registers its clicks itself in
 * setEventListener.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 设置支付密码和账户登录密码
 * */

public class SetPayPsdActivity_ViewBinding implements Unbinder {
    private SetPayPsdActivity target;

    public SetPayPsdActivity_ViewBinding(SetPayPsdActivity target) {
        // The default root is the window's decor view, so the activity's content must already be
        // set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetPayPsdActivity_ViewBinding(SetPayPsdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is absent or the view
        // is of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
        target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
        target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);

        target.onepsd = Utils.findRequiredViewAsType(source, R.id.one_psd, "field 'onepsd'", EditText.class);
        target.twopsd = Utils.findRequiredViewAsType(source, R.id.two_psd, "field 'twopsd'", EditText.class);
        // The confirm button is a TextView with id login_id, which SetPayPsdActivity.onClick
        // matches to submit the form.
        target.suretv = Utils.findRequiredViewAsType(source, R.id.login_id, "field 'suretv'", TextView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);

        target.send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'send_code'", TextView.class);
        target.usercode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'usercode'", EditText.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi_id, "field 'tishi'", TextView.class);

        target.hao_ma = Utils.findRequiredViewAsType(source, R.id.hao_ma, "field 'hao_ma'", TextView.class);

    }

    @Override
    public void unbind() {
        SetPayPsdActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so none of the form's views stay reachable through the
        // activity after unbind.
        target.title = null;
        target.leftarrcow = null;
        target.rightarrcow = null;
        target.onepsd = null;
        target.twopsd = null;
        target.suretv = null;
        target.user_name = null;
        target.send_code = null;
        target.usercode = null;
        target.tishi = null;
        target.hao_ma = null;

    }
}
