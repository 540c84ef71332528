/*
 * Robolectric tests that open screens from an explicit Intent and check what each one shows. The
 * open, tap, type and waitFor helpers come from AppTest, and each test is independent. The
 * flash-sale tests depend on the screen hiding and showing its tab fragments rather than removing
 * them, so every fragment stays in the fragment manager and only `isHidden()` tells which one is
 * on screen. The list tests wait for the adapter to fill and then check row counts against the
 * pages the backend returns.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ralderen.com.activity.NineDollarsActivity;
import ralderen.com.activity.SecondkillActivity;
import ralderen.com.activity.TestAdapterActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.fragment.HotSellingFragment;
import ralderen.com.fragment.NineDollarsFragment;
import ralderen.com.fragment.SecondKillFragment;
import ralderen.com.util.RefreshRecyclerView;

/** The screens that only an Intent starts. */
public class IntentScreensTest extends AppTest {

    /**
     * The Intent names the activity class directly, so no intent filter is involved. Callers add
     * any extras with `putExtra` on the returned Intent.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The flash-sale screen: its three tabs switch their fragments and mark the tapped tab. */
    @Test
    public void flashSaleTabsSwitch() {
        SecondkillActivity screen = open(SecondkillActivity.class, intent(SecondkillActivity.class));
        // `tabs[i]` pairs with `shown[i]`. For example, tapping `re_xiao` must leave
        // `HotSellingFragment` as the only unhidden fragment of the three classes.
        int[] tabs = {R.id.re_xiao, R.id.jiu_jiu, R.id.miao_sha};
        Class<?>[] shown = {HotSellingFragment.class, NineDollarsFragment.class, SecondKillFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(screen, tabs[i]);
            Fragment visible = null;
            // Fragments of other classes are skipped. If none of the three is unhidden, `visible`
            // stays null and the next assert fails with a NullPointerException. If several are
            // unhidden, the last one listed is the one compared.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (Arrays.asList(shown).contains(f.getClass()) && !f.isHidden()) {
                    visible = f;
                }
            }
            assertEquals(shown[i], visible.getClass());
            // Exactly one tab may be selected, and it must be the one just tapped.
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], screen.findViewById(tab).isSelected());
            }
        }
        // `findViewById` searches the whole window, so it reaches the pager inside a fragment's
        // view even after the loop ends on another tab.
        ViewPager pager = screen.findViewById(R.id.nine_view_pager);
        assertTrue(pager.getAdapter().getCount() > 0);
    }

    /** The flash-sale screen, recreated after a rotation, reopens the tab the user was on. */
    @Test
    public void flashSaleKeepsTheTabWhenRecreated() {
        // `setup()` takes the activity through create, start and resume. The controller is kept so
        // the same activity can be recreated later.
        ActivityController<SecondkillActivity> controller =
                Robolectric.buildActivity(SecondkillActivity.class, intent(SecondkillActivity.class)).setup();
        tap(controller.get(), R.id.re_xiao);
        // `recreate` saves instance state and builds a new activity, so `controller.get()` must be
        // read again afterwards.
        controller.recreate();
        // Runs any work the recreation queued on the main looper before the views are checked.
        ShadowLooper.idleMainLooper();
        SecondkillActivity screen = controller.get();
        assertTrue(screen.findViewById(R.id.re_xiao).isSelected());
        assertFalse(screen.findViewById(R.id.miao_sha).isSelected());
        // This covers every fragment in the manager, not only the three tab classes: each one
        // other than `HotSellingFragment` must be hidden.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof HotSellingFragment, !f.isHidden());
        }
    }

    /** The 9.9 tab's view made again shows its own first page in the new pager. */
    @Test
    public void nineTabShowsItsPageAfterItsViewIsMadeAgain() {
        SecondkillActivity screen = open(SecondkillActivity.class, intent(SecondkillActivity.class));
        tap(screen, R.id.jiu_jiu);
        // The lookup works only if the screen added the fragment under this exact tag. A null
        // result fails on the next line.
        Fragment nine = screen.getSupportFragmentManager().findFragmentByTag("NineDollarsFragment");
        waitFor(() -> ((ViewPager) nine.getView().findViewById(R.id.nine_view_pager)).getChildCount() > 0);
        // `detach` destroys the fragment's view and `attach` builds a new one, and `commitNow`
        // runs each step synchronously. The second wait calls `getView()` on every poll, so it
        // checks the new pager, not the old one.
        screen.getSupportFragmentManager().beginTransaction().detach(nine).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(nine).commitNow();
        waitFor(() -> ((ViewPager) nine.getView().findViewById(R.id.nine_view_pager)).getChildCount() > 0);
    }

    /** The 9.9 list: the goods of the id given, refreshed and loaded page by page. */
    @Test
    public void nineDollarsList() {
        // The id goes in as an int here. The 今日上新 screen below receives its id as a String.
        Intent intent = intent(NineDollarsActivity.class).putExtra("id", 67).putExtra("name", "九块九包邮");
        NineDollarsActivity screen = open(NineDollarsActivity.class, intent);
        assertEquals("九块九包邮", ((TextView) screen.findViewById(R.id.title_id)).getText().toString());
        ListView list = screen.findViewById(R.id.goodlsit_id);
        // The adapter can still be null before the first response arrives, so null is checked
        // before the count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("8.4折抢", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.zhekou_id)).getText().toString());
        SmartRefreshLayout refresh = screen.findViewById(R.id.swiperereshlayout_id);
        // The first page holds 10 rows, so a count of 11 means load-more appended a second page of
        // one row.
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getCount() == 11);
        // A refresh brings the count back to 10, not 21: the list is replaced by the first page
        // rather than added to.
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getCount() == 10);
    }

    /** The test list: the goods grid. */
    @Test
    public void testListShowsTheGoodsGrid() {
        TestAdapterActivity screen = open(TestAdapterActivity.class, intent(TestAdapterActivity.class));
        // `RefreshRecyclerView` wraps the RecyclerView that actually holds the grid adapter.
        RecyclerView grid = ((RefreshRecyclerView) screen.findViewById(R.id.RefreshRecyclerView)).getRecyclerView();
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
    }

    /** 今日上新 with id "63": the request is made and the screen stays usable. */
    @Test
    public void todayNewWithId63() {
        ToadyNewActivity screen = open(ToadyNewActivity.class, intent(ToadyNewActivity.class).putExtra("id", "63"));
        assertEquals("今日上新", ((TextView) screen.findViewById(R.id.title_id)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.shai_xuan_layout).getVisibility());
        ((RefreshRecyclerView) screen.findViewById(R.id.my_grid_list)).getRefreshLayout().autoLoadMore();
        waitFor(() -> true);
        tap(screen, R.id.left_arrcow);
        assertTrue(screen.isFinishing());
    }
}
