package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import backend.WeChatRoutes;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.QQLoginActivity;
import ralderen.com.activity.SetPayPsdActivity;
import ralderen.com.activity.WXLoginActivity;
import ralderen.com.activity.XieYiActivity;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.preference.Modelhandler;

public class LoginTest extends AppTest {

    private static final String NEW_PHONE = "13912345678";
    private static final String WX_OPENID = "oWx7Q2kLm9PzR4tV1bN8cD3eF6gH";

    /** J1: the seed user logs in with phone and password. */
    @Test
    public void logsInWithPhoneAndPassword() {
        startLoggedIn();
        assertEquals(1, Modelhandler.getInstance().getUserId());
        assertEquals("登录成功", toast());
        assertEquals(PHONE, AppUserCacheInfo.getUserPhone());
    }

    /** J1: an empty phone is refused at once, a wrong password by the server. */
    @Test
    public void refusesEmptyPhoneAndWrongPassword() {
        LoginActivity login = openLogin(start());
        type(login, R.id.user_password, PASSWORD);
        tap(login, R.id.login_id);
        assertEquals("手机号不能为空", toast());
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_password, "654321");
        tapAgain(login, R.id.login_id);
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals(0, Modelhandler.getInstance().getUserId());
    }

    /** J2 with J3: a new phone gets a code, registers (agreement ticked) and logs in. */
    @Test
    public void registersThenLogsIn() {
        LoginActivity login = openLogin(start());
        tap(login, R.id.register_id);
        assertEquals(View.VISIBLE, login.findViewById(R.id.regist_layout).getVisibility());
        type(login, R.id.user_name, NEW_PHONE);
        type(login, R.id.user_password, "abc123");
        tap(login, R.id.tv_send_verification_code);
        waitFor(() -> "获取验证码成功".equals(toast()));
        type(login, R.id.et_verification_code, backend().store().lastSmsCode(NEW_PHONE));
        type(login, R.id.user_nicname, "新朋友");
        tap(login, R.id.is_chose);
        tapAgain(login, R.id.register_id);
        waitFor(() -> "注册成功".equals(toast()));
        assertEquals(View.GONE, login.findViewById(R.id.regist_layout).getVisibility());
        tap(login, R.id.login_id);
        waitFor(login::isFinishing);
        assertEquals(2, Modelhandler.getInstance().getUserId());
    }

    /** J3: the code button counts down from 120 s; a malformed or registered phone gets no code. */
    @Test
    public void smsCodeCountsDown() {
        LoginActivity login = openLogin(start());
        tap(login, R.id.register_id);
        TextView send = login.findViewById(R.id.tv_send_verification_code);
        type(login, R.id.user_name, "1391234");
        tap(login, R.id.tv_send_verification_code);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.user_name, PHONE);
        tapAgain(login, R.id.tv_send_verification_code);
        waitFor(() -> login.findViewById(R.id.regist_layout).getVisibility() == View.GONE);
        assertNull(backend().store().lastSmsCode(PHONE));
        tap(login, R.id.register_id);
        type(login, R.id.user_name, NEW_PHONE);
        tapAgain(login, R.id.tv_send_verification_code);
        waitFor(() -> backend().store().lastSmsCode(NEW_PHONE) != null && "获取验证码成功".equals(toast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("120秒后可获取", send.getText().toString());
        assertFalse(send.isEnabled());
        // Rx spaces its ticks by the wall clock, which stands still here: each comes a step later.
        ShadowLooper.idleMainLooper(3, TimeUnit.HOURS);
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    /** J4: the agreement link shows the registration agreement. */
    @Test
    public void showsAgreement() {
        tap(openLogin(start()), R.id.tv_xie_yi);
        XieYiActivity page = next(XieYiActivity.class);
        TextView text = page.findViewById(R.id.xie_yi_id);
        waitFor(() -> text.getText().toString().startsWith("用户注册协议"));
    }

    /** J5: WeChat's first sign-in binds a phone and logs in; the second logs straight in. */
    @Test
    public void logsInWithWeChat() {
        MainActivity main = start();
        WXLoginActivity wx = openWeChat(main);
        waitFor(() -> wx.findViewById(R.id.bang_ding_layout).getVisibility() == View.VISIBLE);
        bind(wx);
        waitFor(wx::isFinishing);
        int id = Modelhandler.getInstance().getUserId();
        assertEquals(2, id);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WXLoginActivity again = openWeChat(main);
        waitFor(again::isFinishing);
        assertEquals(id, Modelhandler.getInstance().getUserId());
        assertEquals(View.GONE, again.findViewById(R.id.bang_ding_layout).getVisibility());
    }

    /** J6: QQ's first sign-in binds a phone and logs in; the second logs straight in. */
    @Test
    public void logsInWithQQ() {
        MainActivity main = start();
        tap(openLogin(main), R.id.qq_login);
        QQLoginActivity qq = next(QQLoginActivity.class);
        waitFor(() -> qq.findViewById(R.id.bang_ding_layout).getVisibility() == View.VISIBLE);
        bind(qq);
        waitFor(qq::isFinishing);
        assertEquals(2, Modelhandler.getInstance().getUserId());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(openLogin(main), R.id.qq_login);
        QQLoginActivity again = next(QQLoginActivity.class);
        waitFor(again::isFinishing);
        assertEquals(View.GONE, again.findViewById(R.id.bang_ding_layout).getVisibility());
    }

    /** J5, J6: binding needs the agreement ticked and the password twice alike. */
    @Test
    public void bindingChecksAgreementAndPasswords() {
        WXLoginActivity wx = openWeChat(start());
        waitFor(() -> wx.findViewById(R.id.bang_ding_layout).getVisibility() == View.VISIBLE);
        type(wx, R.id.et_yan_code, NEW_PHONE);
        type(wx, R.id.et_verification_code, "123456");
        type(wx, R.id.psd_input, "abc123");
        type(wx, R.id.once_psd_input, "abc124");
        tap(wx, R.id.bang_ding_tv);
        assertEquals("请阅读<注册协议>并同意", toast());
        tap(wx, R.id.is_chose);
        tapAgain(wx, R.id.bang_ding_tv);
        assertEquals("两次密码输入不一致，请再次确认", toast());
        assertFalse(wx.isFinishing());
    }

    /** J7: the set-password link opens the login-password form. */
    @Test
    public void setPasswordLinkOpensForm() {
        tap(openLogin(start()), R.id.set_pass_layout);
        SetPayPsdActivity form = next(SetPayPsdActivity.class);
        assertEquals("设置账户登录密码", ((TextView) form.findViewById(R.id.title_id)).getText().toString());
    }

    /** J8: a token the server no longer knows sends the user to the login screen. */
    @Test
    public void rejectedTokenOpensLogin() {
        Modelhandler.getInstance().setUserId(1);
        AppUserCacheInfo.saveLoginToken("expired");
        MainActivity main = start();
        tap(main, R.id.menu_my_fragment);
        assertNotNull(next(LoginActivity.class));
    }

    /** From the login screen to the WeChat screen, with WeChat's app agreeing to sign in. */
    private static WXLoginActivity openWeChat(MainActivity main) {
        LoginActivity login = openLogin(main);
        tap(login, R.id.watch_login);
        assertTrue(login.isFinishing());
        WXLoginActivity wx = next(WXLoginActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = WeChatRoutes.authorize(WX_OPENID);
        resp.state = "wechat_sdk_微信登录";
        wechatAnswers(resp);
        resume(wx);
        return wx;
    }

    /** Fills the phone-binding form with a new phone and its SMS code, and sends it. */
    private static void bind(Activity screen) {
        type(screen, R.id.et_yan_code, NEW_PHONE);
        tap(screen, R.id.tv_send_verification_code);
        waitFor(() -> backend().store().lastSmsCode(NEW_PHONE) != null);
        type(screen, R.id.et_verification_code, backend().store().lastSmsCode(NEW_PHONE));
        type(screen, R.id.psd_input, "abc123");
        type(screen, R.id.once_psd_input, "abc123");
        tap(screen, R.id.is_chose);
        tap(screen, R.id.bang_ding_tv);
    }

}
