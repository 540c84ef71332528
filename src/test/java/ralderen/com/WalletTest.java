/*
 * Covers the wallet screens reached from the My tab: the balance and paged transactions, top-ups,
 * withdrawals confirmed by the pay password, and binding withdrawal accounts from settings.
 * wallet() and page() open the wallet and its top-up or withdraw form, and row() renders one
 * transaction row straight from the adapter. Order checks read the backend through WalletRoutes.
 * answered() reads the screen presenter's pending requests by reflection, so a test can wait until
 * every request made on opening has finished.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import org.junit.Test;

import b.c.a.b.BasePresenter;
import backend.WalletRoutes;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;
import ralderen.com.activity.BanndAccountActivity;
import ralderen.com.activity.ChongTiPageActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.MyWalletActivity;
import ralderen.com.activity.PayActivity;
import ralderen.com.activity.SettingActivity;
import ralderen.com.base.BaseActivity;

/** My wallet (M5–M8): reached from the My tab's wallet entry and settings, as the seed user. */
public class WalletTest extends AppTest {

    /** M5: the balance, and the transactions newest first, ten a page. */
    @Test
    public void showsBalanceAndPagesTransactions() {
        // The seed user's balance is 50.00, the limit the withdrawal tests work against.
        MyWalletActivity wallet = wallet(startLoggedIn());
        assertEquals("¥50.00", text(wallet, R.id.money_id));
        ListView list = wallet.findViewById(R.id.jiao_yi_list);
        // The transaction list starts hidden and shows only after jiao_yi_layout is tapped.
        assertEquals(View.GONE, list.getVisibility());
        tap(wallet, R.id.jiao_yi_layout);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The first page holds ten rows, and row() builds each one from the adapter, so no layout
        // pass is needed.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("余额充值/+4.00", row(list, 0));
        assertEquals("提现到微信/-5.00", row(list, 3));
        SmartRefreshLayout refresh = wallet.findViewById(R.id.SmartRefreshLayout_red);
        // Requests the next page: the count grows from 10 to 12, and a further request adds
        // nothing and toasts instead.
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("余额充值/+30.00", row(list, 11));
        refresh.autoLoadMore();
        waitFor(() -> "没有更多了...".equals(toast()));
        assertEquals(12, list.getAdapter().getCount());
    }

    /** M6: a top-up by Alipay makes an order, and the unpaid answer says so. */
    @Test
    public void topUpByAlipayComesBackUnpaid() {
        ChongTiPageActivity page = page(wallet(startLoggedIn()), R.id.chong_zhi_tv);
        assertEquals("余额充值", text(page, R.id.title_id));
        type(page, R.id.money_chong, "20");
        tap(page, R.id.zhifubao_pay);
        tap(page, R.id.zhi_fu);
        // The unpaid answer toasts failure and keeps the form open, while the order stays recorded
        // in the backend.
        waitFor(() -> "支付失败".equals(toast()));
        assertFalse(page.isFinishing());
        JSONObject order = WalletRoutes.topUps().getJSONObject(0);
        assertEquals(1, order.getIntValue("uid"));
        // Amounts are stored with two decimals, so "20" becomes "20.00", and "15.5" in the next
        // test becomes "15.50".
        assertEquals("20.00", order.getString("money"));
        assertEquals(0, order.getIntValue("status"));
    }

    /** M6: a top-up by WeChat opens the pay screen for the new order. */
    @Test
    public void topUpByWeChatOpensThePayScreen() {
        ChongTiPageActivity page = page(wallet(startLoggedIn()), R.id.chong_zhi_tv);
        // No payment choice is tapped here, and confirming opens PayActivity for the new order.
        type(page, R.id.money_chong, "15.5");
        tap(page, R.id.zhi_fu);
        PayActivity pay = next(PayActivity.class);
        JSONObject order = WalletRoutes.topUps().getJSONObject(0);
        assertEquals("15.50", order.getString("money"));
        // The backend order id must reach PayActivity as the orderid extra.
        assertEquals(order.getIntValue("id"), pay.getIntent().getIntExtra("orderid", 0));
        assertEquals(2, pay.getIntent().getIntExtra("tag", 0));
    }

