/*
 * Walks the points screens reached from the My tab (history, the paged points mall, item detail,
 * exchanges and the coupon centre) and asserts both the views and the backend store's score and
 * coupons. rowText builds a row through the adapter instead of reading laid-out children, so it
 * reaches rows at any position. count treats a list without an adapter as empty, which lets
 * waitFor poll before data loads. In these tests the user starts with 120 points. The last test
 * spins LuckyView and reads its private angle to find where the wheel stopped.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ralderen.com.activity.CouponActivity;
import ralderen.com.activity.IntegralActivity;
import ralderen.com.activity.IntegralDetileActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LinReadActivity;
import ralderen.com.activity.LuckyActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.ReceiveGoodsAdsActivity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.widget.LuckyView;

/** Points, the points mall, the coupon centre and the native lucky wheel. */
public class PointsTest extends AppTest {


    /** The text of the view with this id in the list's row at this position. */
    static String rowText(ListView list, int position, int id) {
        // A null convertView makes the adapter build a fresh row on each call, so the result does
        // not depend on which rows are on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int count(ListView list) {
        Adapter adapter = list.getAdapter();
        // A missing adapter counts as 0 rather than failing, since lists get their adapter only
        // once data arrives.
        return adapter == null ? 0 : adapter.getCount();
    }

