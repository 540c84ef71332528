package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.ProfileRoutes;
import ralderen.com.activity.CustomerActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.MyMessageActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.activity.SetPayPsdActivity;
import ralderen.com.activity.SettingActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.preference.Modelhandler;

/** My centre (Q1–Q5, Q7–Q9), messages and feedback (P1, P2) and inviting friends (V1), from the My tab. */
public class MyCentreTest extends AppTest {

    /** Q1: logged out the My tab offers the login; logged in it shows the profile and version. */
    @Test
    public void showsProfileSummary() {
        MainActivity main = start();
        tap(main, R.id.menu_my_fragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_login_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.my_avater_layout).getVisibility());
        LoginActivity login = openLogin(main);
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_password, PASSWORD);
        tap(login, R.id.login_id);
        waitFor(login::isFinishing);
        resume(main);
        waitFor(() -> "小蜜".equals(text(main, R.id.user_nickname)));
        assertEquals("138* **** *00", text(main, R.id.user_phone));
        assertEquals(View.GONE, main.findViewById(R.id.my_login_layout).getVisibility());
        assertEquals("当前版本1.0", text(main, R.id.version_id));
    }

    /** Q2: the shortcut grid holds its four entries and opens their screens. */
    @Test
    public void shortcutGridOpensItsScreens() {
        MainActivity main = myTab();
        GridView grid = main.findViewById(R.id.tab_gridview);
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(Arrays.asList("每日签到", "积分商城", "领券中心", "今日上新"), texts(grid, R.id.title_id));
        tapItem(grid, "积分商城");
        assertNotNull(next(IntegralMallActivity.class));
        tapItem(grid, "领券中心");
        assertEquals("juan", next(SearchActivity.class).getIntent().getStringExtra("tage"));
        tapItem(grid, "今日上新");
        Intent list = next(TabItemActivity.class).getIntent();
        assertEquals("今日上新", list.getStringExtra("title"));
        assertEquals(63, list.getIntExtra("id", 0));
    }

    /** Q4: an older version is offered the newest in a dialog, whose update opens the installer; the newest is told it is. */
    @Test
    public void updateCheckOffersNewerVersion() {
        MainActivity main = myTab();
        tap(main, R.id.app_version);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("立即更新", ((Button) dialog.findViewById(android.R.id.button1)).getText().toString());
        assertEquals("1. 新增邀请好友领现金券\n2. 修复已知问题",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("以后再说", ((Button) dialog.findViewById(android.R.id.button2)).getText().toString());
        dialog.findViewById(android.R.id.button1).performClick();
        Intent[] installer = new Intent[1];
        waitFor(() -> (installer[0] = lastStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("ralderen.com").versionName = "1.1";
        tapAgain(main, R.id.app_version);
        waitFor(() -> "已是最新版本".equals(toast()));
    }

    /** Q5: settings show the phone and the cache size. */
    @Test
    public void settingsShowPhoneAndCache() throws IOException {
        cache("a.png", 2048);
        SettingActivity settings = settings();
        assertEquals("设置", text(settings, R.id.title_id));
        assertEquals("138* **** *00", text(settings, R.id.user_phone));
        assertEquals("2.0KB", text(settings, R.id.chuan_cun));
    }

    /** Q7: clearing the cache empties it and shows the new size. */
    @Test
    public void clearsTheCache() throws IOException {
        File file = cache("glide/b.png", 3000);
        SettingActivity settings = settings();
        tap(settings, R.id.huan_cun_id);
        assertFalse(file.exists());
        assertEquals("0B", text(settings, R.id.chuan_cun));
    }

    /** Q8: logging out forgets the login, reopens home, and the old token no longer works. */
    @Test
    public void logOutEndsTheSession() {
        SettingActivity settings = settings();
        String token = AppUserCacheInfo.getLoginToken();
        tap(settings, R.id.login_out_id);
        MainActivity home = next(MainActivity.class);
        assertTrue(settings.isFinishing());
        assertTrue(ShadowToast.showedToast("退出成功"));
        assertEquals(0, Modelhandler.getInstance().getUserId());
        assertEquals("", AppUserCacheInfo.getLoginToken());
        tap(home, R.id.menu_my_fragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_login_layout).getVisibility());
        Modelhandler.getInstance().setUserId(1);
        AppUserCacheInfo.saveLoginToken(token);
        resume(home);
        assertNotNull(next(LoginActivity.class));
    }

    /** Q9: the pay password is set with the code sent to the user's phone. */
    @Test
    public void setsPayPassword() {
        SetPayPsdActivity form = passwordForm(R.id.pay_psd_layout);
        assertEquals("设置支付密码", text(form, R.id.title_id));
        assertEquals("请输入手机138* **** 000收到的短信验证码", text(form, R.id.hao_ma));
        fill(form, "246810", "246810", code(form));
        tap(form, R.id.login_id);
        waitFor(form::isFinishing);
        assertEquals("支付密码设置成功", toast());
        assertEquals("b6af3f19458ec8e6faff8ee1e0440ecb", ProfileRoutes.user(backend(), PHONE).getString("pay_psd"));
    }

    /** Q9: the login password is set the same way, and is the one the login checks from then on. */
    @Test
    public void setsLoginPassword() {
        SetPayPsdActivity form = passwordForm(R.id.pay_psd_one_layout);
        assertEquals("设置账户登录密码", text(form, R.id.title_id));
        fill(form, "abc789", "abc789", code(form));
        tap(form, R.id.login_id);
        waitFor(form::isFinishing);
        assertEquals("登录密码设置成功", toast());
        assertEquals("440cbbedf1e789ad49ac0969d2d8069a", ProfileRoutes.user(backend(), PHONE).getString("password"));
    }

    /** Q9: short passwords, an empty code, two different passwords and a wrong code are refused. */
    @Test
    public void passwordFormChecks() {
        SetPayPsdActivity form = passwordForm(R.id.pay_psd_layout);
        fill(form, "12345", "12345", "111111");
        tap(form, R.id.login_id);
        assertEquals("不够六位", toast());
        fill(form, "123456", "123456", "");
        tapAgain(form, R.id.login_id);
        assertEquals("验证码不能为空", toast());
        fill(form, "123456", "123457", "111111");
        tapAgain(form, R.id.login_id);
        assertEquals("两次密码不一致，请检查后再次提交", toast());
        fill(form, "123456", "123456", "000000");
        tapAgain(form, R.id.login_id);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(form.isFinishing());
        assertEquals("21218cca77804d2ba1922c33e0151105", ProfileRoutes.user(backend(), PHONE).getString("pay_psd"));
    }

    /** P1: my messages list the prizes I won, newest first, with their times. */
    @Test
    public void listsMyMessages() {
        MainActivity main = myTab();
        tap(main, R.id.my_message);
        MyMessageActivity messages = next(MyMessageActivity.class);
        ListView list = messages.findViewById(R.id.my_msg_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("您抽中奖品了：20积分", "您抽中奖品了：5元无门槛券"),
                texts(list, R.id.info_id));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1700300000000L)),
                texts(list, R.id.time_id).get(0));
    }

    /** P2: feedback reaches customer service and the form closes. */
    @Test
    public void sendsFeedback() {
        MainActivity main = myTab();
        tap(main, R.id.my_kefu);
        CustomerActivity form = next(CustomerActivity.class);
        assertEquals("客服反馈", text(form, R.id.title_id));
        type(form, R.id.question_title, "优惠券无法使用");
        type(form, R.id.question_info, "下单时提示优惠券已过期");
        tap(form, R.id.ti_jiao_id);
        waitFor(form::isFinishing);
        assertEquals("提交成功，客服会尽快处理", toast());
        JSONObject sent = ProfileRoutes.feedback(backend()).getJSONObject(0);
        assertEquals(1, sent.getIntValue("uid"));
        assertEquals("优惠券无法使用", sent.getString("title"));
        assertEquals("下单时提示优惠券已过期", sent.getString("info"));
    }

    /** V1: the invite page shares a card to WeChat; once WeChat reports it sent, the reward is asked for. */
    @Test
    public void invitesFriendsThroughWeChat() {
        WbeViewActivity page = invitePage();
        tap(page, R.id.yao_qing);
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        resume(page);
        waitFor(page::isFinishing);
        assertEquals("邀请成功，奖励10积分", toast());
        assertEquals(130, ProfileRoutes.user(backend(), PHONE).getIntValue("score"));
    }

    /** V1: a share cancelled in WeChat asks for no reward and the page stays. */
    @Test
    public void cancelledShareEarnsNothing() {
        WbeViewActivity page = invitePage();
        tap(page, R.id.yao_qing);
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        resume(page);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(page.isFinishing());
        assertEquals(120, ProfileRoutes.user(backend(), PHONE).getIntValue("score"));
    }

    /** V1: once the day's invite rewards are used up the invite page does not open. */
    @Test
    public void inviteClosedWhenRewardsUsedUp() {
        JSONObject user = ProfileRoutes.user(backend(), PHONE);
        user.put("share_day", LocalDate.now().toString());
        user.put("share_num", 3);
        MainActivity main = myTab();
        tap(main, R.id.my_tuijian);
        waitFor(() -> "今日邀请奖励已领完，明天再来吧".equals(toast()));
    }

    /** Logged in, on the My tab with the profile shown. */
    private static MainActivity myTab() {
        MainActivity main = startLoggedIn();
        tap(main, R.id.menu_my_fragment);
        resume(main);
        waitFor(() -> "小蜜".equals(text(main, R.id.user_nickname)));
        return main;
    }

    private static SettingActivity settings() {
        return openSettings(myTab());
    }

    private static SetPayPsdActivity passwordForm(int entry) {
        tap(settings(), entry);
        return next(SetPayPsdActivity.class);
    }

    /** Asks for the SMS code and gives the one the stand-in sent to the user's phone. */
    private static String code(SetPayPsdActivity form) {
        tap(form, R.id.tv_send_verification_code);
        waitFor(() -> "获取验证码成功".equals(toast()));
        return backend().store().lastSmsCode(PHONE);
    }

    private static void fill(Activity form, String password, String again, String code) {
        type(form, R.id.one_psd, password);
        type(form, R.id.two_psd, again);
        type(form, R.id.et_verification_code, code);
    }

    private static WbeViewActivity invitePage() {
        MainActivity main = myTab();
        tap(main, R.id.my_tuijian);
        WbeViewActivity page = next(WbeViewActivity.class);
        assertEquals("邀请好友", text(page, R.id.title_id));
        assertEquals("https://shop.example/index/invite", shadowOf(page.webview).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.yao_qing).getVisibility());
        return page;
    }

    /** WeChat's app answers the share request with the given code. */
    private static void wechatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        wechatAnswers(resp);
    }

    /** A file of the given size in the app's cache, as images loaded earlier leave there. */
    private static File cache(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }


}
