package ralderen.com;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.shapActivity;

/**
 * What the tests share: the app started from its launcher against the backend stand-in, screens
 * followed as the app opens them, and the main looper idled until a network answer has shown.
 */
@RunWith(AppRunner.class)
public abstract class AppTest {

    protected static Backend backend() {
        return Backend.current();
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

    /** The screen comes to the front again, as when the screen it opened has closed. */
    protected static void comeBack(Activity activity) {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        instrumentation.callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }
}
