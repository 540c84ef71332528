/*
 * Exercises sign-in and the red packet against the in-process backend. Helpers open the red-packet
 * page from the home menu, sign in and wait for the reward popup, and read the user's red-packet
 * money straight from the backend store. Most tests start logged in, reach LinReadActivity through
 * openRedPacket(), and then assert both screen texts and store values after signing or collecting.
 * Some tests change the store before a screen opens, by putting red_pack_money on the user or
 * inserting a sign row into the seed, so that the screen loads the changed data.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ralderen.com.PointsTest.count;
import static ralderen.com.PointsTest.rowText;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import ralderen.com.activity.ChongTiPageActivity;
import ralderen.com.activity.IntegralActivity;
import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LinReadActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.QianDaoActivity;
import ralderen.com.activity.SignInActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.activity.WbeViewActivity;
import ralderen.com.fragment.DetileGoodsFragment;
import ralderen.com.util.RefreshRecyclerView;
import ralderen.com.widget.SignCalendar;

/** The daily sign-in, its calendar and red packet, and the red-packet money. */
public class SignInTest extends AppTest {

    /** Taps the daily sign-in of the home menu or the My grid. */
    private static void tapSignIn(AdapterView<?> grid) {
        // The grid fills after its data loads; tapping earlier would find no item to tap.
        waitFor(() -> grid.getChildCount() > 0);
        tapItem(grid, "每日签到");
    }

    private static AdapterView<?> homeMenu(MainActivity main) {
        // Selects the today-sale tab first, so the page fragment that page() looks up with "170"
        // exists and holds the menu grid.
        tap(main, R.id.menu_today_sale);
        return page(main, DetileGoodsFragment.class, "170").findViewById(R.id.gridle_item);
    }

    private static LinReadActivity openRedPacket(MainActivity main) {
        tapSignIn(homeMenu(main));
        LinReadActivity read = next(LinReadActivity.class);
        // all_money ends in 元 only once the money has loaded, so this wait marks the page as
        // ready.
        waitFor(() -> text(read, R.id.all_money).endsWith("元"));
        return read;
    }

    /** Signs in on the red-packet page and waits for the reward popup. */
    private static void sign(LinReadActivity read) {
        tap(read, R.id.qian_dao_tv);
        // rl_get_gift_view turning visible marks the sign-in answer as received.
        waitFor(() -> read.findViewById(R.id.rl_get_gift_view).getVisibility() == View.VISIBLE);
    }

    private static BigDecimal money() {
        // Reads the stored value rather than the screen, so tests can compare what is shown
        // against the store.
        return backend().store().user(PHONE).getBigDecimal("red_pack_money");
    }

