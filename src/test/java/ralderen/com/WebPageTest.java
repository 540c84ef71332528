package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import ralderen.com.activity.MainActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.activity.WbeViewActivity;

public class WebPageTest extends AppTest {

    /** W1: a home goods tap opens its page as a web page, or in the Taobao app once that is installed. */
    @Test
    public void goodsTapOpensItsTaobaoPage() {
        MainActivity main = start();
        View goods = homeGoods(main, "纯棉圆领短袖T恤 女");
        goods.performClick();
        Intent page = lastStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://item.taobao.com/item.htm?id=60001002", page.getDataString());
        assertNull(page.getPackage());
        installTaobao();
        goods.performClick();
        page = lastStarted();
        assertEquals("https://item.taobao.com/item.htm?id=60001002", page.getDataString());
        assertEquals("com.taobao.taobao", page.getPackage());
    }

    /** W1: goods without a link say so and open nothing. */
    @Test
    public void goodsWithoutLinkOpenNothing() {
        MainActivity main = start();
        homeGoods(main, "氨基酸洗面奶 温和").performClick();
        assertEquals("暂无商品详情", toast());
        assertNull(lastStarted());
    }

    /** W1: a search result opens its coupon page when it has a coupon, else its item page. */
    @Test
    public void searchResultOpensCouponOrItemPage() {
        SearchActivity search = SearchTest.openSearch(start());
        installTaobao();
        SearchTest.search(search, "牛仔裤");
        SearchTest.rows(search).get(0).performClick();
        assertEquals("http://item.taobao.com/item.htm?id=60001004", lastStarted().getDataString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        SearchTest.search(search, "运动短裤");
        waitFor(() -> SearchTest.results(search).get(0).startsWith("运动短裤"));
        SearchTest.rows(search).get(0).performClick();
        assertEquals("http://uland.taobao.com/coupon/edetail?itemId=60001008", lastStarted().getDataString());
    }

    /** W2: the Taobao order entry and the home "new" picture open the Taobao app. */
    @Test
    public void taobaoEntriesOpenTheTaobaoApp() {
        installTaobao();
        MainActivity main = start();
        ComponentName taobao = new ComponentName("com.taobao.taobao", "com.taobao.tao.welcome.Welcome");
        View picture = newPicture(main);
        picture.performClick();
        assertEquals(taobao, lastStarted().getComponent());
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.tao_bao_order);
        assertEquals(taobao, lastStarted().getComponent());
    }

    /** W2: without the Taobao app both entries ask to install it. */
    @Test
    public void taobaoEntriesWithoutTheAppAskToInstallIt() {
        MainActivity main = start();
        newPicture(main).performClick();
        assertEquals("未安装淘宝应用，请先安装应用", toast());
        tap(main, R.id.menu_my_fragment);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowToast.reset();
        tap(main, R.id.tao_bao_order);
        assertEquals("未安装淘宝应用，请先安装应用", toast());
        assertNull(lastStarted());
    }

    /** R1, Q3: "about us" opens the page that the backend names, under its title. */
    @Test
    public void aboutUsOpensItsPageWithTitle() {
        MainActivity main = start();
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.my_about);
        WbeViewActivity web = next(WbeViewActivity.class);
        TextView title = web.findViewById(R.id.title_id);
        assertEquals("关于我们", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("https://shop.example/index/about", shadowOf(web.webview).getLastLoadedUrl());
    }

    /** U1: the lucky-wheel entry of the home menu opens the wheel page with the user's id. */
    @Test
    public void luckyWheelOpensWithUserId() {
        MainActivity main = startLoggedIn();
        GridView menu = main.findViewById(R.id.gridle_item);
        waitFor(() -> menu.getCount() > 0);
        tapItem(menu, "幸运大转盘");
        WbeViewActivity web = next(WbeViewActivity.class);
        assertEquals("幸运大转盘", ((TextView) web.findViewById(R.id.title_id)).getText().toString());
        assertEquals("https://tb.shop.example/index/turntable/index/uid/1", shadowOf(web.webview).getLastLoadedUrl());
    }

    private static void installTaobao() {
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
    }

    /** The row of the home page's goods list that shows the title. */
    private static View homeGoods(MainActivity main, String title) {
        View list = main.findViewById(R.id.goods_girdle);
        waitFor(() -> !rows(list).isEmpty());
        for (View row : rows(list)) {
            if (title.equals(((TextView) row.findViewById(R.id.content_id)).getText().toString())) {
                return row.findViewById(R.id.item_id);
            }
        }
        throw new AssertionError("no goods " + title);
    }

    /** The home page's "new" picture, once its answer has come. */
    private static View newPicture(MainActivity main) {
        View picture = main.findViewById(R.id.new_go_img);
        waitFor(picture::hasOnClickListeners);
        return picture;
    }
}
