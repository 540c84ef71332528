/*
 * Robolectric tests for the order list reached from the My tab, and for the screens it leads to:
 * payment, detail, logistics, refund and review. Each test opens the list through orders(), which
 * starts a logged-in MainActivity, taps an order shortcut and waits for the list adapter. Rows are
 * read through row(), which measures and lays out the ListView so its child views exist. Clicks go
 * through button() or tap(), and outcomes are checked in two places: in the toast and in the order
 * records held by backend().store(), which order() finds by id.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import ralderen.com.activity.CommentActivity;
import ralderen.com.activity.LogisticsInfoActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.MyOrderActivity;
import ralderen.com.activity.OrderDetileActivity;
import ralderen.com.activity.PayMoneyActivity;
import ralderen.com.activity.RefundActivity;
import ralderen.com.activity.RefundDetileActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;

/** My orders (I1–I11): reached from the My tab's order shortcuts, logged in as the seed user. */
public class OrderTest extends AppTest {

    /** I1: each status tab lists the user's orders in that status group; refunds hide the tabs. */
    @Test
    public void listsOrdersByStatusTab() {
        // The unpaid shortcut shows a single order; its row totals ¥118.00 for two pieces.
        MyOrderActivity screen = orders(R.id.pending_payment);
        assertEquals(Arrays.asList("自营纯棉短袖T恤/等待付款"), rows(screen));
        TextView row = row(screen, 0).findViewById(R.id.all_money_id);
        assertEquals("合计：¥118.00", row.getText().toString());
        assertEquals("x2", text(row(screen, 0), R.id.number_id));
        assertEquals("最晚48小时内发货", text(row(screen, 0), R.id.type_one_id));
        // Each tab() waits for a new adapter object, so a tab that reused the old adapter would
        // make the wait never succeed.
        tab(screen, R.id.to_send_order);
        assertEquals(Arrays.asList("自营休闲牛仔裤/买家已付款"), rows(screen));
        tab(screen, R.id.to_reciver_order);
        assertEquals(Arrays.asList("自营真丝围巾/商家已发货", "自营运动袜 5双装/商家已发货"), rows(screen));
        tab(screen, R.id.to_comment_order);
        assertEquals(Arrays.asList("自营保湿面霜 50g/交易成功", "自营玻尿酸精华液/交易成功"), rows(screen));
        // The all-orders tab holds every seeded order: 1 unpaid, 1 paid, 2 shipped, 2 finished, 1
        // closed and 1 refund, which makes 8, the same eight rows checked in
        // eachStatusOffersItsActions.
        tab(screen, R.id.tao_bao_order);
        assertEquals(8, rows(screen).size());

        // The second list is opened from the refund shortcut in a new orders() call.
        screen.finish();
        MyOrderActivity refunds = orders(R.id.to_refund);
        assertEquals(Arrays.asList("自营休闲牛仔裤/退货/退款"), rows(refunds));
        // Opened from the refund shortcut, the list hides its status tab bar and shows only the
        // refund group.
        assertEquals(View.GONE, refunds.findViewById(R.id.table_id).getVisibility());
    }

    /** I1: loading more past the last page keeps the rows and says there are no more. */
    @Test
    public void loadMorePastTheEndKeepsTheRows() {
        // The to-receive group has two shipped orders, and both fit in the first page.
        MyOrderActivity screen = orders(R.id.to_receive);
        assertEquals(2, rows(screen).size());
        ((SmartRefreshLayout) screen.findViewById(R.id.swiperereshlayout_id)).autoLoadMore();
        waitFor(() -> "没有啦...".equals(toast()));
        assertEquals(2, rows(screen).size());
    }