    /** M7: a withdrawal confirmed with the pay password leaves the balance less and is listed. */
    @Test
    public void withdrawsWithThePayPassword() {
        MainActivity main = startLoggedIn();
        ChongTiPageActivity page = page(wallet(main), R.id.ti_xian_tv);
        assertEquals("余额提现", text(page, R.id.title_id));
        assertEquals("最多可提现¥50.00", text(page, R.id.all_money));
        type(page, R.id.money_chong, "20");
        tap(page, R.id.zhi_fu);
        assertEquals(View.VISIBLE, page.findViewById(R.id.zhifu_pasd_layout).getVisibility());
        // The panel echoes the typed amount as ¥20, without decimals.
        assertEquals("¥20", text(page, R.id.chong_money));
        type(page, R.id.input_psd, "888888");
        tap(page, R.id.que_ding_id);
        // A correct password finishes the form, and the withdrawal is then recorded in the store.
        waitFor(page::isFinishing);
        assertEquals("提现申请已提交", toast());

        pause();
        MyWalletActivity wallet = wallet(main);
        // The reopened wallet shows 50.00 − 20.00 = 30.00 and lists the withdrawal as the top row.
        assertEquals("¥30.00", text(wallet, R.id.money_id));
        tap(wallet, R.id.jiao_yi_layout);
        assertEquals("提现到微信/-20.00", row(wallet.findViewById(R.id.jiao_yi_list), 0));
    }

    /** M7: an amount, no more than the balance, checked before the password and again after it. */
    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        ChongTiPageActivity page = page(wallet(startLoggedIn()), R.id.ti_xian_tv);
        View panel = page.findViewById(R.id.zhifu_pasd_layout);
        // An empty amount is rejected before the panel opens.
        tap(page, R.id.zhi_fu);
        assertEquals("请输入正确的金额", toast());
        assertEquals(View.GONE, panel.getVisibility());
        pause();
        type(page, R.id.money_chong, "50.01");
        tap(page, R.id.zhi_fu);
        // 50.01 is one cent over the 50.00 balance and is refused.
        assertEquals("已超出最大提现额度", toast());
        assertEquals(View.GONE, panel.getVisibility());

        // Exactly the balance passes the first check and shows the panel.
        type(page, R.id.money_chong, "50");
        pause();
        tap(page, R.id.zhi_fu);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Changing the amount to 60 while the panel is open exercises the second check made on
        // confirming, which hides the panel.
        type(page, R.id.money_chong, "60");
        type(page, R.id.input_psd, "888888");
        tap(page, R.id.que_ding_id);
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals("已超出最大提现额度", toast());

