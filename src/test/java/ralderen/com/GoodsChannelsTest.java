/*
 * Robolectric tests for the goods channel screens opened from the home page: the menu grid, the
 * image slots, the banner, the brand cards and the two category-paged channels. Each test starts
 * the main screen, follows a tap to the next screen, and polls with waitFor until the list's item
 * count or row texts reach the expected values. The private helpers at the end find views inside
 * fragments by class and "title" argument, searching fragment trees depth first. They count a
 * RefreshRecyclerView's goods through its adapter and drive load-more and refresh through its
 * refresh layout. Every wait depends on an earlier tap or pull having started the load.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralderen.com.activity.BannerActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.NewGoodsActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.activity.TenDayActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.activity.XianShiActivity;
import ralderen.com.fragment.BrandGoodsListFragment;
import ralderen.com.fragment.DetileGoodsFragment;
import ralderen.com.fragment.YouPinHuiFragment;
import ralderen.com.fragment.YouPinHuiMainNewFragment;
import ralderen.com.fragment.YouPinHuiMainlFragment;
import ralderen.com.fragment.YouPinHuiNewFragment;
import ralderen.com.model.GirdViewEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.util.RefreshRecyclerView;

/** The goods channels opened from the home menu grid, its image slots, banners and cards. */
public class GoodsChannelsTest extends AppTest {

    /** B5: a menu item's list: sort tabs reorder it, load-more adds page 2, refresh starts over. */
    @Test
    public void menuListSortsAndPages() {
        // Menu id 85 is matched against the entity ids in the grid of the home fragment titled
        // "170", not against a grid position.
        TabItemActivity list = menu(start(), 85, TabItemActivity.class);
        assertEquals("人气爆款", ((TextView) list.findViewById(R.id.title_id)).getText().toString());
        View root = list.getWindow().getDecorView();
        // count reads the adapter's total, so rows that are scrolled away still count. The first
        // page holds 10 goods.
        waitFor(() -> count(list, R.id.goods_gridview) == 10);
        assertEquals("防晒喷雾 SPF50", texts(root, R.id.content_id).get(0));
        // The sort tab reorders the list without changing its size, so the wait checks the first
        // row's sold text instead of a count.
        tap(list, R.id.index_shangpin_id);
        waitFor(() -> texts(root, R.id.yi_shou).get(0).equals("已售9600"));
        assertEquals("运动短裤 男 速干", texts(root, R.id.content_id).get(0));
        // Load-more appends page 2: the count goes from 10 to 13, so page 2 held 3 goods.
        refresh(list, R.id.goods_gridview).getRefreshLayout().autoLoadMore();
        waitFor(() -> count(list, R.id.goods_gridview) == 13);
        // Refresh brings the count back to 10, which shows the list was replaced with page 1
        // rather than appended to.
        refresh(list, R.id.goods_gridview).getRefreshLayout().autoRefresh();
        waitFor(() -> count(list, R.id.goods_gridview) == 10);
    }

    /** Opens the first brand card of the brand tab from the app's start. */
    private static TabItemActivity openBrandCard() {
        MainActivity main = start();
        tap(main, R.id.menu_brand_group);
        // The one-element array lets the lambda store the found card so it can still be used after
        // waitFor returns.
        View[] card = new View[1];
        // A null title matches the first BrandGoodsListFragment in the tree, whatever its
        // argument, and findViewById returns that fragment's first item_id view.
        waitFor(() -> (card[0] = view(main, BrandGoodsListFragment.class, null, R.id.item_id)) != null);
        card[0].performClick();
        return next(TabItemActivity.class);
    }

    /** B5: a brand card lists that brand's goods (by active_id), and its tabs sort them. */
    @Test
    public void brandCardListsItsGoods() {
        TabItemActivity list = openBrandCard();
        assertEquals("棉语", ((TextView) list.findViewById(R.id.title_id)).getText().toString());
        View root = list.getWindow().getDecorView();
        // This brand lists 4 goods, fewer than a page, and the tab taps below must keep that
        // count.
        waitFor(() -> count(list, R.id.goods_gridview) == 4);
        assertEquals("雪纺长裙 度假风", texts(root, R.id.content_id).get(0));
        tap(list, R.id.index_shangpin_id);
        waitFor(() -> texts(root, R.id.content_id).get(0).equals("纯棉圆领短袖T恤 女"));
        tap(list, R.id.index_xianshi_id);
        // Sorting by this tab is confirmed by the coupon text on the first row, and the count
        // check after it shows the sort dropped no goods.
        waitFor(() -> texts(root, R.id.juan_shu).get(0).equals("40元劵"));
        assertEquals(4, count(list, R.id.goods_gridview));
    }

