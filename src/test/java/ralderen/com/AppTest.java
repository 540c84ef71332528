package ralderen.com;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.SettingActivity;
import ralderen.com.activity.shapActivity;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.wxapi.WXEntryActivity;

/**
 * What the tests share: the app started from its launcher against the backend stand-in, screens
 * followed as the app opens them, and the main looper idled until a network answer has shown.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {

    protected static Backend backend() {
        return Backend.current();
    }

    /**
     * Lets the image loads under way finish, for 5 s at most: they report through the main looper,
     * which the next test starts empty, and Glide, which outlives the test, would keep a load left
     * unfinished for good and hold every later load of the same image behind it.
     */
    @After
    public void finishImageLoads() throws ReflectiveOperationException, InterruptedException {
        Object jobs = field(field(Glide.get(RuntimeEnvironment.getApplication()), "engine"), "jobs");
        Map<?, ?> loads = (Map<?, ?>) field(jobs, "jobs");
        long end = System.currentTimeMillis() + 5000;
        while (!loads.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        return field(owner.getClass(), owner, name);
    }

    /** The value of a field that type declares, in owner (null for a static field), hidden or not. */
    protected static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts the given screen, then creates and shows it from that Intent. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return open(type, found[0]);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the app from its launcher screen and follows it to the home screen. */
    protected static MainActivity start() {
        Robolectric.buildActivity(shapActivity.class).setup();
        return next(MainActivity.class);
    }

    /** The seed user of the backend stand-in: phone and password. */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    /** Opens the login screen from the My tab's login prompt. */
    protected static LoginActivity openLogin(MainActivity main) {
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.my_login_layout);
        return next(LoginActivity.class);
    }

    /** The settings screen, from the My tab's settings entry. */
    protected static SettingActivity openSettings(MainActivity main) {
        tap(main, R.id.center_setting);
        return next(SettingActivity.class);
    }

    /** Starts the app and logs the seed user in through the login screen. */
    protected static MainActivity startLoggedIn() {
        MainActivity main = start();
        LoginActivity login = openLogin(main);
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_password, PASSWORD);
        tap(login, R.id.login_id);
        waitFor(login::isFinishing);
        return main;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Whether the view shows whole in its window, where a user can see and tap it. */
    protected static boolean whole(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** The text of the last toast shown, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the innermost list (RecyclerView or AdapterView) that shows this text, or null. */
    protected static View row(View root, String text) {
        View found = shown(root, text);
        while (found != null && !(found.getParent() instanceof RecyclerView || found.getParent() instanceof AdapterView)) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    /** The shown TextView with this text under root, or null. */
    protected static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets a second pass, as a person's pause between taps does; the app drops a tap that comes
     * within 500 ms of the last. */
    protected static void pause() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps after a second has passed. */
    protected static void tapAgain(Activity activity, int id) {
        pause();
        tap(activity, id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Pauses and resumes the screen, as when a screen opened over it closes. */
    protected static void resume(Activity activity) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown text views with this id (any id for 0) under root, in order. */
    protected static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((id == 0 || view.getId() == id) && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** The screen the app started last, or null; earlier ones are dropped. */
    protected static Intent lastStarted() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    /** Taps the cell of a list or grid that shows the text. */
    protected static void tapItem(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no cell shows " + text);
    }

    /** The rows that a list shows, a RefreshRecyclerView's or any view's holding a RecyclerView. */
    protected static List<View> rows(View list) {
        View recycler = list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : list;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) recycler).getChildCount(); i++) {
            rows.add(((ViewGroup) recycler).getChildAt(i));
        }
        return rows;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** WeChat's app answers a request: the SDK's Intent to WXEntryActivity, which handles it and closes. */
    protected static void wechatAnswers(BaseResp resp) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x26080000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, 0x26080000, "com.tencent.mm"));
        WXEntryActivity entry = open(WXEntryActivity.class, intent);
        waitFor(entry::isFinishing);
    }

    /** The view of the fragment of this type whose "title" argument is the given one. */
    static View page(FragmentActivity main, Class<? extends Fragment> type, String title) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            found[0] = find(main.getSupportFragmentManager(), type, title);
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** The shown fragment of this type and "title" argument in the manager or a fragment's own. */
    static Fragment find(FragmentManager manager, Class<? extends Fragment> type, String title) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && (title == null
                    || title.equals(f.getArguments().getString("title")))) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type, title);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