    /** Which actions each status offers in the list. */
    @Test
    public void eachStatusOffersItsActions() {
        MyOrderActivity screen = orders(R.id.to_refund);
        tab(screen, R.id.tao_bao_order);
        // One entry per row of the all-orders tab, in list order. Each starts with the status
        // text, followed by whichever of more_id, wu_liu_id and shou_huo_id are visible, in that
        // order of ids.
        String[][] expected = {
                {"等待付款", "取消订单", "去付款"},
                {"买家已付款", "退款", "提醒发货"},
                {"商家已发货", "查看物流", "退款", "确认收货"},
                {"商家已发货", "查看物流", "退款", "确认收货"},
                {"交易成功", "再次购买", "删除", "去评价"},
                {"交易成功", "再次购买", "删除", "去评价"},
                {"交易关闭", "再次购买", "删除"},
                {"退货/退款"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(screen, i);
            List<String> shown = new ArrayList<>();
            shown.add(text(row, R.id.status_id));
            // The same three ids change meaning by status. For example, wu_liu_id is cancel on an
            // unpaid order, refund on a paid or shipped one, delete on a finished one and
            // buy-again on a closed one.
            for (int id : new int[]{R.id.more_id, R.id.wu_liu_id, R.id.shou_huo_id}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                    shown.add(text(row, id));
                }
            }
            assertEquals(Arrays.asList(expected[i]), shown);
        }
    }

