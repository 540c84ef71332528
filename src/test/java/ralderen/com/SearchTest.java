/*
 * Drives the search screen end to end. Each test reaches the search screen from the home screen,
 * enters a keyword through search(), and reads the result grid's titles back with results(), which
 * builds on rows(). search() blocks until the result block becomes visible, so the assertions that
 * follow see the answer for that term. openSearch() moves the simulated clock on by a second
 * before tapping the home search entry, and the empty-input test does the same before its second
 * search.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import ralderen.com.activity.MainActivity;
import ralderen.com.activity.SearchActivity;

public class SearchTest extends AppTest {

    /** C1: the user's recent terms and the hot terms show; tapping a term searches it. */
    @Test
    public void recentAndHotTermsShowAndSearch() {
        // The first search runs only to store a recent term; the screen is then left and reopened,
        // and the fresh screen's recent grid must load that term.
        MainActivity main = startLoggedIn();
        SearchActivity first = openSearch(main);
        search(first, "口红");
        tap(first, R.id.left_arrcow);
        SearchActivity search = openSearch(main);
        GridView recent = search.findViewById(R.id.lishi_sousuo);
        GridView hot = search.findViewById(R.id.re_sou_ci);
        // The recent grid fills asynchronously, so this wait keeps the exact-list assertion from
        // seeing an empty grid.
        waitFor(() -> recent.getCount() > 0);
        assertEquals(Arrays.asList("口红"), texts(recent, R.id.ci_id));
        assertEquals(Arrays.asList("口红", "连衣裙", "面膜", "T恤"), texts(hot, R.id.ci_id));
        // Tapping a hot term must both put it into the title_id input and run the search, which
        // the two assertions below check.
        tapItem(hot, "连衣裙");
        waitFor(() -> !results(search).isEmpty());
        assertEquals("连衣裙", ((TextView) search.findViewById(R.id.title_id)).getText().toString());
        assertEquals(Arrays.asList("法式碎花连衣裙 收腰显瘦"), results(search));
    }

    /** C2: goods matching the keyword show, newest first; a sort tab re-sorts them. */
    @Test
    public void searchesGoodsByKeywordAndResorts() {
        SearchActivity search = openSearch(start());
        search(search, "裙");
        // Both matches come back in the default order; the row at index 1 is the one whose price,
        // coupon and shop texts are then checked.
        assertEquals(Arrays.asList("雪纺长裙 度假风", "法式碎花连衣裙 收腰显瘦"), results(search));
        // search_layout must be hidden once results are shown.
        assertEquals(View.GONE, search.findViewById(R.id.search_layout).getVisibility());
        View row = rows(search).get(1);
        assertEquals("¥109.00", ((TextView) row.findViewById(R.id.spice_id)).getText().toString());
        assertEquals("20元劵", ((TextView) row.findViewById(R.id.juan_shu)).getText().toString());
        assertEquals("天猫", ((TextView) row.findViewById(R.id.shop_id)).getText().toString());
        tap(search, R.id.index_zhuanchang_id);
        // Re-sorting is asynchronous, so the wait ends when the first title changes, and only then
        // is the whole order asserted.
        waitFor(() -> results(search).get(0).startsWith("法式"));
        assertEquals(Arrays.asList("法式碎花连衣裙 收腰显瘦", "雪纺长裙 度假风"), results(search));
    }

    /** C2: the search button with an empty input asks for a term; a keyword matching none says so. */
    @Test
    public void emptyInputAndKeywordMatchingNone() {
        SearchActivity search = openSearch(start());
        // search() cannot be used here: with the input empty, biao_layout stays hidden, so its
        // wait would not end.
        tap(search, R.id.enging_arrcow);
        assertEquals("请输入搜索内容", toast());
        assertEquals(View.GONE, search.findViewById(R.id.biao_layout).getVisibility());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        search(search, "手机");
        assertEquals("没有找到相关商品", toast());
        assertEquals(Arrays.asList(), results(search));
    }

    /** C3: the coupon entry of the home menu finds only goods that have a coupon. */
    @Test
    public void couponEntryFindsCouponGoodsOnly() {
        MainActivity main = start();
        GridView menu = main.findViewById(R.id.gridle_item);
        waitFor(() -> menu.getCount() > 0);
        // The coupon entry opens the search screen itself, so next() takes it here in place of
        // openSearch().
        tapItem(menu, "领券中心");
        SearchActivity search = next(SearchActivity.class);
        search(search, "裤");
        assertEquals(Arrays.asList("运动短裤 男 速干"), results(search));
    }

    /**
     * Moves the clock on a second, taps the home search entry and returns the SearchActivity that
     * tap started.
     */
    static SearchActivity openSearch(MainActivity main) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(main, R.id.search_goods_id);
        return next(SearchActivity.class);
    }

    /** Types the term, taps the search button and waits for the answer. */
    static void search(SearchActivity search, String term) {
        type(search, R.id.title_id, term);
        tap(search, R.id.enging_arrcow);
        // biao_layout turning visible marks an answer, including one that matches no goods.
        waitFor(() -> search.findViewById(R.id.biao_layout).getVisibility() == View.VISIBLE);
    }

    static List<View> rows(SearchActivity search) {
        return rows(search.findViewById(R.id.search_gridview));
    }

    /**
     * Reads each row's content_id text in adapter order; an empty grid gives an empty list.
     */
    static List<String> results(SearchActivity search) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(search)) {
            titles.add(((TextView) row.findViewById(R.id.content_id)).getText().toString());
        }
        return titles;
    }
}
