/*
 * Checks start-up and the main screen's shell: the splash handing over to MainActivity, the five
 * bottom tabs and their fragments, the tab kept across recreation, the double back press that
 * exits, and the network toast. Most tests begin with start() and then inspect views or the
 * support fragment manager; the splash tests build shapActivity directly with Robolectric instead.
 * The exit test installs a SecurityManager that records the System.exit status and turns the exit
 * into an exception, and it restores the previous manager in finally.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ralderen.com.activity.MainActivity;
import ralderen.com.activity.shapActivity;
import ralderen.com.fragment.AmoySpecialFragment;
import ralderen.com.fragment.BrandGroupFragment;
import ralderen.com.fragment.MyFragment;
import ralderen.com.fragment.ShoppingCartFragment;
import ralderen.com.fragment.TodaySaleFragment;
import ralderen.com.model.PublicEntity;

public class StartTest extends AppTest {

    /** A1: the splash loads the home data and hands over to the today-sale tab. */
    @Test
    public void splashHandsOverToTheHomeScreen() {
        MainActivity main = start();
        assertTrue(main.findViewById(R.id.menu_today_sale).isSelected());
        ViewPager pager = main.findViewById(R.id.view_pager);
        RecyclerView strip = main.findViewById(R.id.fen_lay_test);
        // The pager adapter is set once the home data loads, so the counts are compared only after
        // this wait.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertEquals("首页", PublicEntity.fenliList.get(0).getName());
        // Pager pages and the category strip both mirror the static PublicEntity.fenliList, with
        // one entry each.
        assertEquals(PublicEntity.fenliList.size(), pager.getAdapter().getCount());
        assertEquals(PublicEntity.fenliList.size(), strip.getAdapter().getItemCount());
    }

    /** A1: tapping the splash's skip target opens the home screen at once. */
    @Test
    public void skipOpensTheHomeScreen() {
        // setup() takes the splash through create, start and resume, so its views exist before the
        // click.
        shapActivity splash = Robolectric.buildActivity(shapActivity.class).setup().get();
        splash.findViewById(R.id.shap_id).performClick();
        assertTrue(splash.isFinishing());
        assertNotNull(next(MainActivity.class));
    }

    /** A1: tapping the splash's countdown opens the home screen at once. */
    @Test
    public void countdownOpensTheHomeScreen() {
        shapActivity splash = Robolectric.buildActivity(shapActivity.class).setup().get();
        // Checked before the click, so the finish below is shown to come from the tap.
        assertFalse(splash.isFinishing());
        splash.findViewById(R.id.countdown).performClick();
        assertTrue(splash.isFinishing());
        assertNotNull(next(MainActivity.class));
    }

    /** A2: each tab shows its own screen and only the tapped tab is marked. */
    @Test
    public void tabsSwitchScreens() {
        MainActivity main = start();
        int[] tabs = {R.id.menu_amoy_special, R.id.menu_brand_group, R.id.menu_shopping_cart,
                R.id.menu_my_fragment, R.id.menu_today_sale};
        Class<?>[] screens = {AmoySpecialFragment.class, BrandGroupFragment.class,
                ShoppingCartFragment.class, MyFragment.class, TodaySaleFragment.class};
        // tabs and screens are parallel arrays: tapping tabs[i] must show screens[i], and the last
        // entry returns to today-sale.
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (Arrays.asList(screens).contains(f.getClass()) && !f.isHidden()) {
                    // Fails if a second listed fragment is visible at the same time.
                    assertEquals(null, shown);
                    shown = f;
                }
            }
            assertEquals(screens[i], shown.getClass());
            for (int tab : tabs) {
                // A tab is selected exactly when it is the one just tapped.
                assertEquals(tab == tabs[i], main.findViewById(tab).isSelected());
            }
        }
    }

    /** A2: made anew, as after a rotation, the screen shows the tab that was shown, alone. */
    @Test
    public void tabStaysWhenRecreated() {
        start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get(), R.id.menu_brand_group);
        // recreate() destroys the activity and rebuilds it from its saved state, as a rotation
        // would.
        MainActivity main = controller.recreate().get();
        // Runs pending main-looper work so the restored fragments settle before they are
        // inspected.
        ShadowLooper.idleMainLooper();
        List<Class<?>> tabs = Arrays.asList(TodaySaleFragment.class, AmoySpecialFragment.class,
                BrandGroupFragment.class, ShoppingCartFragment.class, MyFragment.class);
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tabs.contains(f.getClass()) && !f.isHidden()) {
                shown.add(f.getClass());
            }
        }
        assertEquals(Arrays.asList(BrandGroupFragment.class), shown);
        assertTrue(main.findViewById(R.id.menu_brand_group).isSelected());
        assertFalse(main.findViewById(R.id.menu_today_sale).isSelected());
    }

    /** X1: the first back press warns, a second within 2 s ends the app. */
    @Test
    public void backTwiceExits() {
        MainActivity main = start();
        SecurityManager old = System.getSecurityManager();
        // A one-element array lets the anonymous SecurityManager record the status; -1 means no
        // exit was seen.
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Lets every other permission check pass, so only exits are intercepted.
            @Override public void checkPermission(Permission perm) {
            }

            @Override public void checkExit(int status) {
                exit[0] = status;
                // Throwing stops System.exit from ending the JVM; the second back press below
                // catches it.
                throw new SecurityException("exit");
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals("再按一次退出程序", toast());
            assertFalse(main.isFinishing());
            try {
                // No clock advance happens between the two presses, so the second falls inside the
                // two-second window.
                main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            } catch (SecurityException expected) {
            }
        } finally {
            // Restored in finally, so the intercepting manager does not outlive this test even
            // when an assertion fails.
            System.setSecurityManager(old);
        }
        assertTrue(main.isFinishing());
        // Status 0 is the normal exit that follows finishing the activity.
        assertEquals(0, exit[0]);
    }

    /** X2: the home screen tells which network the phone is on. */
    @Test
    public void networkToastOnStart() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set before start(), since the toast is shown when the home
        // screen starts.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        start();
        assertTrue(ShadowToast.showedToast("无线网已连接"));
        // A null active network is the no-connection case, and a second start() then shows the
        // other toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        assertTrue(ShadowToast.showedToast("没有网络连接"));
    }
}