    /** B5: a brand list keeps the order it shows, first or picked, when it loads more and refreshes. */
    @Test
    public void brandListKeepsItsSort() {
        TabItemActivity list = openBrandCard();
        View root = list.getWindow().getDecorView();
        waitFor(() -> count(list, R.id.goods_gridview) == 4);
        // reload only returns once a new first sub-adapter is bound, so this checks the default
        // order after a refresh, not the first order left over from before it.
        reload(list);
        assertEquals("雪纺长裙 度假风", texts(root, R.id.content_id).get(0));
        tap(list, R.id.index_shangpin_id);
        waitFor(() -> texts(root, R.id.content_id).get(0).equals("纯棉圆领短袖T恤 女"));
        RefreshRecyclerView goods = refresh(list, R.id.goods_gridview);
        goods.getRefreshLayout().autoLoadMore();
        // The vlayout DelegateAdapter holds one sub-adapter per loaded page, so two adapters means
        // page 2 has arrived in the picked sort.
        waitFor(() -> ((DelegateAdapter) goods.getRecyclerView().getAdapter()).getAdaptersCount() == 2);
        // After the refresh the picked order must still lead, so the refresh requested page 1 with
        // the same sort.
        reload(list);
        assertEquals("纯棉圆领短袖T恤 女", texts(root, R.id.content_id).get(0));
    }