    private static IntegralActivity openPoints(MainActivity main) {
        // The points entry sits on the My tab, so that tab is opened first.
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.my_ji_fen);
        return next(IntegralActivity.class);
    }

    static IntegralMallActivity openMall(MainActivity main) {
        tap(openPoints(main), R.id.hua_ji_fen);
        IntegralMallActivity mall = next(IntegralMallActivity.class);
        // The mall opens empty and fills when the goods arrive.
        waitFor(() -> count(mall.findViewById(R.id.goods_list)) > 0);
        return mall;
    }

    /** Taps the exchange button of the mall's row at this position and opens the item. */
    static IntegralDetileActivity openItem(IntegralMallActivity mall, int position) {
        ListView list = mall.findViewById(R.id.goods_list);
        // The click goes to the exchange button of a row built through the adapter, so items below
        // the screen can be opened too.
        list.getAdapter().getView(position, null, list).findViewById(R.id.dui_huan).performClick();
        IntegralDetileActivity item = next(IntegralDetileActivity.class);
        return item;
    }

    /** Picks the address on the address screen the item opens, as that screen hands it back. */
    private static void pickAddress(IntegralDetileActivity item) {
        tap(item, R.id.address_tv);
        // Peeking leaves the started intent in place. The checks confirm that the address screen
        // was started for a result and told, by the "result" tag, to hand an address back.
        Intent request = shadowOf(item).peekNextStartedActivityForResult().intent;
        assertEquals(ReceiveGoodsAdsActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("result", request.getStringExtra("tag"));
        MyAddressEntity address = new MyAddressEntity();
        address.setRealname("小蜜");
        address.setPhone(PHONE);
        address.setAddress("浙江省杭州市西湖区文三路1号");
        // An address entity under the "date" key with RESULT_OK is what the item screen reads as
        // the chosen address.
        shadowOf(item).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("date", address));
    }

    private static int score() {
        // The user's points are read from the store rather than the screen, so they reflect what
        // the backend charged.
        return backend().store().user(PHONE).getIntValue("score");
    }

    /** K1: my points total and history, then the exchange records. */
    @Test
    public void myPointsAndHistory() {
        IntegralActivity points = openPoints(startLoggedIn());
        ListView list = points.findViewById(R.id.my_jifen_list);
        // The history holds nine entries, each with a signed change.
        waitFor(() -> count(list) == 9);
        assertEquals("120积分", text(points, R.id.all_score_id));
        assertEquals("[折佰汇]兑换数据线 1米", rowText(list, 0, R.id.title_id));
        assertEquals("-40", rowText(list, 0, R.id.jifen_number_id));
        assertEquals("[折佰汇]每日签到", rowText(list, 1, R.id.title_id));
        assertEquals("+10", rowText(list, 1, R.id.jifen_number_id));
        // The exchange tab lists only the one exchange, with the "[折佰汇]" prefix dropped from its
        // title.
        tap(points, R.id.duihuan_id);
        waitFor(() -> count(list) == 1);
        assertEquals("兑换数据线 1米", rowText(list, 0, R.id.title_id));
        assertEquals("-40", rowText(list, 0, R.id.jifen_number_id));
        // Switching back to the detail tab reloads all nine entries.
        tap(points, R.id.score_detile_id);
        waitFor(() -> count(list) == 9);
    }

    /** K2: earning points opens the daily sign-in; spending them opens the points mall. */
    @Test
    public void earnAndSpendPoints() {
        IntegralActivity points = openPoints(startLoggedIn());
        tap(points, R.id.zhuan_jifen);
        // next() takes the sign-in screen off the started queue, so the mall is the next screen
        // found.
        next(LinReadActivity.class);
        tap(points, R.id.hua_ji_fen);
        assertEquals("积分商城", text(next(IntegralMallActivity.class), R.id.title_id));
    }

    /** K3: the points mall, page by page. */
    @Test
    public void pointsMallPages() {
        IntegralMallActivity mall = openMall(startLoggedIn());
        ListView list = mall.findViewById(R.id.goods_list);
        // The first page holds ten goods.
        assertEquals(10, count(list));
        // Images load separately from the text, so the test waits for the first one.
        waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.goods_img)).getDrawable() != null);
        assertEquals("保温杯 500ml", rowText(list, 0, R.id.title_id));
        assertEquals("304不锈钢内胆", rowText(list, 0, R.id.tag_id));
        assertEquals("100积分", rowText(list, 0, R.id.prace_id));
        assertEquals("省39.00元现金", rowText(list, 0, R.id.sheng_money));
        assertEquals("剩余20件", rowText(list, 0, R.id.sheng_yu));
        SmartRefreshLayout refresh = mall.findViewById(R.id.smart_refresh_layout);
        // Loading more adds a second page with one item, making 11.
        refresh.autoLoadMore();
        waitFor(() -> count(list) == 11);
        assertEquals("香薰蜡烛", rowText(list, 10, R.id.title_id));
        // A further load finds nothing, so the list stays at 11 and a toast says so.
        refresh.autoLoadMore();
        waitFor(() -> "没有更多商品了...".equals(toast()));
        assertEquals(11, count(list));
        // A refresh goes back to the first page of ten.
        refresh.autoRefresh();
        waitFor(() -> count(list) == 10);
    }

    /** K4: an item's detail and the points rules. */
    @Test
    public void itemDetailAndRules() {
        IntegralDetileActivity item = openItem(openMall(startLoggedIn()), 0);
        assertEquals("保温杯 500ml", text(item, R.id.goods_title));
        waitFor(() -> ((ImageView) item.findViewById(R.id.goods_img)).getDrawable() != null);
        assertEquals("100个", text(item, R.id.ji_fen));
        assertEquals("20件", text(item, R.id.num_id));
        assertEquals("每名会员每天可兑换20次", text(item, R.id.xian_zhi));
        // A goods item shows the address section; a coupon item hides it.
        assertEquals(View.VISIBLE, item.findViewById(R.id.addres_layout).getVisibility());
        tap(item, R.id.gui_ze);
        assertEquals(View.VISIBLE, item.findViewById(R.id.gui_ze_layout).getVisibility());
        // The rules text arrives after the overlay opens.
        waitFor(() -> text(item, R.id.gui_ze_tv).startsWith("积分规则"));
        tap(item, R.id.close_id);
        assertEquals(View.GONE, item.findViewById(R.id.gui_ze_layout).getVisibility());
    }

    /** K5: exchanging an item for points sends it to the address picked; a coupon item is claimed. */
    @Test
    public void exchangeAnItemAndClaimACouponItem() {
        MainActivity main = startLoggedIn();
        IntegralMallActivity mall = openMall(main);
        IntegralDetileActivity item = openItem(mall, 4);
        pickAddress(item);
        assertTrue(text(item, R.id.address_tv).startsWith("姓名：小蜜"));
        tap(item, R.id.id_dui_huan);
        waitFor(item::isFinishing);
        assertEquals("兑换成功", toast());
        // The item at row 4 costs 60 points: 120 - 60 = 60.
        assertEquals(60, score());
        ListView list = mall.findViewById(R.id.goods_list);
        ((SmartRefreshLayout) mall.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // The mall does not change until it reloads from the store; after the refresh that row
        // shows one fewer in stock, 49.
        waitFor(() -> rowText(list, 4, R.id.sheng_yu).equals("剩余49件"));

        IntegralDetileActivity coupon = openItem(mall, 2);
        // A coupon item needs no address, so its address section is hidden.
        assertEquals(View.GONE, coupon.findViewById(R.id.addres_layout).getVisibility());
        assertEquals("每名会员只可兑换一次", text(coupon, R.id.xian_zhi));
        tap(coupon, R.id.id_dui_huan);
        waitFor(coupon::isFinishing);
        assertEquals("领取成功", toast());
        // Claiming the coupon item costs 50 points: 60 - 50 = 10.
        assertEquals(10, score());
        // The claimed coupon is appended to the store for user 1.
        JSONObject claimed = backend().store().coupons().getJSONObject(backend().store().coupons().size() - 1);
        assertEquals("301", claimed.getString("couponid"));
        assertEquals(1, claimed.getIntValue("uid"));
    }

    /** K5: no exchange without stock, without an address or without enough points. */
    @Test
    public void exchangeRefusals() {
        // With no stored address, an item has an address only when one is picked by hand.
        backend().store().addresses().clear();
        IntegralMallActivity mall = openMall(startLoggedIn());
        // Row 1 is out of stock, which is refused even with an address picked.
        IntegralDetileActivity empty = openItem(mall, 1);
        pickAddress(empty);
        tap(empty, R.id.id_dui_huan);
        assertEquals("此商品没有了", toast());

        // Row 0 is in stock, but no address was picked.
        IntegralDetileActivity noAddress = openItem(mall, 0);
        tap(noAddress, R.id.id_dui_huan);
        assertEquals("请选择收货地址", toast());

        // Row 3 costs more than the 120 points held. This refusal comes from the backend, so the
        // test polls for it.
        IntegralDetileActivity dear = openItem(mall, 3);
        pickAddress(dear);
        tap(dear, R.id.id_dui_huan);
        waitFor(() -> "积分不足".equals(toast()));
        assertFalse(dear.isFinishing());
        assertEquals(120, score());
        // None of the refused exchanges closed its screen.
        assertFalse(empty.isFinishing() || noAddress.isFinishing());
    }

    /** N3: the coupon centre from my coupons; a coupon is claimed once only. */
    @Test
    public void couponCentreClaimsOnce() {
        MainActivity main = startLoggedIn();
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.my_youhui);
        // The arrow on my coupons opens the mall screen in coupon-centre mode, with its own title
        // and list.
        tap(next(CouponActivity.class), R.id.tv_arrcow);
        IntegralMallActivity centre = next(IntegralMallActivity.class);
        assertEquals("优惠商城", text(centre, R.id.title_id));
        ListView list = centre.findViewById(R.id.goods_list);
        waitFor(() -> count(list) == 2);
        assertEquals("商城满50减10优惠券", rowText(list, 0, R.id.title_id));
        int before = backend().store().coupons().size();
        // The same coupon is claimed twice: the first claim succeeds and the second is refused.
        for (String expected : new String[] {"领取成功", "您已领取过该优惠券"}) {
            IntegralDetileActivity coupon = openItem(centre, 0);
            tap(coupon, R.id.id_dui_huan);
            waitFor(() -> expected.equals(toast()));
        }
        // Only one coupon was added, and since the score stays at 120, claiming here costs no
        // points.
        assertEquals(before + 1, backend().store().coupons().size());
        assertEquals(120, score());
        // Row 1 of the centre is out of stock.
        tap(openItem(centre, 1), R.id.id_dui_huan);
        assertEquals("此商品没有了", toast());
    }

    /** U2: the native wheel spins to the number typed. */
    @Test
    public void luckyWheelStopsOnTheNumberTyped() throws ReflectiveOperationException {
        // The wheel screen is opened directly with an explicit intent, without logging in.
        LuckyActivity lucky = open(LuckyActivity.class, new Intent(RuntimeEnvironment.getApplication(), LuckyActivity.class));
        assertEquals("幸运大转盘", text(lucky, R.id.title_id));
        LuckyView wheel = lucky.findViewById(R.id.lucky);
        for (int prize : new int[] {3, 6}) {
            type(lucky, R.id.end_text, String.valueOf(prize));
            tap(lucky, R.id.bt);
            // Idling the main looper for five seconds lets the spin animation run to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The private angle is read through reflection, then turned into how far the wheel
            // rotated back from zero, kept within 0 to 359. For example, an angle of 225 gives 360
            // - 225 = 135.
            float turned = ((360 - (float) field(LuckyView.class, wheel, "angle") % 360) % 360);
            // Each of the eight prizes spans 45 degrees, so 135 / 45 = 3 picks prize 3, and 270 /
            // 45 = 6 picks prize 6. The % 8 maps a full turn back to 0.
            assertEquals(prize, Math.round(turned / 45) % 8);
        }
    }
}
