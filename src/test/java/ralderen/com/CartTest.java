package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import ralderen.com.activity.ConFirmActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.model.CartGoodsEntity;

/** The cart tab: list, selection and total, check-out, delete, move to favourites, row links. */
@Config(qualifiers = "h2000dp")
public class CartTest extends AppTest {

    /** A cart row of the seed user, as an earlier add-to-cart on the goods detail page left it. */
    static void inCart(int id, int item, int num, String price, String parameters, String title) {
        // The true argument gives fastjson an insertion-ordered map, so the fields keep this
        // order. Every value is a string, and price is the row's total rather than the unit price:
        // twoInCart stores 118.00 for 2 T-shirts.
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(id));
        row.put("uid", "1");
        row.put("goodid", String.valueOf(item));
        row.put("title", title);
        row.put("num", String.valueOf(num));
        row.put("price", price);
        row.put("parameters", parameters);
        row.put("server", "48");
        row.put("create_time", "1700500000");
        backend().store().cart().add(row);
    }

    /** Two rows: a T-shirt (2 × 59.00) and a face cream (98.00). */
    static void twoInCart() {
        // The parameters field is colour, image path and size joined by commas; the row shows them
        // as size then colour, so "清爽型,img/upload/item3w.png,50g" appears as "50g,清爽型".
        inCart(7, 1, 2, "118.00", "白色,img/upload/item1w.png,M", "自营纯棉短袖T恤");
        inCart(9, 3, 1, "98.00", "清爽型,img/upload/item3w.png,50g", "自营保湿面霜 50g");
    }

    /** Logs in and opens the cart tab, once its rows have come. */
    static MainActivity openCart() {
        return openCart(startLoggedIn());
    }

    static MainActivity openCart(MainActivity main) {
        tap(main, R.id.menu_shopping_cart);
        // The adapter is only set once the cart request has answered, so a null adapter means the
        // rows have not arrived yet.
        waitFor(() -> list(main).getAdapter() != null);
        return main;
    }

    static ListView list(MainActivity main) {
        return main.findViewById(R.id.my_goods_list);
    }

    /**
     * The argument is a child index among laid-out views, not an adapter position; the tall
     * h2000dp screen lets every seeded row be laid out at once.
     */
    static View row(MainActivity main, int i) {
        return list(main).getChildAt(i);
    }

    static void choose(MainActivity main, int i) {
        // The chose_id inside a row is that row's own check mark; the same id under
        // jie_suan_layout is the select-all mark.
        row(main, i).findViewById(R.id.chose_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a bottom-bar view; time moves on first, as taps closer than 500 ms count once. */
    static void press(View scope, int id) {
        // Idling 600 ms before the click keeps two presses in a row from being merged into one by
        // the 500 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        scope.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String total(MainActivity main) {
        return ((TextView) main.findViewById(R.id.all_money)).getText().toString();
    }

    /** G1: my cart lists what was added on the goods detail page, after what was there. */
    @Test
    public void cartListsAddedGoods() {
        inCart(1, 3, 1, "98.00", "清爽型,img/upload/item3w.png,50g", "自营保湿面霜 50g");
        MainActivity main = startLoggedIn();
        TeMaiGoodsDetileActivity detail = GoodsDetailTest.threeSocks(main);
        tap(detail, R.id.jia_gouwuche);
        waitFor(() -> backend().store().cart().size() == 2);
        openCart(main);
        assertEquals(2, list(main).getAdapter().getCount());
        assertEquals("共有2件宝贝", ((TextView) main.findViewById(R.id.number_id)).getText().toString());
        assertEquals("自营保湿面霜 50g", ((TextView) row(main, 0).findViewById(R.id.content_id)).getText().toString());
        assertEquals("50g,清爽型", ((TextView) row(main, 0).findViewById(R.id.juti_content_id)).getText().toString());
        View added = row(main, 1);
        assertEquals(FavoritesTest.SOCKS, ((TextView) added.findViewById(R.id.content_id)).getText().toString());
        assertEquals("男款,混色", ((TextView) added.findViewById(R.id.juti_content_id)).getText().toString());
        assertEquals("共3件商品", ((TextView) added.findViewById(R.id.shang_pin_num_id)).getText().toString());
        assertEquals("合计：¥59.70", ((TextView) added.findViewById(R.id.all_money_id)).getText().toString());
        assertEquals("最晚24小时内发货", ((TextView) added.findViewById(R.id.type_one_id)).getText().toString());
    }

    /** G2: choosing rows and select-all keep the total and the select-all mark in step. */
    @Test
    public void totalFollowsTheSelection() {
        // Trace: row 0 gives 118.00; adding row 1 gives 118.00 + 98.00 = 216.00 and turns the
        // select-all mark on; dropping row 0 leaves 98.00 and turns it off; select-all then gives
        // 216.00, and a second press gives 0.00 and clears each row's mark.
        twoInCart();
        MainActivity main = openCart();
        ImageView all = main.findViewById(R.id.jie_suan_layout).findViewById(R.id.chose_id);
        choose(main, 0);
        assertEquals("合计：¥118.00", total(main));
        choose(main, 1);
        assertEquals("合计：¥216.00", total(main));
        assertEquals(R.mipmap.shoping_cart_chosr_true, shadowOf(all.getDrawable()).getCreatedFromResId());
        choose(main, 0);
        assertEquals("合计：¥98.00", total(main));
        assertEquals(R.mipmap.shoping_cart_chose_false, shadowOf(all.getDrawable()).getCreatedFromResId());
        press(main.findViewById(R.id.jie_suan_layout), R.id.chose_id);
        assertEquals("合计：¥216.00", total(main));
        press(main.findViewById(R.id.jie_suan_layout), R.id.chose_id);
        assertEquals("合计：¥0.00", total(main));
        assertEquals(R.mipmap.shoping_cart_chose_false,
                shadowOf(((ImageView) row(main, 1).findViewById(R.id.chose_id)).getDrawable()).getCreatedFromResId());
    }

    /** G3: the chosen rows and their total go to the order screen; with none chosen, a notice. */
    @Test
    public void checkOutTheSelection() {
        twoInCart();
        MainActivity main = openCart();
        // With nothing chosen the button only shows a notice, and no screen opens.
        press(main.findViewById(R.id.jie_suan_layout), R.id.jie_suan_id);
        assertEquals("请选择需要购买的商品", toast());
        choose(main, 1);
        press(main.findViewById(R.id.jie_suan_layout), R.id.jie_suan_id);
        ConFirmActivity confirm = next(ConFirmActivity.class);
        // The order screen gets the chosen rows as a serialized list; with only row 1 chosen it
        // holds the cream alone, goodid "3", and all_money carries the bare "98.00" without the
        // currency sign.
        List<CartGoodsEntity> body = (List<CartGoodsEntity>) confirm.getIntent().getSerializableExtra("body");
        assertEquals(1, body.size());
        assertEquals("3", body.get(0).getGoodid());
        assertEquals("98.00", confirm.getIntent().getStringExtra("all_money"));
    }

    /** G3: the total shown stays with the chosen rows through manage mode; a reload starts it again. */
    @Test
    public void shownTotalFollowsTheChosenRows() throws ReflectiveOperationException {
        twoInCart();
        MainActivity main = openCart();
        choose(main, 1);
        // The first tap enters manage mode and the press leaves it; press is needed here because
        // the second tap comes right after the first.
        tap(main, R.id.guan_li);
        press(main.getWindow().getDecorView(), R.id.guan_li);
        assertEquals("合计：¥98.00", total(main));
        press(main.findViewById(R.id.jie_suan_layout), R.id.jie_suan_id);
        assertEquals("98.00", next(ConFirmActivity.class).getIntent().getStringExtra("all_money"));
        // The adapter instance is kept so that the wait below can tell, by identity, when the
        // reload has replaced it.
        Object shown = list(main).getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class,
                list(main).getParent(), "mListener")).onRefresh();
        // The refresh is fired by calling SwipeRefreshLayout's listener, read from its private
        // field, as a pull-down would; the new adapter starts with nothing chosen, hence 0.00.
        waitFor(() -> list(main).getAdapter() != shown);
        assertEquals("合计：¥0.00", total(main));
    }

    /** G4: in manage mode the chosen rows are deleted and the cart reloads; the total starts again. */
    @Test
    public void deleteChosenRows() {
        twoInCart();
        MainActivity main = openCart();
        tap(main, R.id.guan_li);
        // With no row chosen, delete only shows a notice.
        press(main.findViewById(R.id.guan_li_layout), R.id.deltel_id);
        assertEquals("请选择需要删除的商品", toast());
        choose(main, 0);
        press(main.findViewById(R.id.guan_li_layout), R.id.deltel_id);
        waitFor(() -> list(main).getAdapter().getCount() == 1);
        assertEquals("删除成功", toast());
        assertEquals(1, backend().store().cart().size());
        assertEquals("共有1件宝贝", ((TextView) main.findViewById(R.id.number_id)).getText().toString());
        // Leaving manage mode and choosing the one row left gives 98.00, which shows both that the
        // cream stayed and that the earlier choice was dropped by the reload.
        press(main.getWindow().getDecorView(), R.id.guan_li);
        choose(main, 0);
        assertEquals("合计：¥98.00", total(main));
    }

    /** G5: one chosen row, then several, move to the favourites (once each) and leave the cart. */
    @Test
    public void moveChosenRowsToFavourites() {
        twoInCart();
        inCart(11, 4, 1, "199.00", "酒红,img/upload/item4r.png,均码", "自营真丝围巾");
        // The seed user already has favourites, so counts are taken relative to this starting
        // size.
        int favorites = backend().store().favorites().size();
        MainActivity main = openCart();
        tap(main, R.id.guan_li);
        // Row 2 is the scarf seeded last, goodid 4, which is expected at the end of the favourites
        // store after the move.
        choose(main, 2);
        press(main.findViewById(R.id.guan_li_layout), R.id.shou_cang_jia);
        waitFor(() -> list(main).getAdapter().getCount() == 2);
        assertEquals(favorites + 1, backend().store().favorites().size());
        assertEquals(4, backend().store().favorites().getJSONObject(favorites).getIntValue("goodsid"));
        assertEquals(2, backend().store().cart().size());
        choose(main, 0);
        choose(main, 1);
        press(main.findViewById(R.id.guan_li_layout), R.id.shou_cang_jia);
        waitFor(() -> list(main).getAdapter().getCount() == 0);
        assertEquals("已移入收藏夹", toast());
        // The count stays at one more than the start, so moving the T-shirt and the cream added no
        // new favourite rows, while the cart still empties.
        assertEquals(favorites + 1, backend().store().favorites().size());
        assertEquals(0, backend().store().cart().size());
        press(main.findViewById(R.id.guan_li_layout), R.id.shou_cang_jia);
        // On an empty cart the move button only shows a notice.
        assertEquals("选择商品加入购物车吧", toast());
    }

    /** G6: a row's coupon button opens the coupon centre. */
    @Test
    public void rowCouponButtonOpensTheCouponCentre() {
        twoInCart();
        MainActivity main = openCart();
        row(main, 0).findViewById(R.id.ling_juan_id).performClick();
        assertEquals("2", next(IntegralMallActivity.class).getIntent().getStringExtra("type"));
    }

    /** G7: a row opens its item's detail page. */
    @Test
    public void rowOpensItsDetail() {
        twoInCart();
        MainActivity main = openCart();
        // Position 1 is the cream row, so the detail screen gets gid 3, its goodid.
        list(main).performItemClick(row(main, 1), 1, 1);
        assertEquals(3, next(TeMaiGoodsDetileActivity.class).getIntent().getIntExtra("gid", 0));
    }
}
