/*
 * Binds the login screen's views by resource id into LoginActivity's fields and clears them on
 * unbind. onClick in LoginActivity switches on these same ids, so renaming one in the layout means
 * changing both places.
 */
package ralderen.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Searches from the window's decor view, so the content layout must be set first.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException naming the field when its id is missing or has a
     * different view type.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.watchlogin = Utils.findRequiredViewAsType(source, R.id.watch_login, "field 'watchlogin'", TextView.class);
        // The field named login is bound to login_id, the id of the login tab case in onClick.
        target.login = Utils.findRequiredViewAsType(source, R.id.login_id, "field 'login'", TextView.class);
        target.qqlogin = Utils.findRequiredViewAsType(source, R.id.qq_login, "field 'qqlogin'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'title'", TextView.class);
        target.leftarrcow = Utils.findRequiredViewAsType(source, R.id.left_arrcow, "field 'leftarrcow'", ImageView.class);
        // rightarrcow is bound to enging_arrcow, the right header icon that setdate hides.
        target.rightarrcow = Utils.findRequiredViewAsType(source, R.id.enging_arrcow, "field 'rightarrcow'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'username'", EditText.class);
        // Password is bound as a TextView, and only its text is read.
        target.userpassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'userpassword'", TextView.class);
        target.regist_layout = Utils.findRequiredViewAsType(source, R.id.regist_layout, "field 'regist_layout'", LinearLayout.class);
        target.user_nicname = Utils.findRequiredViewAsType(source, R.id.user_nicname, "field 'user_nicname'", EditText.class);
        target.register = Utils.findRequiredViewAsType(source, R.id.register_id, "field 'register'", TextView.class);
        // The send-code button's id is tv_send_verification_code, which is what onClick checks.
        target.send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'send_code'", TextView.class);
        target.usercode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'usercode'", EditText.class);
        target.is_chose = Utils.findRequiredViewAsType(source, R.id.is_chose, "field 'is_chose'", ImageView.class);
        target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xie_yi, "field 'tv_xieyi'", TextView.class);
        target.set_pass_layout = Utils.findRequiredViewAsType(source, R.id.set_pass_layout, "field 'set_pass_layout'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound view so the activity stops referencing the layout.
        target.watchlogin = null;
        target.login = null;
        target.qqlogin = null;
        target.title = null;
        target.leftarrcow = null;
        target.rightarrcow = null;
        target.username = null;
        target.userpassword = null;
        target.regist_layout = null;
        target.user_nicname = null;
        target.register = null;
        target.send_code = null;
        target.usercode = null;
        target.is_chose = null;
        target.tv_xieyi = null;
        target.set_pass_layout = null;
    }
}
