/*
 * Robolectric tests for the home screen and its tabs, covering badges, popups, category strips,
 * goods lists, banners and menu slots. Each test may first seed rows into the backend store, then
 * starts the activity, logged in or not. It waits with waitFor for lists that load asynchronously,
 * taps views, and checks either what is on screen or the last intent the app started, read through
 * opened(). The private helpers at the end seed rows, find views, parse prices and sold counts,
 * check sort order, tap grid and banner entries, and read the launched intent.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ralderen.com.activity.BannerActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.MyMessageActivity;
import ralderen.com.activity.NewGoodsActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.activity.TenDayActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.activity.XianShiActivity;
import ralderen.com.fragment.BrandGoodsListFragment;
import ralderen.com.fragment.BrandGroupFragment;
import ralderen.com.fragment.DetileGoodsFragment;
import ralderen.com.fragment.SpecialDetileFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.util.RefreshRecyclerView;

public class HomeTest extends AppTest {

    /** A3: the cart badge and the My tab's order counters count the user's own rows. */
    @Test
    public void badgeAndOrderCountersShowTheUsersCounts() {
        // Two cart rows belong to uid 1 and one to uid 2. The badge is expected to read 2, so the
        // uid 2 row must not be counted.
        row(backend().store().cart(), 1, 0);
        row(backend().store().cart(), 1, 0);
        row(backend().store().cart(), 2, 0);
        // The store is cleared first, so the ids that row() gives as size + 1 start again at 1 and
        // only the rows below take part in the counts.
        backend().store().orders().clear();
        // Two of these rows share status 13, which matches the pay count of 2. The single 2 and
        // the single 5 match the two counters expected to read 1.
        for (int status : new int[]{13, 13, 2, 5}) {
            row(backend().store().orders(), 1, status);
        }
        // This is another user's order. If it were counted, the fa_num or comment_num badge would
        // show instead of staying GONE.
        row(backend().store().orders(), 2, 1);
        startLoggedIn();
        // The home screen asks for the counts when it comes up: the app is started again.
        MainActivity main = start();
        ViewGroup cartTab = main.findViewById(R.id.menu_shopping_cart);
        // The count arrives asynchronously, so the test polls until any text in the cart tab holds
        // it instead of asserting at once.
        waitFor(() -> texts(cartTab, 0).contains("2"));
        tap(main, R.id.menu_my_fragment);
        assertEquals(Arrays.asList("2"), texts(main.findViewById(R.id.pay_num), R.id.pay_num));
        assertEquals(Arrays.asList("1"), texts(main.findViewById(R.id.receive_num), R.id.receive_num));
        assertEquals(Arrays.asList("1"), texts(main.findViewById(R.id.tui_num), R.id.tui_num));
        // A counter with no matching orders is hidden rather than showing 0.
        assertEquals(View.GONE, main.findViewById(R.id.fa_num).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.comment_num).getVisibility());
    }

    /** A4: a visitor sees the new-user coupon; its image asks for a login, closing hides it. */
    @Test
    public void newUserCouponPopup() {
        MainActivity main = start();
        View popup = main.findViewById(R.id.ling_xin);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        // This runs as a visitor, so tapping the coupon image both hides the popup and sends the
        // user to login.
        tap(main, R.id.img_ic);
        assertEquals(View.GONE, popup.getVisibility());
        next(LoginActivity.class);
        // The home screen is started again to get a fresh popup, so that the close button can be
        // checked on its own.
        main = start();
        View again = main.findViewById(R.id.ling_xin);
        waitFor(() -> again.getVisibility() == View.VISIBLE);
        tap(main, R.id.close_colore_id);
        assertEquals(View.GONE, again.getVisibility());
    }

    /** A4: a logged-in user who has not taken the welfare gets the coupon centre from the image. */
    @Test
    public void couponImageOpensTheCouponCentreWhenLoggedIn() {
        startLoggedIn();
        MainActivity main = start();
        View popup = main.findViewById(R.id.ling_xin);
        waitFor(() -> popup.getVisibility() == View.VISIBLE);
        tap(main, R.id.img_ic);
        // Once logged in, the same image opens the integral mall with type "2" instead of login.
        assertEquals("2", opened(IntegralMallActivity.class).getStringExtra("type"));
    }

    /** B1: tapping the category strip turns the pager, and turning the pager marks the strip. */
    @Test
    public void stripAndPagerFollowEachOther() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.view_pager);
        RecyclerView strip = main.findViewById(R.id.fen_lay_test);
        // The strip fills asynchronously, and index 2 must exist before it can be tapped.
        waitFor(() -> strip.getChildCount() > 2);
        strip.getChildAt(2).findViewById(R.id.tiem_id).performClick();
        // The click only posts the page change, so the main looper is run before the pager is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        // The entry at index 2 is expected to be 男装, and it must be the only one in the highlight
        // colour (see marked).
        assertEquals("男装", marked(strip));
        // This checks the reverse direction: turning the pager directly must move the highlight to
        // the entry at index 1.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("女装", marked(strip));

        // The drop-down arrow opens the full category layout, and the up arrow at 122 closes it
        // again.
        tap(main, R.id.ic_down_id);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fen_lei_layout).getVisibility());
        tap(main, R.id.accrw_up);
        assertEquals(View.GONE, main.findViewById(R.id.fen_lei_layout).getVisibility());
        assertTrue(whole(main.findViewById(R.id.search_goods_id)));
        tap(main, R.id.search_goods_id);
        // The search box opens search in "goods" mode, under the extra key spelled "tage".
        assertEquals("goods", opened(SearchActivity.class).getStringExtra("tage"));
        tap(main, R.id.search_tab_id);
        opened(MyMessageActivity.class);
    }

    /** B2: the home page lists goods cheapest first; load-more and scrolling to the end add page 2. */
    @Test
    public void homePageGoodsPageAndRefresh() {
        MainActivity main = start();
        // The page tagged "170" is the home page of the pager. The tag chooses which fragment
        // instance page() returns.
        View page = page(main, DetileGoodsFragment.class, "170");
        waitFor(() -> texts(page, R.id.content_id).size() == 10);
        // Direction 1 means prices must never fall from one row to the next.
        assertSorted(prices(page), 1);
        RefreshRecyclerView list = page.findViewById(R.id.goods_girdle);
        list.getRefreshLayout().autoLoadMore();
        waitFor(() -> texts(page, R.id.content_id).size() == 20);
        // Twenty distinct titles show that page 2 brought new goods and did not append page 1
        // again.
        assertEquals(20, new HashSet<>(texts(page, R.id.content_id)).size());
        list.getRefreshLayout().autoRefresh();
        // A refresh drops back to exactly 10 rows, so it replaces the list rather than adding to
        // it.
        waitFor(() -> texts(page, R.id.content_id).size() == 10);
        NestedScrollView scroll = page.findViewById(R.id.nestedScrollView);
        // Scrolling the outer scroll view to its bottom must trigger load-more by itself, without
        // the refresh layout being called.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        waitFor(() -> texts(page, R.id.content_id).size() == 20);
    }

    /** B2: each sort tab reloads page 1 in its own order. */
    @Test
    public void sortTabsOrderTheGoods() {
        MainActivity main = start();
        View page = page(main, DetileGoodsFragment.class, "170");
        waitFor(() -> texts(page, R.id.content_id).size() == 10);
        page.findViewById(R.id.index_shangpin_id).performClick();
        // Waiting on the first row's sold text shows that the new order has arrived and this is
        // not the old list.
        waitFor(() -> texts(page, R.id.yi_shou).get(0).equals("已售15000"));
        List<Integer> sold = new ArrayList<>();
        for (String text : texts(page, R.id.yi_shou)) {
            // substring(2) drops the two-character 已售 prefix, so "已售15000" becomes 15000.
            sold.add(Integer.valueOf(text.substring(2)));
        }
        // Direction -1 means sold counts must never rise from one row to the next.
        assertSorted(sold, -1);
        page.findViewById(R.id.index_zhuanchang_id).performClick();
        // Each tab is checked by waiting for the first row it is known to put on top.
        waitFor(() -> texts(page, R.id.content_id).get(0).equals("防晒喷雾 SPF50"));
        page.findViewById(R.id.index_tao_id).performClick();
        waitFor(() -> texts(page, R.id.juan_shu).get(0).equals("50元劵"));
        page.findViewById(R.id.index_xianshi_id).performClick();
        waitFor(() -> texts(page, R.id.spice_id).get(0).equals("¥9.90"));
        assertSorted(prices(page), 1);
        // After several tab switches the list still holds 10 rows, so every tab reloads page 1
        // instead of adding pages.
        assertEquals(10, texts(page, R.id.content_id).size());
    }

    /** B2: rows bound again by a new sort strike through and grey only a list price, in smooth text. */
    @Test
    public void reboundRowsStyleOnlyTheirOwnPrice() {
        MainActivity main = start();
        View page = page(main, DetileGoodsFragment.class, "170");
        waitFor(() -> texts(page, R.id.content_id).size() == 10);
        // After a sort the rows are bound again, which is when styling left over from an earlier
        // binding would show up.
        page.findViewById(R.id.index_shangpin_id).performClick();
        waitFor(() -> texts(page, R.id.yi_shou).get(0).equals("已售15000"));
        for (View row : rows(page.findViewById(R.id.goods_girdle))) {
            TextView label = row.findViewById(R.id.yuan_jia_id);
            // A label starting with 原价 is a list price. Only those labels may be struck through
            // and drawn in colorText, and every other label must be in colorTopaza.
            boolean listPrice = label.getText().toString().startsWith("原价");
            assertEquals(listPrice, (label.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            assertEquals(main.getResources().getColor(listPrice ? R.color.colorText : R.color.colorTopaza),
                    label.getCurrentTextColor());
            // Anti-aliasing must stay on for every label, whatever the other paint flags are.
            assertTrue((label.getPaintFlags() & Paint.ANTI_ALIAS_FLAG) != 0);
        }
    }

    /** B2: a category page shows its sub-categories and only its own goods; empty ones say so. */
    @Test
    public void categoryPageShowsItsSubCategoriesAndGoods() {
        MainActivity main = start();
        View page = page(main, DetileGoodsFragment.class, "171");
        // Category "171" holds 8 goods, and the set comparison below ignores their order.
        waitFor(() -> texts(page, R.id.content_id).size() == 8);
        assertEquals(new HashSet<>(Arrays.asList("法式碎花连衣裙 收腰显瘦", "纯棉圆领短袖T恤 女",
                "雪纺长裙 度假风", "高腰阔腿牛仔裤 女", "针织开衫 春秋薄款", "宽松卫衣 女 加绒",
                "婴儿纯棉连体衣", "儿童防滑袜 5双")), new HashSet<>(texts(page, R.id.content_id)));
        AdapterView<?> grid = page.findViewById(R.id.gridle_item);
        // The same grid id that holds the home menu here holds the category's sub-categories.
        waitFor(() -> texts(grid, R.id.title_id).equals(Arrays.asList("连衣裙", "T恤")));
        // The position and id passed are both 0 for the first child. The intent should carry that
        // sub-category's own id, 1711.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = opened(TabItemActivity.class);
        assertEquals("连衣裙", intent.getStringExtra("title"));
        assertEquals(1711, intent.getIntExtra("id", 0));
        // A category page hides the banner once its data has loaded.
        waitFor(() -> page.findViewById(R.id.detile_banner).getVisibility() == View.GONE);
    }

    /** B2: a goods tap opens its Taobao page. */
    @Test
    public void goodsTapOpensTheTaobaoPage() {
        MainActivity main = start();
        View page = page(main, DetileGoodsFragment.class, "170");
        waitFor(() -> texts(page, R.id.content_id).size() == 10);
        // The clickable row is inside the wrapper's inner RecyclerView, not the wrapper itself.
        RecyclerView list = ((RefreshRecyclerView) page.findViewById(R.id.goods_girdle)).getRecyclerView();
        list.getChildAt(0).findViewById(R.id.item_id).performClick();
        // opened(null) is used because a Taobao page is not opened through a named activity class.
        assertEquals("https://item.taobao.com/item.htm?id=60001002", url(opened(null)));
    }

    /** B3: a banner opens its activity (is_lianjie 0) or its Taobao page (1). */
    @Test
    public void homeBannerOpensWhatItSays() {
        MainActivity main = start();
        View page = page(main, DetileGoodsFragment.class, "170");
        Banner banner = page.findViewById(R.id.detile_banner);
        // Banner 0 has is_lianjie 0 and opens BannerActivity with its id, image path and title.
        tapBanner(banner, 0);
        Intent intent = opened(BannerActivity.class);
        assertEquals(101, intent.getIntExtra("id", 0));
        assertEquals("img/act101.png", intent.getStringExtra("img_url"));
        assertEquals("夏日清凉节", intent.getStringExtra("title"));
        // Banner 1 has is_lianjie 1 and opens the goods page by address instead.
        tapBanner(banner, 1);
        assertEquals("https://item.taobao.com/item.htm?id=60001003", url(opened(null)));
    }

    /** B4: the home menu grid and the image slots open their screens. */
    @Test
    public void menuGridAndSlotsOpenTheirScreens() {
        MainActivity main = start();
        View page = page(main, DetileGoodsFragment.class, "170");
        AdapterView<?> grid = page.findViewById(R.id.gridle_item);
        // All 10 menu entries must be bound before their positions are looked up by name.
        waitFor(() -> texts(grid, R.id.title_id).size() == 10);
        List<String> names = texts(grid, R.id.title_id);
        assertEquals("幸运大转盘", names.get(0));
        // Positions are found with indexOf, so a change in menu order breaks only the check that
        // the turntable comes first.
        tapItem(grid, names.indexOf("幸运大转盘"));
        // This test never logs in, and the turntable address carries uid 0.
        assertEquals("https://tb.shop.example/index/turntable/index/uid/0",
                opened(WbeViewActivity.class).getStringExtra("url"));
        tapItem(grid, names.indexOf("积分商城"));
        opened(IntegralMallActivity.class);
        tapItem(grid, names.indexOf("九块九"));
        assertEquals("jiu", opened(NewGoodsActivity.class).getStringExtra("tag"));
        tapItem(grid, names.indexOf("优品汇"));
        assertEquals("you", opened(NewGoodsActivity.class).getStringExtra("tag"));
        tapItem(grid, names.indexOf("领券中心"));
        assertEquals("juan", opened(SearchActivity.class).getStringExtra("tage"));
        tapItem(grid, names.indexOf("百元券"));
        assertEquals("百元劵", opened(WbeViewActivity.class).getStringExtra("name"));
        tapItem(grid, names.indexOf("人气爆款"));
        Intent intent = opened(TabItemActivity.class);
        assertEquals("人气爆款", intent.getStringExtra("title"));
        // The 人气爆款 entry opens the tab-item list for id 85, and its title is passed through
        // unchanged.
        assertEquals(85, intent.getIntExtra("id", 0));

        // The image slots are plain views with click listeners. They pass ids as strings (66, 83)
        // or a tag (bang).
        page.findViewById(R.id.ten_day_layout).performClick();
        assertEquals("66", opened(TenDayActivity.class).getStringExtra("id"));
        page.findViewById(R.id.xian_shi_miao_layout).performClick();
        opened(XianShiActivity.class);
        page.findViewById(R.id.shang_xin_layout).performClick();
        assertEquals("83", opened(ToadyNewActivity.class).getStringExtra("id"));
        page.findViewById(R.id.shangxin_layout).performClick();
        assertEquals("bang", opened(NewGoodsActivity.class).getStringExtra("tag"));
    }

    /** B7: the AmoySpecial tab shows its banner, the 精选 strip and the newest goods, paged. */
    @Test
    public void amoySpecialTab() {
        MainActivity main = start();
        tap(main, R.id.menu_amoy_special);
        View page = page(main, SpecialDetileFragment.class, "170");
        View strip = page.findViewById(R.id.gridview);
        View list = page.findViewById(R.id.special_girdle);
        // The newest-goods list and the 精选 strip are filled separately, and the test waits on the
        // list.
        waitFor(() -> texts(list, R.id.content_id).size() == 10);
        assertEquals("亚麻衬衫 男 短袖", texts(list, R.id.content_id).get(0));
        assertEquals(View.GONE, page.findViewById(R.id.not_tv).getVisibility());
        assertEquals(10, texts(strip, R.id.content_id).size());
        assertEquals("补水保湿面膜 20片", texts(strip, R.id.content_id).get(0));
        ((RefreshRecyclerView) list).getRefreshLayout().autoLoadMore();
        waitFor(() -> texts(list, R.id.content_id).size() == 11);

        // The strip is an AdapterView, so it is cast to one to tap an entry through its item
        // listener.
        AdapterView<?> grid = (AdapterView<?>) strip;
        tapItem(grid, 0);
        assertEquals("https://item.taobao.com/item.htm?id=60001014", url(opened(null)));
        // In this tab the banner opens a web view with a name and an address rather than
        // BannerActivity.
        tapBanner(page.findViewById(R.id.detile_banner), 0);
        Intent intent = opened(WbeViewActivity.class);
        assertEquals("轮播详情", intent.getStringExtra("name"));
        assertEquals("https://tb.promo-site.example/index/shopping/index/id/3", intent.getStringExtra("url"));
        page.findViewById(R.id.te_jia_layout).performClick();
        assertEquals(94, opened(TabItemActivity.class).getIntExtra("id", 0));
        page.findViewById(R.id.jiu_kuan_jiu).performClick();
        assertEquals("jiu", opened(NewGoodsActivity.class).getStringExtra("tag"));
        tap(main, R.id.tuan_search_id);
        assertEquals("goods", opened(SearchActivity.class).getStringExtra("tage"));
    }

    /** B7: without the hot list cached, the strip still gets the hot list and the list the newest. */
    @Test
    public void amoyStripWaitsForTheHotList() {
        MainActivity main = start();
        // The static hot-list cache is cleared after start but before the tab opens, so the strip
        // has to fetch the hot list itself.
        PublicEntity.TaoGoodList = null;
        tap(main, R.id.menu_amoy_special);
        View page = page(main, SpecialDetileFragment.class, "170");
        View strip = page.findViewById(R.id.gridview);
        View list = page.findViewById(R.id.special_girdle);
        // Both views are awaited together, so the test cannot pass while one of them is still
        // empty.
        waitFor(() -> texts(strip, R.id.content_id).size() == 10 && texts(list, R.id.content_id).size() == 10);
        assertEquals("补水保湿面膜 20片", texts(strip, R.id.content_id).get(0));
        assertEquals("亚麻衬衫 男 短袖", texts(list, R.id.content_id).get(0));
    }

    /** B7: a category with no goods shows not_tv; its strip entry turns the pager there. */
    @Test
    public void emptyAmoyCategoryShowsNotTv() {
        MainActivity main = start();
        tap(main, R.id.menu_amoy_special);
        RecyclerView strip = main.findViewById(R.id.recycler_view);
        // At least five entries must be laid out before index 4 can be tapped.
        waitFor(() -> strip.getChildCount() > 4);
        strip.getChildAt(4).findViewById(R.id.tiem_id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.amoy_view_pager)).getCurrentItem());
        // Pager position 4 is the fragment tagged "174", which has no goods.
        View page = page(main, SpecialDetileFragment.class, "174");
        waitFor(() -> page.findViewById(R.id.not_tv).getVisibility() == View.VISIBLE);
        // An empty category leaves the list with no rows at all while not_tv is shown.
        assertEquals(0, texts(page.findViewById(R.id.special_girdle), R.id.content_id).size());
        View women = page(main, SpecialDetileFragment.class, "171");
        waitFor(() -> texts(women, R.id.content_id).size() == 5);
        assertEquals(View.GONE, women.findViewById(R.id.not_tv).getVisibility());
        // The women's category has goods, so not_tv stays hidden. Its 精选 block is hidden as well,
        // as on any page but the first.
        assertEquals(View.GONE, women.findViewById(R.id.jing_xuan_layout).getVisibility());
    }

    /** B8: the brand tab's category grid toggles; brand cards show and open their goods list. */
    @Test
    public void brandFlashSales() {
        MainActivity main = start();
        tap(main, R.id.menu_brand_group);
        View brand = page(main, BrandGroupFragment.class, null);
        View layout = brand.findViewById(R.id.brand_fen_lei_layout);
        // The category grid is shown at once on the click, but its titles arrive later, hence the
        // wait at 344.
        brand.findViewById(R.id.brand_down_id).performClick();
        assertEquals(View.VISIBLE, layout.getVisibility());
        waitFor(() -> texts(layout, R.id.title_id).equals(Arrays.asList("首页", "女装", "男装", "美妆", "数码")));
        brand.findViewById(R.id.accrw_up).performClick();
        assertEquals(View.GONE, layout.getVisibility());

        View cards = page(main, BrandGoodsListFragment.class, "170");
        RecyclerView list = ((RefreshRecyclerView) cards.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        // The item count is read from the adapter, because only the rows on screen exist as child
        // views.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> titles = new ArrayList<>();
        // Each card is scrolled into view through row() before its texts are read.
        for (int i = 0; i < 3; i++) {
            titles.addAll(texts(row(list, i), R.id.title_id));
        }
        assertEquals(Arrays.asList("棉语品牌专场", "花漾品牌专场", "简行品牌专场"), titles);
        View first = row(list, 0);
        // The first card shows three goods in its own order, which is not the order of the goods
        // list.
        assertEquals(Arrays.asList("纯棉圆领短袖T恤 女", "宽松卫衣 女 加绒", "法式碎花连衣裙 收腰显瘦"),
                Arrays.asList(texts(first, R.id.one_title).get(0), texts(first, R.id.two_title).get(0),
                        texts(first, R.id.three_title).get(0)));
        // one_price is the sale price and one_yuan the list price of the card's first product.
        assertEquals(Arrays.asList("¥9.90", "¥19.90"),
                Arrays.asList(texts(first, R.id.one_price).get(0), texts(first, R.id.one_yuan).get(0)));
        row(list, 1).performClick();
        Intent intent = opened(TabItemActivity.class);
        assertEquals("花漾", intent.getStringExtra("title"));
        // The card passes its brand title and an active_id as a string, "202", rather than a
        // numeric id.
        assertEquals("202", intent.getStringExtra("active_id"));
    }

    /** B8: 品牌专场 after a load-more shows the brands once, not after the rows already there. */
    @Test
    public void brandTabReplacesLoadedPages() {
        MainActivity main = start();
        tap(main, R.id.menu_brand_group);
        View cards = page(main, BrandGoodsListFragment.class, "170");
        DelegateAdapter pages = (DelegateAdapter) ((RefreshRecyclerView) cards.findViewById(R.id.refreshRecyclerView))
                .getRecyclerView().getAdapter();
        // The first page is in place once it holds the 3 brand cards.
        waitFor(() -> pages.getItemCount() == 3);
        ((RefreshRecyclerView) cards.findViewById(R.id.refreshRecyclerView)).getRefreshLayout().autoLoadMore();
        // Load-more adds a second sub-adapter to the DelegateAdapter, one for each loaded page.
        waitFor(() -> pages.getAdaptersCount() == 2);
        cards.findViewById(R.id.zhuanchang_id).performClick();
        // The 品牌专场 tab reloads the cards. Once the adapter count has changed, the old pages must
        // be gone and only 3 cards left.
        waitFor(() -> pages.getAdaptersCount() != 2);
        assertEquals(3, pages.getItemCount());
    }

    /** B8: the brand tab's view made again shows its own brand cards in the new pager. */
    @Test
    public void brandTabShowsItsPageAfterItsViewIsMadeAgain() {
        MainActivity main = start();
        tap(main, R.id.menu_brand_group);
        page(main, BrandGoodsListFragment.class, "170");
        Fragment brand = main.getSupportFragmentManager().findFragmentByTag("BrandGroupFragment");
        // Detaching and then attaching with commitNow destroys the fragment's view and builds it
        // again at once, so a new pager is made.
        main.getSupportFragmentManager().beginTransaction().detach(brand).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(brand).commitNow();
        // The card title must show up in the rebuilt view, which shows that the new pager is given
        // its own pages again.
        waitFor(() -> texts(brand.getView(), R.id.title_id).contains("棉语品牌专场"));
    }

    /** B8: the home slot opens the same brand sale on its own screen, without the tab's title. */
    @Test
    public void brandSaleFromTheHomeSlot() {
        MainActivity main = start();
        // The 上新 slot on the home page is the way into the standalone brand-sale screen.
        page(main, DetileGoodsFragment.class, "170").findViewById(R.id.shangxin_layout).performClick();
        NewGoodsActivity screen = next(NewGoodsActivity.class);
        View brand = page(screen, BrandGroupFragment.class, null);
        // When the brand tab is hosted on its own screen, it hides its title bar.
        assertEquals(View.GONE, brand.findViewById(R.id.title_id).getVisibility());
        View cards = page(screen, BrandGoodsListFragment.class, "170");
        RecyclerView list = ((RefreshRecyclerView) cards.findViewById(R.id.refreshRecyclerView)).getRecyclerView();
        // The adapter may be set only after the data arrives, so it is checked for null before its
        // items are counted.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    /** Scrolls the list to the row and gives its view. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, so the view is polled until the layout manager
        // has bound it.
        list.scrollToPosition(position);
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Builds a row that matches a store record and appends it to the given list.
     */
    private static void row(List<Object> rows, int uid, int status) {
        JSONObject row = new JSONObject();
        // The id is the list size plus 1, so ids run from 1 and stay unique only while rows are
        // appended to a list that starts empty or has been cleared.
        row.put("id", rows.size() + 1);
        row.put("uid", uid);
        row.put("status", status);
        row.put("num", 1);
        rows.add(row);
    }

    /** The text of the strip entry shown in the highlight colour. */
    private static String marked(RecyclerView strip) {
        // The highlight is recognised by the colorTopaza text colour, not by any selected state.
        int colour = strip.getResources().getColor(R.color.colorTopaza);
        String found = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView text = strip.getChildAt(i).findViewById(R.id.tiem_id);
            if (text.getCurrentTextColor() == colour) {
                // A second highlighted entry fails the test, so exactly one entry may be marked.
                // If none is marked, null is returned.
                assertEquals(null, found);
                found = text.getText().toString();
            }
        }
        return found;
    }

    private static List<Double> prices(View page) {
        List<Double> prices = new ArrayList<>();
        for (String text : texts(page, R.id.spice_id)) {
            // substring(1) drops the leading ¥, so "¥9.90" becomes 9.90.
            prices.add(Double.valueOf(text.substring(1)));
        }
        return prices;
    }

    private static <T extends Comparable<T>> void assertSorted(List<T> values, int direction) {
        for (int i = 1; i < values.size(); i++) {
            // A pair fails when compareTo times direction is positive. With direction -1 and
            // values 3 then 2, compareTo gives 1 and the product is -1, so the pair passes. Equal
            // neighbours always pass.
            assertFalse(values.toString(), values.get(i - 1).compareTo(values.get(i)) * direction > 0);
        }
    }

    private static void tapItem(AdapterView<?> grid, int position) {
        // The child index is taken to equal the adapter position, which holds only while the grid
        // shows its first item at the top. performItemClick returns false when no listener is set,
        // and the assert catches that.
        assertTrue(grid.performItemClick(grid.getChildAt(position), position, position));
        // Runs the posted work so that the started activity is recorded before opened() reads it.
        ShadowLooper.idleMainLooper();
    }

    /** Turns the banner to the page and taps its image. */
    private static void tapBanner(Banner banner, int position) {
        // The banner's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > position);
        // Turning without smooth scroll moves the pager at once, so the target page sits at the
        // current scroll offset.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is found by its left edge matching scrollX, since a child's index in
            // the pager need not match its page position.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no child lines up with the scroll offset, meaning the page could not
        // be brought on screen.
        throw new AssertionError("no banner page " + position);
    }

    /** The last screen the app started, checked to be of this type when a type is given. */
    private static Intent opened(Class<?> type) {
        Intent last = lastStarted();
        // Fails if the tapped view started nothing.
        assertTrue(last != null);
        // Pass null for an intent that has no component, such as one opened by address. Calling
        // getComponent() on it would give null, and reading its class name would throw.
        if (type != null) {
            assertEquals(type.getName(), last.getComponent().getClassName());
        }
        return last;
    }

    /** The address a page was opened with, as a web page's extra or as the Taobao app's data. */
    private static String url(Intent intent) {
        // A web-view screen carries the address in its "url" extra. Otherwise the address is the
        // intent's data URI.
        return intent.hasExtra("url") ? intent.getStringExtra("url") : intent.getDataString();
    }
}
