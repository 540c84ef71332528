package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import ralderen.com.activity.FavoritesActivity;
import ralderen.com.activity.FootprintActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.util.RefreshRecyclerView;

/** My favourites (E2-E5) and my browsing history (F1-F3), opened from the My tab. */
@Config(qualifiers = "h2000dp")
public class FavoritesTest extends AppTest {

    static final String JEANS = "自营休闲牛仔裤";
    static final String CREAM = "自营保湿面霜 50g";
    static final String SOCKS = "自营运动袜 5双装";
    static final String SERUM = "自营玻尿酸精华液";
    static final String SCARF = "自营真丝围巾";

    /**
     * The My tab is tapped first so that its page, which holds the entry views, is the one shown.
     */
    static <T extends Activity> T openFromMy(MainActivity main, int entry, Class<T> type) {
        tap(main, R.id.menu_my_fragment);
        tap(main, entry);
        return next(type);
    }

    /**
     * Searching from the decor view also finds cells outside the list, such as the colour picker's
     * "深蓝" cell that the cart picker tests wait for.
     */
    static View row(Activity activity, String title) {
        return row(activity.getWindow().getDecorView(), title);
    }

    /** Waits until the list shows these titles and no others of the stand-in's items. */
    static void showsOnly(Activity activity, String... titles) {
        // Example: asking for SERUM, SOCKS, CREAM and JEANS while GoodsDetailTest.ITEM also shows
        // gives shown 4 but all 5, so the wait goes on; titles outside the six known ones are not
        // counted.
        waitFor(() -> {
            int shown = 0;
            for (String title : titles) {
                shown += row(activity, title) == null ? 0 : 1;
            }
            int all = 0;
            for (String title : new String[]{GoodsDetailTest.ITEM, JEANS, CREAM, SOCKS, SERUM, SCARF}) {
                all += row(activity, title) == null ? 0 : 1;
            }
            return shown == titles.length && all == titles.length;
        });
    }

    /**
     * Asks the refresh layout for the next page, as scrolling to the end would.
     */
    static void loadMore(Activity activity, int list) {
        ((RefreshRecyclerView) activity.findViewById(list)).getRefreshLayout().autoLoadMore();
    }