        type(page, R.id.money_chong, "50");
        tapAgain(page, R.id.zhi_fu);
        // A lone dot is not a valid amount and is caught at confirm time.
        type(page, R.id.money_chong, ".");
        tapAgain(page, R.id.que_ding_id);
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals("请输入正确的金额", toast());
        assertFalse(page.isFinishing());
    }

    /** M7: a wrong pay password withdraws nothing and keeps the password panel open. */
    @Test
    public void wrongPayPasswordIsRefused() {
        ChongTiPageActivity page = page(wallet(startLoggedIn()), R.id.ti_xian_tv);
        type(page, R.id.money_chong, "10");
        tap(page, R.id.zhi_fu);
        // A wrong password must leave the panel visible and the form open for another try.
        type(page, R.id.input_psd, "123123");
        tap(page, R.id.que_ding_id);
        waitFor(() -> "支付密码错误".equals(toast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.zhifu_pasd_layout).getVisibility());
        assertFalse(page.isFinishing());
    }

    /** M8: accounts bound from settings show bound, then and on coming back; binding one keeps
     * the other; with both bound the bind button goes. */
    @Test
    public void bindsWithdrawalAccounts() {
        MainActivity main = startLoggedIn();
        tap(main, R.id.menu_my_fragment);
        SettingActivity settings = openSettings(main);
        BanndAccountActivity accounts = accounts(settings);
        // Only this first open needs it; the reopened screen below waits instead for wx_code to
        // hide.
        answered(accounts);
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.wx_code).getVisibility());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.bang_tv).getVisibility());
        type(accounts, R.id.wx_code, "amu_wx");
        tap(accounts, R.id.bang_tv);
        waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("绑定微信账号：amu_wx", text(accounts, R.id.weixin_id));
        // Binding one account hides only its own input, and the other stays available for a later
        // bind.
        assertEquals(View.GONE, accounts.findViewById(R.id.wx_code).getVisibility());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.zfb_code).getVisibility());
        // Finishing and reopening from settings shows that the bound state is loaded again, not
        // kept from the old screen.
        accounts.finish();
        pause();

        BanndAccountActivity again = accounts(settings);
        waitFor(() -> again.findViewById(R.id.wx_code).getVisibility() == View.GONE);
        assertEquals("绑定微信账号：amu_wx", text(again, R.id.weixin_id));
        type(again, R.id.zfb_code, "amu@example.com");
        tap(again, R.id.bang_tv);
        waitFor(() -> again.findViewById(R.id.zfb_code).getVisibility() == View.GONE);
        assertEquals("绑定支付宝账号：amu@example.com", text(again, R.id.zhifubao_id));
        assertEquals("绑定微信账号：amu_wx", text(again, R.id.weixin_id));
        // With both accounts bound there is nothing left to bind, so bang_tv is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.bang_tv).getVisibility());
    }

    private static MyWalletActivity wallet(MainActivity main) {
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.my_qianbao);
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // The adapter is set once the wallet's data has loaded, so callers can read the list after
        // this returns.
        waitFor(() -> ((ListView) wallet.findViewById(R.id.jiao_yi_list)).getAdapter() != null);
        return wallet;
    }

    /** Shows the wallet's top-up and withdraw buttons and taps one. */
    private static ChongTiPageActivity page(MyWalletActivity wallet, int button) {
        tap(wallet, R.id.img_ic);
        tap(wallet, button);
        // Returns whichever form the given button started, top-up or withdraw.
        return next(ChongTiPageActivity.class);
    }

    private static BanndAccountActivity accounts(SettingActivity settings) {
        tap(settings, R.id.set_account);
        return next(BanndAccountActivity.class);
    }

    /**
     * Waits until the screen has the answers to the requests it made on opening: an unbound
     * account changes nothing on screen, and an answer coming after a later bind's would undo it.
     */
    private static void answered(Activity screen) {
        waitFor(() -> {
            try {
                // persenter is read by that name from BaseActivity, then its disposables down to
                // the internal OpenHashSet of CompositeDisposable.
                Object presenter = field(BaseActivity.class, screen, "persenter");
                Object requests = field(CompositeDisposable.class, field(BasePresenter.class, presenter, "disposables"), "resources");
                // keys() is the raw hash table, so empty slots are null and are skipped.
                for (Object request : ((OpenHashSet<?>) requests).keys()) {
                    if (request != null && !((Disposable) request).isDisposed()) {
                        // Any request not yet disposed means an answer is still due, so the wait
                        // goes on.
                        return false;
                    }
                }
                return true;
            } catch (ReflectiveOperationException e) {
                // A missing field fails the test at once instead of letting the wait run out.
                throw new AssertionError(e);
            }
        });
    }


    /** A transaction row as "action/amount". */
    private static String row(ListView list, int index) {
        // A null convertView makes the adapter build a fresh row on each call.
        View row = list.getAdapter().getView(index, null, list);
        // For example, a 4.00 top-up row reads "余额充值/+4.00".
        return text(row, R.id.title_id) + "/" + text(row, R.id.jifen_number_id);
    }


}