    /** B5: a sub-category id lists that category (index/goods); menu id 63 lists the new arrivals. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void idsSelectTheirEndpoints() {
        MainActivity main = start();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        AdapterView<?>[] grid = new AdapterView<?>[1];
        // The pager has just been moved to page 1, and the grid of the fragment titled "171" is
        // used only once its adapter has items.
        waitFor(() -> {
            grid[0] = (AdapterView<?>) view(main, DetileGoodsFragment.class, "171", R.id.gridle_item);
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getCount() > 0;
        });
        // 1711 is an entity id read from the grid's items, and tapItem throws if no item has it.
        tapItem(grid[0], 1711);
        TabItemActivity category = next(TabItemActivity.class);
        waitFor(() -> count(category, R.id.goods_gridview) == 2);
        assertEquals(Arrays.asList("法式碎花连衣裙 收腰显瘦", "雪纺长裙 度假风"),
                texts(category.getWindow().getDecorView(), R.id.content_id));

        // The shortcut grid is on the "my" tab, so that tab is opened first; its item with id 63
        // then leads to the arrivals list.
        tap(main, R.id.menu_my_fragment);
        AdapterView<?> shortcuts = main.findViewById(R.id.tab_gridview);
        waitFor(() -> shortcuts.getAdapter() != null && shortcuts.getCount() > 0);
        tapItem(shortcuts, 63);
        TabItemActivity arrivals = next(TabItemActivity.class);
        assertEquals("今日上新", ((TextView) arrivals.findViewById(R.id.title_id)).getText().toString());
        waitFor(() -> count(arrivals, R.id.goods_gridview) == 3);
        assertEquals(Arrays.asList("防晒喷雾 SPF50", "滋润唇膏 无色", "针织开衫 春秋薄款"),
                texts(arrivals.getWindow().getDecorView(), R.id.content_id));
    }

    /** B6: a banner's activity: cheapest first, more on scrolling down, tabs reload and page on. */
    @Test
    public void bannerActivityGoods() {
        MainActivity main = start();
        View[] banner = new View[1];
        // The banner's first child is the container of its slides, and the wait ends once at least
        // one slide has been added to it.
        waitFor(() -> (banner[0] = view(main, DetileGoodsFragment.class, "170", R.id.detile_banner)) != null
                && ((ViewGroup) ((ViewGroup) banner[0]).getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) ((ViewGroup) banner[0]).getChildAt(0)).getChildAt(0).performClick();
        BannerActivity activity = next(BannerActivity.class);
        assertEquals("夏日清凉节", ((TextView) activity.findViewById(R.id.title_id)).getText().toString());
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(activity, R.id.goods_gridview) == 10);
        // The first two prices rise from 59.00 to 109.00, which is the lowest-price-first order
        // the screen opens in.
        assertEquals(Arrays.asList("¥59.00", "¥109.00"), texts(root, R.id.spice_id).subList(0, 2));
        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        // The largest scroll offset is the content height minus the viewport height; for example,
        // 2000 minus 640 scrolls to 1360. Reaching the bottom makes the list load page 2, so 10
        // goods become 12.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> count(activity, R.id.goods_gridview) == 12);
        tap(activity, R.id.index_shangpin_id);
        // The tab starts again from page 1, so the count falls back to 10.
        waitFor(() -> count(activity, R.id.goods_gridview) == 10);
        assertEquals("法式碎花连衣裙 收腰显瘦", texts(root, R.id.content_id).get(0));
        refresh(activity, R.id.goods_gridview).getRefreshLayout().autoLoadMore();
        waitFor(() -> count(activity, R.id.goods_gridview) == 12);
        // Twelve distinct titles among the 12 rows shows that page 2 did not repeat page 1.
        waitFor(() -> new HashSet<>(texts(root, R.id.content_id)).size() == 12);
    }

    /** B6: opened for an activity's goods by active_id, a tab's order holds on the pages after. */
    @Test
    public void activeGoodsPageInTheTabsOrder() {
        // Opening the screen directly with an active_id extra skips the banner, so this covers the
        // path where the activity's goods are picked by that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerActivity.class).putExtra("active_id", "101");
        BannerActivity activity = open(BannerActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(activity, R.id.goods_gridview) == 10);
        tap(activity, R.id.index_shangpin_id);
        waitFor(() -> texts(root, R.id.content_id).get(0).equals("雪纺长裙 度假风"));
        refresh(activity, R.id.goods_gridview).getRefreshLayout().autoLoadMore();
        waitFor(() -> count(activity, R.id.goods_gridview) == 12);
        // The later page keeps the tab's order, and the set-size check again rules out a repeated
        // page.
        waitFor(() -> new HashSet<>(texts(root, R.id.content_id)).size() == 12);
    }

    /** B9: the ten-a-day list is ranked 01, 02...; a row opens its goods page. */
    @Test
    public void tenADayIsRanked() {
        TenDayActivity ten = slot(start(), R.id.ten_day_layout, TenDayActivity.class);
        View root = ten.getWindow().getDecorView();
        // Rank labels are two-digit strings, so the fourth row reads "04", not "4".
        waitFor(() -> texts(root, R.id.number_paixu).size() == 4);
        assertEquals(Arrays.asList("01", "02", "03", "04"), texts(root, R.id.number_paixu));
        assertEquals(Arrays.asList("纯棉圆领短袖T恤 女", "商务休闲衬衫 男 长袖", "纯棉袜子 男 10双装", "补水保湿面膜 20片"),
                texts(root, R.id.incturd_id));
        assertEquals(Arrays.asList("¥9.90", "¥99.00", "¥9.90", "¥49.00"), texts(root, R.id.pice_id));
        AdapterView<?> rows = ten.findViewById(R.id.ten_day_list);
        // The wait holds until the third row's image has loaded, so the rows exist before one of
        // them is clicked.
        waitFor(() -> ((ImageView) rows.getChildAt(2).findViewById(R.id.goods_id)).getDrawable() != null);
        // Position 1 is the second row, and its goods link is expected as the data of the last
        // started Intent.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals("https://item.taobao.com/item.htm?id=60001007", lastStarted().getDataString());
    }

    /** B10: self-operated goods sort by time, sales and price; a tap opens that item's detail. */
    @Test
    public void selfOperatedSortsAndOpensDetail() {
        ToadyNewActivity shop = slot(start(), R.id.shang_xin_layout, ToadyNewActivity.class);
        assertEquals("自营", ((TextView) shop.findViewById(R.id.title_id)).getText().toString());
        View root = shop.getWindow().getDecorView();
        // Six goods make up the first page of the self-operated list.
        waitFor(() -> count(shop, R.id.my_grid_list) == 6);
        assertEquals(Arrays.asList("自营真丝围巾", "自营玻尿酸精华液"), texts(root, R.id.content_id).subList(0, 2));
        tap(shop, R.id.index_zhuanchang_id);
        waitFor(() -> texts(root, R.id.content_id).get(1).equals("自营保湿面霜 50g"));
        assertEquals("已售1200", texts(root, R.id.yi_shou).get(0));
        tap(shop, R.id.index_shangpin_id);
        waitFor(() -> texts(root, R.id.content_id).get(1).equals("自营纯棉短袖T恤"));
        assertEquals(Arrays.asList("¥19.90", "¥59.00"), texts(root, R.id.spice_id).subList(0, 2));
        // The view clicked is the second laid-out row after the price sort, and the opened detail
        // gets gid 1.
        refresh(shop, R.id.my_grid_list).getRecyclerView().getChildAt(1).findViewById(R.id.item_id).performClick();
        assertEquals(1, next(TeMaiGoodsDetileActivity.class).getIntent().getIntExtra("gid", 0));
    }

    /** B10: load-more asks for the next page only while the last page had goods. */
    @Test
    public void selfOperatedStopsAfterAnEmptyPage() {
        ToadyNewActivity shop = slot(start(), R.id.shang_xin_layout, ToadyNewActivity.class);
        RefreshRecyclerView list = refresh(shop, R.id.my_grid_list);
        DelegateAdapter pages = (DelegateAdapter) list.getRecyclerView().getAdapter();
        // One sub-adapter means only page 1 is bound at this point.
        waitFor(() -> pages.getAdaptersCount() == 1);
        list.getRefreshLayout().autoLoadMore();
        waitFor(() -> pages.getAdaptersCount() == 2);
        // A second adapter holding no goods leaves the total at 6, so page 2 came back empty.
        assertEquals(6, pages.getItemCount());
        list.getRefreshLayout().autoLoadMore();
        // waitFor on the clock acts as a one-second pause, which gives a second load-more a chance
        // to bind another page before the count is checked.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(2, pages.getAdaptersCount());
    }

    /**
     * B11: the flash sale, newest first; tabs sort by price and coupon; load-more adds page 2; a
     * row of goods without a coupon shows none.
     */
    @Test
    public void flashSaleSortsAndPages() {
        XianShiActivity sale = slot(start(), R.id.xian_shi_miao_layout, XianShiActivity.class);
        assertEquals("限时抢购", ((TextView) sale.findViewById(R.id.title_id)).getText().toString());
        View root = sale.getWindow().getDecorView();
        waitFor(() -> count(sale, R.id.goods_gridview) == 10);
        assertEquals("天猫  休闲夹克 男 春季", texts(root, R.id.title).get(0));
        RecyclerView list = refresh(sale, R.id.goods_gridview).getRecyclerView();
        // The list scrolls 50 pixels at a time, at most 100 times (5000 pixels), until the
        // umbrella row is bound; row returns null while that row is not shown.
        for (int i = 0; i < 100 && row(root, "淘宝  折叠晴雨伞") == null; i++) {
            list.scrollBy(0, 50);
        }
        // A row without a coupon must show empty text, not a coupon value left over from the row
        // it reuses.
        assertEquals("", text(row(root, "淘宝  折叠晴雨伞"), R.id.juan_num));
        // Scrolling back to the top makes texts(...).get(0) read the real first row after the next
        // sort.
        list.scrollToPosition(0);
        tap(sale, R.id.index_xianshi_id);
        waitFor(() -> texts(root, R.id.price_id).get(0).equals("¥49.00"));
        assertEquals("已售 12000", texts(root, R.id.solat_id).get(0));
        tap(sale, R.id.index_tao_id);
        waitFor(() -> texts(root, R.id.juan_num).get(0).equals("50元劵"));
        refresh(sale, R.id.goods_gridview).getRefreshLayout().autoLoadMore();
        waitFor(() -> count(sale, R.id.goods_gridview) == 12);
    }

    /** B12: the 9.9 channel: each category page lists its own 9.9 goods; an empty one says so. */
    @Test
    public void nineNineChannelByCategory() {
        // Menu id 69 opens the 9.9 channel. Its category pages are YouPinHuiFragment instances
        // told apart by their "title" argument.
        NewGoodsActivity jiu = menu(start(), 69, NewGoodsActivity.class);
        assertEquals("九块九", ((TextView) jiu.findViewById(R.id.title_id)).getText().toString());
        View[] page = new View[1];
        // count(View) casts special_girdle to RefreshRecyclerView, so this counts the page's
        // goods, not its child views.
        waitFor(() -> (page[0] = view(jiu, YouPinHuiFragment.class, "170", R.id.special_girdle)) != null
                && count(page[0]) == 5);
        // tapText clicks the first visible TextView with this exact text inside the category
        // strip.
        tapText(jiu.findViewById(R.id.recycler_view), "女装");
        waitFor(() -> (page[0] = view(jiu, YouPinHuiFragment.class, "171", R.id.special_girdle)) != null
                && count(page[0]) == 2);
        assertEquals(Arrays.asList("纯棉圆领短袖T恤 女", "儿童防滑袜 5双"), texts(page[0], R.id.content_id));
        tapText(jiu.findViewById(R.id.recycler_view), "数码");
        // 数码 is pager page 4, and its fragment titled "174" shows the no-data text.
        assertEquals(4, ((ViewPager) jiu.findViewById(R.id.amoy_view_pager)).getCurrentItem());
        waitFor(() -> (page[0] = view(jiu, YouPinHuiFragment.class, "174", R.id.not_tv)) != null
                && page[0].getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) page[0]).getText().toString());
    }

    /** B13: 优品汇 with its sort bar; the bar hides on an empty category. */
    @Test
    public void youPinHuiSortBar() {
        NewGoodsActivity you = menu(start(), 82, NewGoodsActivity.class);
        assertEquals("优品汇", ((TextView) you.findViewById(R.id.title_id)).getText().toString());
        Fragment[] page = new Fragment[1];
        // The page fragment is kept rather than a single view, so later lookups stay inside this
        // page's own view.
        waitFor(() -> (page[0] = fragment(you.getSupportFragmentManager(), YouPinHuiNewFragment.class, "170")) != null
                && page[0].getView() != null && count(page[0].getView().findViewById(R.id.goods_gridview)) == 6);
        View root = page[0].getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.set_sort).getVisibility());
        assertEquals("针织开衫 春秋薄款", texts(root, R.id.content_id).get(0));
        // The sort buttons are found in this page's view rather than in the whole window.
        root.findViewById(R.id.index_xianshi_id).performClick();
        waitFor(() -> texts(root, R.id.spice_id).get(0).equals("¥39.90"));
        root.findViewById(R.id.index_tao_id).performClick();
        waitFor(() -> texts(root, R.id.content_id).get(0).equals("亚麻衬衫 男 短袖"));
        tapText(you.findViewById(R.id.recycler_view), "数码");
        View[] empty = new View[1];
        waitFor(() -> (empty[0] = view(you, YouPinHuiNewFragment.class, "174", R.id.not_tv)) != null
                && empty[0].getVisibility() == View.VISIBLE);
        // On an empty category the sort bar is GONE, not just hidden, so it takes up no space.
        assertEquals(View.GONE, view(you, YouPinHuiNewFragment.class, "174", R.id.set_sort).getVisibility());
    }

    /** B12, B13: a channel's view made again shows its own first page in the new pager. */
    @Test
    public void channelsShowTheirPagesAfterTheirViewIsMadeAgain() {
        MainActivity main = start();
        NewGoodsActivity jiu = menu(main, 69, NewGoodsActivity.class);
        // The channel fragment is detached and attached again to make its view anew. The wait then
        // checks that page "170"'s list sits inside that new view.
        Fragment channel = remade(jiu, YouPinHuiMainlFragment.class, YouPinHuiFragment.class);
        waitFor(() -> within(channel.getView(), view(jiu, YouPinHuiFragment.class, "170", R.id.special_girdle)));
        NewGoodsActivity you = menu(main, 82, NewGoodsActivity.class);
        Fragment choice = remade(you, YouPinHuiMainNewFragment.class, YouPinHuiNewFragment.class);
        waitFor(() -> within(choice.getView(), view(you, YouPinHuiNewFragment.class, "170", R.id.goods_gridview)));
    }

    /** Taps the home menu grid's item with this id and follows to the screen it opens. */
    private static <T extends Activity> T menu(MainActivity main, int id, Class<T> screen) {
        // The grid of home fragment "170" is used only once its adapter holds items, because
        // tapItem reads the items from that adapter.
        AdapterView<?>[] grid = new AdapterView<?>[1];
        waitFor(() -> {
            grid[0] = (AdapterView<?>) view(main, DetileGoodsFragment.class, "170", R.id.gridle_item);
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getCount() > 0;
        });
        tapItem(grid[0], id);
        return next(screen);
    }

    /** Taps one of the home page's image slots and follows to the screen it opens. */
    private static <T extends Activity> T slot(MainActivity main, int slot, Class<T> screen) {
        View[] view = new View[1];
        // slot is a view id inside home fragment "170", and that view is clicked as soon as it
        // exists.
        waitFor(() -> (view[0] = view(main, DetileGoodsFragment.class, "170", slot)) != null);
        view[0].performClick();
        return next(screen);
    }

    /**
     * Grid items must be TableEntity or GirdViewEntity; any other type fails the cast to
     * GirdViewEntity.
     */
    private static void tapItem(AdapterView<?> grid, int id) {
        for (int i = 0; i < grid.getCount(); i++) {
            Object item = grid.getItemAtPosition(i);
            int itemId = item instanceof TableEntity ? ((TableEntity) item).getId()
                    : ((GirdViewEntity) item).getId();
            if (itemId == id) {
                // The clicked view is made fresh by the adapter for position i, so the item does
                // not need to be on screen. Its position is also passed as the id.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        // If no item carries the id, the test fails with the missing id in the message.
        throw new AssertionError("no item " + id);
    }

    private static void tapText(View root, String text) {
        // views lists only visible views, so text on a hidden view is never clicked.
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                waitFor(() -> true);
                return;
            }
        }
        // If no visible TextView has the text, the test fails naming that text.
        throw new AssertionError("no " + text);
    }

    /** The view with this id in the shown fragment of this type (with this "title" argument). */
    private static View view(Activity activity, Class<?> type, String title, int id) {
        Fragment fragment = fragment(((FragmentActivity) activity).getSupportFragmentManager(),
                type, title);
        // Null is returned until the fragment exists and has made its view, which lets waitFor
        // lambdas simply retry.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(id);
    }

    /**
     * The search is depth first: each fragment is checked before its child fragments, so an outer
     * match is returned before an inner one. A null title matches any fragment of the type.
     */
    private static Fragment fragment(FragmentManager manager, Class<?> type, String title) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && (title == null || title.equals(fragment.getArguments().getString("title")))) {
                return fragment;
            }
            Fragment inner = fragment(fragment.getChildFragmentManager(), type, title);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The screen's channel fragment, once its first page shows, with its view made again. */
    private static Fragment remade(FragmentActivity screen, Class<?> type, Class<?> page) {
        // Waiting for page "170"'s not_tv makes sure the first page's view exists before the
        // channel's view is taken down.
        waitFor(() -> view(screen, page, "170", R.id.not_tv) != null);
        Fragment channel = fragment(screen.getSupportFragmentManager(), type, null);
        // commitNow runs detach and then attach right away, so the channel returned already has
        // its newly made view.
        screen.getSupportFragmentManager().beginTransaction().detach(channel).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(channel).commitNow();
        return channel;
    }

    /** Whether the view shows inside root. */
    private static boolean within(View root, View view) {
        // The view's parents are followed upward until root is reached or a parent is not a View.
        // The result is true only if root was met; a null view gives false.
        while (view != null && view != root) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null;
    }

    private static RefreshRecyclerView refresh(Activity activity, int id) {
        // The generic findViewById infers RefreshRecyclerView, so the cast fails if the id belongs
        // to another view type.
        return activity.findViewById(id);
    }

    /** Pulls the goods list down and waits until its first page has come back and is laid out. */
    private static void reload(Activity activity) {
        RecyclerView list = refresh(activity, R.id.goods_gridview).getRecyclerView();
        // The first sub-adapter is recorded so the wait can tell a newly loaded page 1 from the
        // old one.
        Object first = ((DelegateAdapter) list.getAdapter()).findAdapterByIndex(0);
        refresh(activity, R.id.goods_gridview).getRefreshLayout().autoRefresh();
        // The wait ends on a single, different sub-adapter with no pending adapter updates. Only
        // then are the rows laid out for texts to read.
        waitFor(() -> ((DelegateAdapter) list.getAdapter()).getAdaptersCount() == 1
                && ((DelegateAdapter) list.getAdapter()).findAdapterByIndex(0) != first && !list.hasPendingAdapterUpdates());
    }

    /** The number of goods a list holds, shown or scrolled away. */
    private static int count(Activity activity, int id) {
        return count(activity.findViewById(id));
    }

    private static int count(View list) {
        // The recycler's adapter count is used, so count covers every loaded item, not only the
        // views on screen.
        return ((RefreshRecyclerView) list).getRecyclerView().getAdapter().getItemCount();
    }

    private static List<View> views(View view, List<View> into) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree. Each
        // visible view is added before its children, which gives a depth-first pre-order.
        if (view.getVisibility() == View.VISIBLE) {
            into.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views(((ViewGroup) view).getChildAt(i), into);
                }
            }
        }
        return into;
    }
}