    /** I2: cancelling an unpaid order asks first, then closes it and reloads the list. */
    @Test
    public void cancelsAnUnpaidOrder() {
        MyOrderActivity screen = orders(R.id.pending_payment);
        // On an unpaid row, wu_liu_id is the cancel action, and it opens a confirmation dialog
        // rather than acting at once.
        button(screen, 0, R.id.wu_liu_id);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您确定要取消订单吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "订单已取消".equals(toast()));
        // Order 101 is the unpaid one; its stored status becomes 20 once the positive button
        // confirms.
        assertEquals(20, order(101).getIntValue("status"));
        // The list reloads the unpaid group, which is empty after the cancel.
        waitFor(() -> rows(screen).isEmpty());
    }

    /** I3: paying an unpaid order opens the pay screen for it. */
    @Test
    public void payOpensThePayScreen() {
        MyOrderActivity screen = orders(R.id.pending_payment);
        button(screen, 0, R.id.shou_huo_id);
        // Only the queued intent is checked here; the pay screen is not driven.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("orderid", 0));
        // The pay screen gets the amount actually paid. The detail test shows a total of ¥118.00
        // and a coupon of ¥10.00, and 118.00 − 10.00 gives 108.00.
        assertEquals("108.00", intent.getStringExtra("shifu"));
    }

    /** I4: reminding the seller of a paid order. */
    @Test
    public void remindsTheSeller() {
        // order_to_send is the My tab's shortcut into the paid group, a different id from the
        // to_send_order tab inside the list.
        MyOrderActivity screen = orders(R.id.order_to_send);
        button(screen, 0, R.id.shou_huo_id);
        waitFor(() -> "已提醒商家尽快发货".equals(toast()));
        // Order 102 is the paid order; the reminder is recorded on it as remind = 1.
        assertEquals(1, order(102).getIntValue("remind"));
    }

    /** I5: confirming receipt moves the order out of the to-receive tab, also after loading more. */
    @Test
    public void confirmsReceipt() {
        // Loading past the end first checks that row positions still match their orders after an
        // empty page has come back.
        MyOrderActivity screen = orders(R.id.to_receive);
        ((SmartRefreshLayout) screen.findViewById(R.id.swiperereshlayout_id)).autoLoadMore();
        waitFor(() -> "没有啦...".equals(toast()));
        button(screen, 0, R.id.shou_huo_id);
        waitFor(() -> "已确认收货".equals(toast()));
        // Order 103, the scarf, is stored with status 3, and the list reloads without it.
        assertEquals(3, order(103).getIntValue("status"));
        waitFor(() -> rows(screen).equals(Arrays.asList("自营运动袜 5双装/商家已发货")));
    }

    /** I6: deleting a finished order asks first, then removes it. */
    @Test
    public void deletesAFinishedOrder() {
        // to_commnent opens the finished group, whose row 0 is order 105; the delete confirmation
        // hangs on its wu_liu_id.
        MyOrderActivity screen = orders(R.id.to_commnent);
        button(screen, 0, R.id.wu_liu_id);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您确定要删除订单吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "订单已删除".equals(toast()));
        // order() returns null once the record is gone from the store.
        assertNull(order(105));
        waitFor(() -> rows(screen).equals(Arrays.asList("自营玻尿酸精华液/交易成功")));
    }

    /** I7: buying again opens the goods' detail, from a finished and from a closed order. */
    @Test
    public void buyAgainOpensTheGoods() {
        MyOrderActivity screen = orders(R.id.to_commnent);
        button(screen, 0, R.id.more_id);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeMaiGoodsDetileActivity.class.getName(), intent.getComponent().getClassName());
        // Row 0 of the finished group is for goods id 3, the same item_id the review test expects
        // for order 105.
        assertEquals(3, intent.getIntExtra("gid", 0));
        tab(screen, R.id.tao_bao_order);
        // Row 6 of the all-orders tab is the closed order. With more_id hidden there, wu_liu_id
        // carries buy-again, and it opens goods id 5.
        button(screen, 6, R.id.wu_liu_id);
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeMaiGoodsDetileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("gid", 0));
    }

    /** I8: an order's detail. */
    @Test
    public void showsAnOrdersDetail() {
        MyOrderActivity screen = orders(R.id.pending_payment);
        ListView list = screen.findViewById(R.id.my_orderlist);
        // The row view, position 0 and id 0 are passed as the list would pass them on a real tap.
        list.performItemClick(row(screen, 0), 0, 0);
        OrderDetileActivity detail = next(OrderDetileActivity.class);
        // The detail fills in after its data arrives, so a non-empty order code is the sign that
        // every field is set.
        waitFor(() -> text(detail, R.id.order_code).length() > 0);
        assertEquals("等待付款", text(detail, R.id.status_id));
        assertEquals("小蜜", text(detail, R.id.name_id));
        assertEquals("13800138000", text(detail, R.id.phone_id));
        assertEquals("浙江省杭州市西湖区文三路1号", text(detail, R.id.address_tv_id));
        assertEquals("自营纯棉短袖T恤", text(detail, R.id.content_id));
        // Two pieces here matches the x2 shown on the list row.
        assertEquals("共2件商品", text(detail, R.id.shang_pin_num_id));
        assertEquals("合计：¥118.00", text(detail, R.id.all_money_id));
        assertEquals("¥118.00", text(detail, R.id.all_money));
        assertEquals("¥10.00", text(detail, R.id.coupon_money));
        assertEquals("无", text(detail, R.id.message_id));
        assertEquals("20231120101", text(detail, R.id.order_code));
        // The time is shown in the JVM's default time zone, so the expected text is formatted the
        // same way instead of being a fixed string.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1700450000000L)),
                text(detail, R.id.creat_time));
        assertEquals("暂无物流信息", text(detail, R.id.kuai_di_tv));
        // The return-code row shows only for a refund order, as the next test checks.
        assertEquals(View.GONE, detail.findViewById(R.id.tui_kuan_code).getVisibility());
    }

    /** I8: a refunded order's detail shows the refund's progress and its return code. */
    @Test
    public void detailShowsTheRefundProgress() {
        MyOrderActivity screen = orders(R.id.to_refund);
        ((ListView) screen.findViewById(R.id.my_orderlist)).performItemClick(row(screen, 0), 0, 0);
        OrderDetileActivity detail = next(OrderDetileActivity.class);
        waitFor(() -> text(detail, R.id.order_code).length() > 0);
        assertEquals("退货/退款", text(detail, R.id.status_id));
        // The refund's progress and its return tracking code appear only on a refund order's
        // detail.
        assertEquals("已同意", text(detail, R.id.tui_jin));
        assertEquals("YT7005550108", text(detail, R.id.tui_code));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tui_kuan_code).getVisibility());
    }

    /** I9: a shipped order's trace, from the list and from its detail; no trace shows one row. */
    @Test
    public void tracksAShipment() {
        MyOrderActivity screen = orders(R.id.to_receive);
        // On a shipped row, more_id opens the logistics trace for that row's goods.
        button(screen, 0, R.id.more_id);
        LogisticsInfoActivity trace = next(LogisticsInfoActivity.class);
        assertEquals("自营真丝围巾", text(trace, R.id.content_id));
        ListView list = trace.findViewById(R.id.wuliu_list);
        waitFor(() -> list.getAdapter() != null);
        // Row 0's shipment has three trace entries; the first entry's time and text are checked.
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("2023-11-18 17:20:00", text(first, R.id.time));
        assertEquals("【杭州市】商家已发货，快递员已揽收", text(first, R.id.text));

        ((ListView) screen.findViewById(R.id.my_orderlist)).performItemClick(row(screen, 1), 1, 1);
        OrderDetileActivity detail = next(OrderDetileActivity.class);
        waitFor(() -> "查看物流信息".equals(text(detail, R.id.kuai_di_tv)));
        tap(detail, R.id.kuai_di_tv);
        LogisticsInfoActivity none = next(LogisticsInfoActivity.class);
        ListView empty = none.findViewById(R.id.wuliu_list);
        waitFor(() -> empty.getAdapter() != null);
        // With no trace, the list still has one placeholder row, dated with the word for today and
        // not with a time.
        assertEquals(1, empty.getAdapter().getCount());
        View only = empty.getAdapter().getView(0, null, empty);
        assertEquals("今天", text(only, R.id.time));
        assertEquals("快递公司已揽件，暂无物流轨迹", text(only, R.id.text));
    }

    /** I10: a refund only, for a paid order; it then shows among the refunds. */
    @Test
    public void refundsAPaidOrder() {
        MyOrderActivity screen = orders(R.id.order_to_send);
        button(screen, 0, R.id.wu_liu_id);
        RefundActivity kind = next(RefundActivity.class);
        tap(kind, R.id.jin_tuikuan_layout);
        RefundDetileActivity form = next(RefundDetileActivity.class);
        // A refund-only request offers the paid order's amount, 129.00, and hides the goods-status
        // chooser.
        assertEquals("退款金额：¥129.00", text(form, R.id.money_id));
        assertEquals(View.GONE, form.findViewById(R.id.status_layout).getVisibility());
        // Reason entry 1 is stored as 缺货.
        pick(form, R.id.chose_reason, 1);
        tap(form, R.id.ti_jiao_id);
        // Submitting returns to the order list, which then shows the refund group.
        MyOrderActivity refunds = next(MyOrderActivity.class);
        assertEquals("退款申请已提交", toast());
        JSONObject order = order(102);
        assertEquals(4, order.getIntValue("status"));
        assertEquals("缺货", order.getString("reason"));
        assertEquals("仅退款", order.getString("yaoqiu"));
        assertEquals("129.00", order.getString("money"));
        // The refund group now has two rows: the seeded refund and order 102, both for the same
        // jeans.
        waitFor(() -> rows(refunds).equals(Arrays.asList("自营休闲牛仔裤/退货/退款", "自营休闲牛仔裤/退货/退款")));
    }

    /** I10: a return and refund of received goods needs the return's tracking code. */
    @Test
    public void returnsReceivedGoodsWithTheirCode() {
        MyOrderActivity screen = orders(R.id.to_receive);
        button(screen, 0, R.id.wu_liu_id);
        tap(next(RefundActivity.class), R.id.tui_huo_tuikuan_layout);
        RefundDetileActivity form = next(RefundDetileActivity.class);
        // A return with refund shows the goods-status chooser that refund-only hid.
        assertEquals(View.VISIBLE, form.findViewById(R.id.status_layout).getVisibility());
        pick(form, R.id.chose_reason, 0);
        // Picking goods-status entry 0 reveals the return tracking-code field.
        pick(form, R.id.chose_statue, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tui_kuan_code).getVisibility());
        tap(form, R.id.ti_jiao_id);
        // The form refuses to submit while that field is empty, and the order stays unchanged.
        assertEquals("请输入退款单号", toast());
        type(form, R.id.tui_kuan_code, "SF123456");
        pause();
        tap(form, R.id.ti_jiao_id);
        next(MyOrderActivity.class);
        JSONObject order = order(103);
        assertEquals(4, order.getIntValue("status"));
        assertEquals("退货退款", order.getString("yaoqiu"));
        assertEquals("错拍/多拍/不想要", order.getString("reason"));
        // The typed return code is stored on order 103 as tuikuan_ordercode.
        assertEquals("SF123456", order.getString("tuikuan_ordercode"));
    }

    /** I10: no refund without a reason. */
    @Test
    public void refundNeedsAReason() {
        MyOrderActivity screen = orders(R.id.order_to_send);
        button(screen, 0, R.id.wu_liu_id);
        tap(next(RefundActivity.class), R.id.jin_tuikuan_layout);
        RefundDetileActivity form = next(RefundDetileActivity.class);
        tap(form, R.id.ti_jiao_id);
        assertEquals("未选择货物状态或退款原因", toast());
        // Order 102 keeps status 1 because the form stops before sending anything.
        assertEquals(1, order(102).getIntValue("status"));
    }

    /** I11: the review form shows whole below the goods' picture; a review is stored for the comment list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void reviewsAReceivedOrder() {
        // Gives order 105 a parameters value that includes an image path, so the review form has a
        // goods picture to load.
        order(105).put("parameters", "清爽型,img/upload/item3.png,50g");
        MyOrderActivity screen = orders(R.id.to_commnent);
        button(screen, 0, R.id.shou_huo_id);
        CommentActivity review = next(CommentActivity.class);
        waitFor(() -> ((ImageView) review.findViewById(R.id.goods_img_id)).getDrawable() != null);
        // The 360dp by 640dp screen set by the Config is the small layout in which the publish
        // button is checked.
        assertTrue(whole(review.findViewById(R.id.fa_bu_comment)));
        tap(review, R.id.foer_start_id);
        type(review, R.id.input_info, "很滋润，会回购");
        tap(review, R.id.fa_bu_comment);
        waitFor(review::isFinishing);
        assertEquals("评价成功", toast());
        JSONArray comments = backend().store().comments();
        // The new review is taken as the last entry of the stored comments.
        JSONObject stored = comments.getJSONObject(comments.size() - 1);
        assertEquals(3, stored.getIntValue("item_id"));
        assertEquals("很滋润，会回购", stored.getString("info"));
        assertEquals("13800138000", stored.getString("mobile"));
    }

    /**
     * Each call starts a fresh logged-in MainActivity and returns only after the list's first
     * reply has installed an adapter.
     */
    private static MyOrderActivity orders(int shortcut) {
        MainActivity main = startLoggedIn();
        tap(main, R.id.menu_my_fragment);
        tap(main, shortcut);
        MyOrderActivity screen = next(MyOrderActivity.class);
        waitFor(() -> ((ListView) screen.findViewById(R.id.my_orderlist)).getAdapter() != null);
        return screen;
    }

    /** Taps a status tab and waits for its reply. */
    private static void tab(MyOrderActivity screen, int id) {
        ListView list = screen.findViewById(R.id.my_orderlist);
        // Compared by identity, because the tab reply sets a new adapter object.
        Object before = list.getAdapter();
        tap(screen, id);
        waitFor(() -> list.getAdapter() != before);
    }

    /** The rows shown, as "title/status". */
    private static List<String> rows(MyOrderActivity screen) {
        ListView list = screen.findViewById(R.id.my_orderlist);
        List<String> out = new ArrayList<>();
        // A missing adapter gives an empty list instead of failing, which the cancel test relies
        // on while it waits.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // row() is called twice per row, and each call lays the list out again.
            out.add(text(row(screen, i), R.id.content_id) + "/" + text(row(screen, i), R.id.status_id));
        }
        return out;
    }

    private static View row(MyOrderActivity screen, int index) {
        ListView list = screen.findViewById(R.id.my_orderlist);
        // A ListView has no child views until it is measured and laid out. Measuring 1080 wide
        // with up to 100000 high gives every row of these short lists a child, so
        // getChildAt(index) matches the adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    private static void button(MyOrderActivity screen, int index, int id) {
        View button = row(screen, index).findViewById(id);
        // The button must be visible before it is clicked, so a status that hides it fails here
        // and not later.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Running the main looper lets the click's dialog, intent or request start before the test
        // reads them.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the refund form's choice list and picks the entry at the given position. */
    private static void pick(RefundDetileActivity form, int field, int position) {
        pause();
        tap(form, field);
        ListView list = form.findViewById(R.id.reason_list_id);
        // The row view built by the adapter is passed with its position, as a real tap would pass
        // it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Choosing an entry closes the chooser panel.
        assertEquals(View.GONE, form.findViewById(R.id.reason_chose_layout).getVisibility());
    }


    private static JSONObject order(int id) {
        // Searches the store's orders one by one for a matching id.
        for (Object row : backend().store().orders()) {
            if (((JSONObject) row).getIntValue("id") == id) {
                return (JSONObject) row;
            }
        }
        // Returns null when no order has that id, which the delete test checks.
        return null;
    }


}