    /** E2: my favourites, the latest first, four a page; pulling down starts again at page 1. */
    @Test
    public void listsFavouritesByPage() {
        // Page 1 holds the four latest favourites; the jeans row shows its price together with a
        // struck-through older price.
        FavoritesActivity favorites = openFromMy(startLoggedIn(), R.id.my_collect, FavoritesActivity.class);
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS);
        View jeans = row(favorites, JEANS);
        assertNotNull(shown(jeans, "¥129.00"));
        TextView was = shown(jeans, "¥199.00");
        assertTrue((was.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        loadMore(favorites, R.id.my_favorites_list);
        // The next page adds GoodsDetailTest.ITEM as the fifth row, and a pull-down refresh brings
        // the list back to page 1's four.
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS, GoodsDetailTest.ITEM);
        ((RefreshRecyclerView) favorites.findViewById(R.id.my_favorites_list)).getRefreshLayout().autoRefresh();
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS);
    }

    /** E3: a row's remove action takes the item out of my favourites, also for rows of an earlier page. */
    @Test
    public void removesAFavourite() {
        FavoritesActivity favorites = openFromMy(startLoggedIn(), R.id.my_collect, FavoritesActivity.class);
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS);
        loadMore(favorites, R.id.my_favorites_list);
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS, GoodsDetailTest.ITEM);
        // The jeans row sits on page 1 while page 2 is already loaded. Its xiang_si_id action
        // removes jeans, item 2, and leaves item 1 a favourite.
        row(favorites, JEANS).findViewById(R.id.xiang_si_id).performClick();
        showsOnly(favorites, SERUM, SOCKS, CREAM, GoodsDetailTest.ITEM);
        assertFalse(GoodsDetailTest.favourite(2));
        assertTrue(GoodsDetailTest.favourite(1));
    }

    /** E4: a favourite goes into the cart with the chosen spec and leaves my favourites; the next one's picker starts fresh. */
    @Test
    public void movesAFavouriteIntoTheCart() {
        FavoritesActivity favorites = openFromMy(startLoggedIn(), R.id.my_collect, FavoritesActivity.class);
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS);
        row(favorites, JEANS).findViewById(R.id.gouwu_mai).performClick();
        // Buying from a favourite opens the colour and size picker inside this screen; its colour
        // cells arrive with the item's details.
        waitFor(() -> favorites.findViewById(R.id.corol_size_layout).getVisibility() == View.VISIBLE
                && row(favorites, "深蓝") != null);
        tapItem(favorites.findViewById(R.id.color_grid), "深蓝");
        tapItem(favorites.findViewById(R.id.size_grid), "30");
        // The jia_id tap raises the quantity to 2, so the stored row has num "2" and price 2 ×
        // 129.00 = 258.00, with parameters in colour, image, size order.
        tap(favorites, R.id.jia_id);
        tap(favorites, R.id.que_ding);
        waitFor(() -> "加入购物车成功".equals(toast()));
        showsOnly(favorites, SERUM, SOCKS, CREAM, GoodsDetailTest.ITEM);
        assertEquals(View.GONE, favorites.findViewById(R.id.corol_size_layout).getVisibility());
        JSONObject row = backend().store().cart().getJSONObject(0);
        assertEquals("2", row.getString("goodid"));
        assertEquals("2", row.getString("num"));
        assertEquals(258.0, row.getDoubleValue("price"), 0.001);
        assertEquals("深蓝,img/item2d.png,30", row.getString("parameters"));
        assertFalse(GoodsDetailTest.favourite(2));
        // The socks picker opens with the quantity back at "1". The confirm comes right after the
        // earlier one, so tapAgain lets a second pass first, or the tap would be dropped; with no
        // size chosen nothing is added.
        row(favorites, SOCKS).findViewById(R.id.gouwu_mai).performClick();
        waitFor(() -> favorites.findViewById(R.id.corol_size_layout).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) favorites.findViewById(R.id.number_id)).getText().toString());
        tapAgain(favorites, R.id.que_ding);
        assertEquals("请选择尺寸", toast());
        assertEquals(1, backend().store().cart().size());
    }

    /** E4: without a colour and a size nothing goes into the cart. */
    @Test
    public void asksForTheSize() {
        FavoritesActivity favorites = openFromMy(startLoggedIn(), R.id.my_collect, FavoritesActivity.class);
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS);
        row(favorites, JEANS).findViewById(R.id.gouwu_mai).performClick();
        // Only a colour is picked: the picker stays open, the cart stays empty and the jeans stay
        // a favourite.
        waitFor(() -> row(favorites, "深蓝") != null);
        tapItem(favorites.findViewById(R.id.color_grid), "深蓝");
        tap(favorites, R.id.que_ding);
        assertEquals("请选择尺寸", toast());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.corol_size_layout).getVisibility());
        assertTrue(backend().store().cart().isEmpty());
        assertTrue(GoodsDetailTest.favourite(2));
    }

    /** E5: a favourite opens its detail. */
    @Test
    public void opensAFavourite() {
        FavoritesActivity favorites = openFromMy(startLoggedIn(), R.id.my_collect, FavoritesActivity.class);
        showsOnly(favorites, SERUM, SOCKS, CREAM, JEANS);
        // Tapping the row itself, not one of its actions, opens the detail of that item.
        row(favorites, CREAM).performClick();
        TeMaiGoodsDetileActivity detail = GoodsDetailTest.shows(next(TeMaiGoodsDetileActivity.class), CREAM);
        assertEquals("¥98.00", text(detail, R.id.price_id));
    }

    /** F1: the history lists the item just viewed first, four a page. */
    @Test
    public void listsWhatWasViewed() {
        MainActivity main = startLoggedIn();
        // Viewing an item puts it at the head of the history, which pushes CREAM and JEANS to the
        // second page.
        GoodsDetailTest.openItem(main, GoodsDetailTest.ITEM);
        FootprintActivity history = openFromMy(main, R.id.my_zuji, FootprintActivity.class);
        showsOnly(history, GoodsDetailTest.ITEM, SCARF, SERUM, SOCKS);
        assertNotNull(shown(row(history, GoodsDetailTest.ITEM), "¥59.00"));
        loadMore(history, R.id.my_foodprinted_list);
        showsOnly(history, GoodsDetailTest.ITEM, SCARF, SERUM, SOCKS, CREAM, JEANS);
    }

    /** F2: a row's action deletes that entry, also for rows of an earlier page. */
    @Test
    public void deletesAnEntry() {
        FootprintActivity history = openFromMy(startLoggedIn(), R.id.my_zuji, FootprintActivity.class);
        // With nothing viewed, page 1 holds SCARF, SERUM, SOCKS and CREAM and page 2 adds JEANS;
        // deleting SOCKS from page 1 takes the store from five entries to four.
        showsOnly(history, SCARF, SERUM, SOCKS, CREAM);
        loadMore(history, R.id.my_foodprinted_list);
        showsOnly(history, SCARF, SERUM, SOCKS, CREAM, JEANS);
        row(history, SOCKS).findViewById(R.id.xiang_si_id).performClick();
        showsOnly(history, SCARF, SERUM, CREAM, JEANS);
        assertEquals(4, backend().store().footprints().size());
    }

    /** F3: an entry opens its detail. */
    @Test
    public void opensAnEntry() {
        FootprintActivity history = openFromMy(startLoggedIn(), R.id.my_zuji, FootprintActivity.class);
        showsOnly(history, SCARF, SERUM, SOCKS, CREAM);
        row(history, SERUM).performClick();
        GoodsDetailTest.shows(next(TeMaiGoodsDetileActivity.class), SERUM);
    }

    /** E2, F1: logged out, favourites and history send me to the login screen and close. */
    @Test
    public void loggedOutListsAskForLogin() {
        // Logged out, each screen still opens, then starts the login screen and finishes itself.
        MainActivity main = start();
        FavoritesActivity favorites = openFromMy(main, R.id.my_collect, FavoritesActivity.class);
        next(LoginActivity.class);
        assertTrue(favorites.isFinishing());
        FootprintActivity history = openFromMy(main, R.id.my_zuji, FootprintActivity.class);
        next(LoginActivity.class);
        assertTrue(history.isFinishing());
    }
}
