/*
 * Drives the shop from a filled cart through order confirmation, coupon choice and payment by
 * balance, Alipay or WeChat Pay, and checks both the screens and the backend store kept by the
 * AppTest base. The helpers chain together: confirm() checks out the cart, submit() sends the
 * order and returns the pay screen, and order() reads the newest stored order. Tests that call
 * confirm() fill the cart first, because confirm() checks out whatever the cart holds. The WeChat
 * tests install a fake WeChat package so the OpenSDK will start an activity in it, and then they
 * read that started intent. In the store an order made but unpaid has status 13, and a paid one
 * has status 1.
 */
package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ralderen.com.activity.ConFirmActivity;
import ralderen.com.activity.CouponActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.PayActivity;
import ralderen.com.activity.PayMoneyActivity;
import ralderen.com.activity.PaySuccessActivity;
import ralderen.com.wxapi.WXPayEntryActivity;

/** Order confirmation, paying it (balance, Alipay, WeChat Pay), the success page and my coupons. */
@Config(qualifiers = "h2000dp")
public class PayTest extends AppTest {

    /** Logs in, chooses the whole cart and checks it out to the order screen. */
    static ConFirmActivity confirm() {
        // The cart helper is expected to log in as well, so callers only fill the cart beforehand.
        MainActivity main = CartTest.openCart();
        // The select-all press comes before the checkout press in the same bottom bar, so checkout
        // covers the whole cart.
        CartTest.press(main.findViewById(R.id.jie_suan_layout), R.id.chose_id);
        CartTest.press(main.findViewById(R.id.jie_suan_layout), R.id.jie_suan_id);
        return next(ConFirmActivity.class);
    }


    /** Waits for the default address, submits the order and lands on the pay screen. */
    static PayMoneyActivity submit(ConFirmActivity confirm) {
        // The default address loads after the screen opens, so the helper waits until the address
        // text shows the name label before it submits.
        waitFor(() -> text(confirm, R.id.address_id).contains("姓名"));
        tap(confirm, R.id.jie_suan_id);
        return next(PayMoneyActivity.class);
    }

    /** The order made last. */
    static JSONObject order() {
        // Orders are appended as they are made, so the last index (size - 1) is the newest; with
        // no orders this index is -1 and the lookup fails.
        return backend().store().orders().getJSONObject(backend().store().orders().size() - 1);
    }

    /**
     * The arrow opens the coupon list for this order; an adapter on the list means the coupons
     * have arrived.
     */
    static CouponActivity coupons(ConFirmActivity confirm) {
        tap(confirm, R.id.tv_arrcow);
        CouponActivity coupons = next(CouponActivity.class);
        waitFor(() -> ((ListView) coupons.findViewById(R.id.coupon_list)).getAdapter() != null);
        return coupons;
    }

    /**
     * getChildAt(i) is the i-th laid-out row, which equals position i only while the list starts
     * at its top row; the class's tall h2000dp screen keeps every row laid out. The item id passed
     * is simply the position.
     */
    static void pick(CouponActivity coupons, int i) {
        ListView list = coupons.findViewById(R.id.coupon_list);
        list.performItemClick(list.getChildAt(i), i, i);
    }