    private static String today() {
        // Uses the same yyyy-MM-dd pattern that the calendar checks pass to
        // SignCalendar.hasMarked().
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** L1: before today's sign-in the entries open the red-packet page, after it the summary. */
    @Test
    public void signInEntries() {
        MainActivity main = startLoggedIn();
        // After today's sign-in, every later entry must open QianDaoActivity instead of the
        // red-packet page.
        sign(openRedPacket(main));
        tap(main, R.id.menu_my_fragment);
        tapSignIn(main.findViewById(R.id.tab_gridview));
        next(QianDaoActivity.class);
        // The points screen's zhuan_jifen button is a third entry, and it must also lead to the
        // summary once signed.
        tap(main, R.id.my_ji_fen);
        tap(next(IntegralActivity.class), R.id.zhuan_jifen);
        next(QianDaoActivity.class);
        tapSignIn(homeMenu(main));
        next(QianDaoActivity.class);
    }

    /** L2: after collecting the red packet, the summary shows the points and days, with its links. */
    @Test
    public void signInSummary() {
        LinReadActivity read = openRedPacket(startLoggedIn());
        sign(read);
        tap(read, R.id.iv_sun_bg);
        QianDaoActivity summary = next(QianDaoActivity.class);
        assertEquals("签到领积分", text(summary, R.id.title_id));
        // 130 is the same score that M2 finds in the store after this sign-in; the text loads
        // asynchronously, so it is waited for.
        waitFor(() -> text(summary, R.id.score_id).equals("130"));
        waitFor(() -> text(summary, R.id.qian_dao_day).equals("连签1天"));
        tap(summary, R.id.shang_cheng);
        next(IntegralMallActivity.class);
        tap(summary, R.id.tv_arrcow);
        next(IntegralActivity.class);
        tap(summary, R.id.gou_mai_tv);
        // The buy link sends the same id "83" that the red-packet page's gou_shoping button sends
        // in M1.
        assertEquals("83", next(ToadyNewActivity.class).getIntent().getStringExtra("id"));
        tap(summary, R.id.zhuan_pan);
        assertEquals("https://shop.example/index/turntable/index/uid/1",
                next(WbeViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** L3: the calendar marks the days signed; signing marks today and shows the reward. */
    @Test
    public void signInCalendar() {
        startLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class);
        SignInActivity screen = open(SignInActivity.class, intent);
        SignCalendar calendar = screen.findViewById(R.id.sc_main);
        // The seeded sign-in is given as epoch milliseconds and formatted with today()'s pattern;
        // waiting for its mark ensures the marked days have loaded before today is checked.
        waitFor(() -> calendar.hasMarked(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700172740000L))));
        assertFalse(calendar.hasMarked(today()));
        assertEquals("签到", text(screen, R.id.btn_sign));
        tap(screen, R.id.btn_sign);
        waitFor(() -> screen.findViewById(R.id.rl_get_gift_view).getVisibility() == View.VISIBLE);
        assertTrue(calendar.hasMarked(today()));
        assertEquals("已签到", text(screen, R.id.btn_sign));
        assertEquals("签到成功，获得10积分", toast());
        // Taken after signing but before collecting, so the assertion below isolates the 0.50 that
        // collecting adds.
        BigDecimal before = money();
        tap(screen, R.id.iv_sun_bg);
        waitFor(() -> screen.findViewById(R.id.rl_get_gift_view).getVisibility() == View.GONE);
        assertEquals("领取成功，0.50元已存入钱包", toast());
        assertEquals(before.add(new BigDecimal("0.50")), money());

        // A second screen over the same store must read today's sign-in from the backend and
        // refuse signing again.
        SignInActivity again = open(SignInActivity.class, intent);
        waitFor(() -> text(again, R.id.btn_sign).equals("已签到"));
        tap(again, R.id.btn_sign);
        // Polled rather than asserted at once, because the refusal toast arrives asynchronously.
        waitFor(() -> "今日已签到".equals(toast()));
        assertEquals(View.GONE, again.findViewById(R.id.rl_get_gift_view).getVisibility());
    }

    /** L3: today's sign-in shows as signed when the days come newest first. */
    @Test
    public void signedTodayBeforeEarlierDays() throws ReflectiveOperationException {
        startLoggedIn();
        JSONObject today = new JSONObject();
        today.put("uid", 1);
        // sign_date holds epoch seconds as a string, hence the division by 1000.
        today.put("sign_date", String.valueOf(System.currentTimeMillis() / 1000));
        today.put("score", "10");
        ((JSONObject) field(Store.class, backend().store(), "seed")).getJSONArray("signs").add(0, today);
        SignInActivity screen = open(SignInActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        SignCalendar calendar = screen.findViewById(R.id.sc_main);
        waitFor(() -> calendar.hasMarked(today()));
        assertEquals("已签到", text(screen, R.id.btn_sign));
    }

    /** M1: the red-packet page shows my money, my phone and goods to buy. */
    @Test
    public void redPacketPage() {
        LinReadActivity read = openRedPacket(startLoggedIn());
        assertEquals("每天来领取红包", text(read, R.id.title_id));
        // The page prints the stored BigDecimal as it stands plus 元, so for 0.80 stored it must
        // read "0.80元".
        assertEquals(money() + "元", text(read, R.id.all_money));
        assertEquals("138* **** *00", text(read, R.id.phone_id));
        RecyclerView goods = ((RefreshRecyclerView) read.findViewById(R.id.temai_goods)).getRecyclerView();
        waitFor(() -> goods.getAdapter().getItemCount() == 6);
        // The first row is created and bound through the adapter directly, so its item_id view can
        // be clicked without relying on layout.
        RecyclerView.ViewHolder first = goods.getAdapter().createViewHolder(goods, goods.getAdapter().getItemViewType(0));
        goods.getAdapter().bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.item_id).performClick();
        // The default 0 makes a missing gid extra fail the check instead of matching.
        assertEquals(4, next(TeMaiGoodsDetileActivity.class).getIntent().getIntExtra("gid", 0));
        tap(read, R.id.gou_shoping);
        assertEquals("83", next(ToadyNewActivity.class).getIntent().getStringExtra("id"));
    }

    /** M2: signing in gives points and a red packet, once a day; collecting it adds to my money, once. */
    @Test
    public void signAndCollectTheRedPacket() {
        LinReadActivity read = openRedPacket(startLoggedIn());
        sign(read);
        assertEquals("签到成功，获得10积分", toast());
        tap(read, R.id.rl_queding_btn);
        assertEquals(View.GONE, read.findViewById(R.id.rl_get_gift_view).getVisibility());
        // The second sign-in on the same day must only toast and must leave the popup hidden.
        tapAgain(read, R.id.qian_dao_tv);
        waitFor(() -> "今日已签到".equals(toast()));
        assertEquals(View.GONE, read.findViewById(R.id.rl_get_gift_view).getVisibility());
        // The stored score shows that the 10 points were granted once, not twice.
        assertEquals(130, backend().store().user(PHONE).getIntValue("score"));

        // Expected balance computed from the store before collecting; for example, 0.80 stored
        // gives 1.30.
        BigDecimal after = money().add(new BigDecimal("0.50"));
        tap(read, R.id.iv_sun_bg);
        // Collecting finishes the red-packet page and starts the summary, which next() takes
        // below.
        waitFor(read::isFinishing);
        assertEquals("领取成功，0.50元已存入钱包", toast());
        next(QianDaoActivity.class);
        assertEquals(after, money());
        // A repeat collect must toast and leave the stored money at after.
        tapAgain(read, R.id.iv_sun_bg);
        waitFor(() -> "今日红包已领取".equals(toast()));
        assertEquals(after, money());
    }

    /** M3: my red-packet records, back to the sign-in panel, and back again closes the page. */
    @Test
    public void redPacketRecords() {
        LinReadActivity read = openRedPacket(startLoggedIn());
        tap(read, R.id.ling_qian_ji);
        ListView list = read.findViewById(R.id.my_list);
        // count() and rowText() come from PointsTest; the list loads asynchronously, so its seven
        // rows are waited for.
        waitFor(() -> count(list) == 7);
        assertEquals(View.VISIBLE, read.findViewById(R.id.ling_qian).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.qian_ll).getVisibility());
        assertEquals("签到红包", rowText(list, 0, R.id.info_id));
        assertEquals("+2.00", rowText(list, 0, R.id.money_id));
        // The expected time is formatted here from fixed epoch milliseconds with the default time
        // zone, so the check holds wherever the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1700950400000L)),
                rowText(list, 0, R.id.time_id));
        // The first back press only swaps the records panel for the sign-in panel; the second one
        // closes the page.
        tap(read, R.id.left_arrcow);
        assertEquals(View.VISIBLE, read.findViewById(R.id.qian_ll).getVisibility());
        assertFalse(read.isFinishing());
        tapAgain(read, R.id.left_arrcow);
        assertTrue(read.isFinishing());
    }

    /** M4: withdrawing red-packet money opens the withdrawal page, limited to what I hold. */
    @Test
    public void withdrawRedPacketMoney() {
        LinReadActivity read = openRedPacket(startLoggedIn());
        tap(read, R.id.ti_xian_id);
        ChongTiPageActivity withdraw = next(ChongTiPageActivity.class);
        // Both extras are checked exactly: tag must be 2 and mobile the logged-in phone.
        assertEquals(2, withdraw.getIntent().getIntExtra("tag", 0));
        assertEquals(PHONE, withdraw.getIntent().getStringExtra("mobile"));
        // toPlainString keeps the amount free of exponent notation, so the text compares as plain
        // digits.
        assertEquals("最多可提现¥" + money().toPlainString(), text(withdraw, R.id.all_money));
        type(withdraw, R.id.money_chong, "20");
        tap(withdraw, R.id.zhi_fu);
        // An amount within the held money shows the pay-password panel instead of withdrawing at
        // once.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.zhifu_pasd_layout).getVisibility());
    }

    /** M4: under one yuan there is nothing to withdraw. */
    @Test
    public void noWithdrawalUnderOneYuan() {
        MainActivity main = startLoggedIn();
        // Changed after login but before the page opens, so the page loads 0.80.
        backend().store().user(PHONE).put("red_pack_money", "0.80");
        LinReadActivity read = openRedPacket(main);
        assertEquals("0.80元", text(read, R.id.all_money));
        // The result is discarded; the call is made so that the later lastStarted() reflects only
        // what the withdraw tap starts.
        lastStarted();
        tap(read, R.id.ti_xian_id);
        assertEquals("满一元可提现", toast());
        assertNull(lastStarted());
    }
}