    /** H1: default address, a note and a coupon; submitting makes the unpaid order and opens its pay screen. */
    @Test
    public void confirmAnOrder() {
        CartTest.twoInCart();
        ConFirmActivity confirm = confirm();
        // Two items make up a goods total of 216.00 before any coupon.
        assertEquals("共 2件", text(confirm, R.id.all_num));
        assertEquals("合计：¥216.00", text(confirm, R.id.all_money));
        // Waits for the same asynchronously loaded default address that submit() waits for.
        waitFor(() -> text(confirm, R.id.address_id).contains("姓名"));
        assertEquals("姓名：小蜜\n\n电话：13800138000\n\n收货地址：浙江省杭州市西湖区文三路100号",
                text(confirm, R.id.address_id));
        type(confirm, R.id.message_id, "请周末送货");
        CouponActivity coupons = coupons(confirm);
        // The confirm screen hands the order total to the coupon list as the "tag" extra.
        assertEquals("216.00", coupons.getIntent().getStringExtra("tag"));
        // Row 1 is a 30-yuan coupon, so the total drops from 216.00 to 186.00.
        pick(coupons, 1);
        assertTrue(coupons.isFinishing());
        // Robolectric does not route a finished activity's result back to its caller, so the
        // coupon screen's result code and intent are passed to the confirm screen by hand.
        shadowOf(confirm).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(),
                shadowOf(coupons).getResultIntent());
        assertEquals("30元", text(confirm, R.id.coupon_monay));
        assertEquals("合计：¥186.00元", text(confirm, R.id.all_money));
        PayMoneyActivity pay = submit(confirm);
        JSONObject order = order();
        // 13 is the unpaid status that every later payment test starts from.
        assertEquals(13, order.getIntValue("status"));
        assertEquals("216.00", order.getString("total"));
        assertEquals("186.00", order.getString("shi_pay"));
        assertEquals("请周末送货", order.getString("message"));
        assertEquals("小蜜", order.getString("receive_name"));
        // The coupon picked at row 1 is stored with id 2, and its store entry at index 1 now
        // carries use_status 1.
        assertEquals(2, order.getIntValue("couponid"));
        assertEquals(1, backend().store().coupons().getJSONObject(1).getIntValue("use_status"));
        // Submitting an order empties the cart in the store.
        assertEquals(0, backend().store().cart().size());
        assertTrue(confirm.isFinishing());
        // The pay screen learns which order it pays from the "orderid" extra, which reads as 0
        // when missing.
        assertEquals(order.getIntValue("id"), pay.getIntent().getIntExtra("orderid", 0));
        assertEquals("实付：¥186.00", text(pay, R.id.shi_fu_id));
    }

    /** H1: without a receiving address the order is not sent. */
    @Test
    public void noAddressNoOrder() {
        // Clearing addresses before checkout leaves the confirm screen with no default address to
        // load.
        backend().store().addresses().clear();
        CartTest.twoInCart();
        // The order count is taken first so the test can show that nothing was added.
        int orders = backend().store().orders().size();
        ConFirmActivity confirm = confirm();
        tap(confirm, R.id.jie_suan_id);
        assertEquals("请选择收货地址", toast());
        assertEquals(orders, backend().store().orders().size());
    }

    /** H2: the balance pays an order it covers, and the success page follows. */
    @Test
    public void payFromTheBalance() {
        CartTest.inCart(11, 5, 1, "19.90", "混色,img/upload/item5w.png,男款", "自营运动袜 5双装");
        PayMoneyActivity pay = submit(confirm());
        tap(pay, R.id.yue_pay);
        next(PaySuccessActivity.class);
        assertEquals("支付成功", toast());
        assertEquals(1, order().getIntValue("status"));
        // Paying 19.90 leaves 30.10, so the balance was 50.00 before: 30.10 + 19.90 = 50.00.
        assertEquals("30.10", backend().store().user(PHONE).getString("red_pack_money"));
    }

    /** H2: a balance short of the amount pays nothing. */
    @Test
    public void balanceTooSmall() {
        // A 59.00 item costs more than that 50.00 balance.
        CartTest.inCart(7, 1, 1, "59.00", "白色,img/upload/item1w.png,M", "自营纯棉短袖T恤");
        PayMoneyActivity pay = submit(confirm());
        tap(pay, R.id.yue_pay);
        // The refusal arrives after the backend replies, so the test polls for the toast.
        waitFor(() -> "余额不足".equals(toast()));
        assertEquals(13, order().getIntValue("status"));
        // After a refusal the pay screen stays open so another method can be chosen.
        assertFalse(pay.isFinishing());
    }

    /** H2: Alipay gets the order's payment string and, unpaid, tells so. */
    @Test
    public void alipayUnpaid() {
        CartTest.inCart(7, 1, 1, "59.00", "白色,img/upload/item1w.png,M", "自营纯棉短袖T恤");
        PayMoneyActivity pay = submit(confirm());
        tap(pay, R.id.zhifubao_pay);
        // In the test environment Alipay reports no payment, so the failure toast appears, the
        // screen closes and the order keeps status 13.
        waitFor(() -> "支付失败".equals(toast()));
        assertTrue(pay.isFinishing());
        assertEquals(13, order().getIntValue("status"));
    }

    /** The WeChat app's signing certificate, which the OpenSDK checks before it hands a request over. */
    static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /** Puts a WeChat app on the phone, as the OpenSDK looks for it: signature and pay entry. */
    static void installWeChat() {
        // The OpenSDK looks for this package name, signature and pay-entry metadata before it will
        // hand a request to WeChat.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.tencent.mm";
        app.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.metaData = new Bundle();
        app.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay");
        // Robolectric's shadow package manager makes the package visible to later lookups in the
        // same test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** Opens WeChat Pay for an unpaid order, with WeChat on the phone. */
    static PayActivity weChat() {
        installWeChat();
        CartTest.inCart(7, 1, 1, "59.00", "白色,img/upload/item1w.png,M", "自营纯棉短袖T恤");
        PayMoneyActivity money = submit(confirm());
        // Choosing WeChat Pay closes the pay-method screen and opens PayActivity in its place.
        tap(money, R.id.weatch_pay);
        assertTrue(money.isFinishing());
        return next(PayActivity.class);
    }

    /** Waits for the pay request that the OpenSDK hands to the WeChat app. */
    static Intent sentToWeChat() {
        // A one-element array lets the lambda keep the intent it polled. Each poll removes the
        // next started activity from the queue, so intents aimed at other packages are dropped
        // until one for WeChat appears.
        Intent[] sent = new Intent[1];
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && "com.tencent.mm".equals(sent[0].getComponent().getPackageName()));
        return sent[0];
    }

    /** H3: the pay request carries the stand-in's answer; back from WeChat, the order's status is asked. */
    @Test
    public void weChatPayAsksTheStatusOnReturn() {
        PayActivity pay = weChat();
        Intent request = sentToWeChat();
        // The command type and the pay fields are the extras the OpenSDK puts on the request it
        // starts.
        assertEquals(5, request.getIntExtra("_wxapi_command_type", 0));
        // The prepay id sent to WeChat is the one the backend stored on this order.
        assertEquals(order().getString("prepayid"), request.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("Sign=WXPay", request.getStringExtra("_wxapi_payreq_packagevalue"));
        assertFalse(pay.isFinishing());
        // Resuming stands for coming back from WeChat; PayActivity then asks for the order's
        // status, which is still 13, so it reports the order as unpaid and closes.
        resume(pay);
        waitFor(pay::isFinishing);
        assertEquals("订单未支付", toast());
    }

    /** H5: once WeChat has reported the order paid, the success page shows recommended goods. */
    @Test
    public void paySuccessShowsRecommendations() {
        PayActivity pay = weChat();
        sentToWeChat();
        // Marking the order paid in the store before resuming makes the status query on return
        // report success.
        order().put("status", 1);
        resume(pay);
        PaySuccessActivity success = next(PaySuccessActivity.class);
        assertEquals("支付成功", toast());
        RecyclerView goods = success.findViewById(R.id.temai_goods);
        // The recommendations load after the page opens, so the test waits for all six.
        waitFor(() -> goods.getAdapter().getItemCount() == 6);
    }

    /** H4: WeChat's answer to a payment reaches the callback screen, which closes. */
    @Test
    public void weChatPayCallbackCloses() {
        // errCode 0 marks the payment response as a success; toBundle writes it into the extras
        // the entry activity reads.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = "wx1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 638058496;
        // Besides the response, the intent carries the token, content, SDK number, sender package
        // and a checksum built from those three values, as the message channel expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        // Clearing earlier toasts lets the last assertion see only what the callback screen shows.
        ShadowToast.reset();
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, intent);
        assertTrue(entry.isFinishing());
        // The callback screen shows no toast text; it only closes.
        assertEquals("", toast());
    }

    /** N1: my coupons, with their terms and the used and expired badges. */
    @Test
    public void myCouponsList() {
        MainActivity main = startLoggedIn();
        tap(main, R.id.my_youhui);
        CouponActivity coupons = next(CouponActivity.class);
        ListView list = coupons.findViewById(R.id.coupon_list);
        waitFor(() -> list.getAdapter() != null);
        // The logged-in user holds four coupons.
        assertEquals(4, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("¥10", ((TextView) first.findViewById(R.id.juan_number)).getText().toString());
        assertEquals("商城优惠券", ((TextView) first.findViewById(R.id.tiao_jian)).getText().toString());
        assertEquals("购满50减10", ((TextView) first.findViewById(R.id.number_id)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.time_id)).getText().toString().startsWith("有效期至：20"));
        // Rows 0 and 1 show no badge, while rows 2 and 3 show one.
        int[] badges = {View.GONE, View.GONE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < badges.length; i++) {
            assertEquals(badges[i], list.getChildAt(i).findViewById(R.id.status_id).getVisibility());
        }
        // The badge on row 3 is drawn from the expired image, which separates it from the used
        // badge on row 2.
        assertEquals(R.mipmap.yi_guo_qi, shadowOf(((ImageView) list.getChildAt(3)
                .findViewById(R.id.status_id)).getDrawable()).getCreatedFromResId());
    }

    /** N2: a used coupon and one whose minimum spend the order misses are refused. */
    @Test
    public void unusableCouponsAreRefused() {
        // The order totals 118.00.
        CartTest.inCart(7, 1, 2, "118.00", "白色,img/upload/item1w.png,M", "自营纯棉短袖T恤");
        CouponActivity coupons = coupons(confirm());
        // Row 2 is a coupon that has already been used.
        pick(coupons, 2);
        assertEquals("此优惠劵已不能使用...", toast());
        // Row 1 needs a spend of 200, which the 118.00 order does not reach.
        pick(coupons, 1);
        assertEquals("没有购满200,不能使用哦...", toast());
        // A refused pick leaves the list open, with no result set.
        assertFalse(coupons.isFinishing());
    }
}
