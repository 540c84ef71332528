package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import ralderen.com.activity.AddAddressActivity;
import ralderen.com.activity.ConFirmActivity;
import ralderen.com.activity.IntegralDetileActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.ReceiveGoodsAdsActivity;
import ralderen.com.app.AppUserCacheInfo;

/** Receiving addresses: the list, picking one for an order, adding, editing, the default, deleting. */
@Config(qualifiers = "h2000dp")
public class AddressTest extends AppTest {

    /** Logs in and opens my addresses from the My tab, once the list has come. */
    static ReceiveGoodsAdsActivity openAddresses() {
        MainActivity main = startLoggedIn();
        tap(main, R.id.menu_my_fragment);
        tap(main, R.id.my_address);
        ReceiveGoodsAdsActivity addresses = next(ReceiveGoodsAdsActivity.class);
        waitFor(() -> list(addresses).getAdapter() != null);
        return addresses;
    }

    static ListView list(ReceiveGoodsAdsActivity addresses) {
        return addresses.findViewById(R.id.adr_list);
    }

    /** O1: my addresses, each with its name badge, phone and address, the default marked. */
    @Test
    public void myAddresses() {
        ReceiveGoodsAdsActivity addresses = openAddresses();
        assertEquals("收货地址", text(addresses, R.id.title_id));
        ListView list = list(addresses);
        assertEquals(Arrays.asList("小蜜", "王"), texts(list, R.id.name_jian_id));
        assertEquals(Arrays.asList("13800138000", "13900139000"), texts(list, R.id.phone_id));
        assertEquals("上海市浦东新区世纪大道1号", texts(list, R.id.address_id).get(1));
        assertEquals(Arrays.asList("默认"), texts(list.getChildAt(0), R.id.status_id));
        assertEquals(0, texts(list.getChildAt(1), R.id.status_id).size());
    }

    /** Fills the add/edit form and saves it. */
    static void fill(AddAddressActivity form, String name, String phone, String address, boolean isDefault) {
        type(form, R.id.realname_id, name);
        type(form, R.id.phone_id, phone);
        type(form, R.id.province_id, "北京市");
        type(form, R.id.city_id, "北京市");
        type(form, R.id.area_id, "朝阳区");
        type(form, R.id.address_id, address);
        type(form, R.id.youbian_id, "100020");
        ((CheckBox) form.findViewById(R.id.status_id)).setChecked(isDefault);
        tap(form, R.id.save_id);
    }

    /**
     * Waits until the form closes, then shows the list again and waits for its reload; the pause
     * lets the click throttle pass, as a person's does.
     */
    static void back(ReceiveGoodsAdsActivity addresses, AddAddressActivity form) {
        waitFor(form::isFinishing);
        ListAdapter before = list(addresses).getAdapter();
        resume(addresses);
        waitFor(() -> list(addresses).getAdapter() != before);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** The address row of the seed user with this id in the stand-in. */
    static JSONObject stored(int id) {
        for (Object row : backend().store().addresses()) {
            if (((JSONObject) row).getIntValue("id") == id) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** O2: on the order screen, picking another address shows it and the order goes to it. */
    @Test
    public void pickForAnOrder() {
        CartTest.twoInCart();
        ConFirmActivity confirm = PayTest.confirm();
        waitFor(() -> text(confirm, R.id.address_id).contains("小蜜"));
        tap(confirm, R.id.address_id);
        ReceiveGoodsAdsActivity addresses = next(ReceiveGoodsAdsActivity.class);
        waitFor(() -> list(addresses).getChildCount() == 2);
        tapItem(list(addresses), "王");
        assertTrue(addresses.isFinishing());
        shadowOf(confirm).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        assertEquals("姓名：王\n\n电话：13900139000\n\n收货地址：上海市浦东新区世纪大道1号",
                text(confirm, R.id.address_id));
        PayTest.submit(confirm);
        JSONObject order = PayTest.order();
        assertEquals(2, order.getIntValue("adsid"));
        assertEquals("王", order.getString("receive_name"));
    }

    /** O2: on a points exchange, picking another address shows it and the item goes there. */
    @Test
    public void pickForAnExchange() {
        IntegralDetileActivity item = PointsTest.openItem(PointsTest.openMall(startLoggedIn()), 4);
        waitFor(() -> text(item, R.id.address_tv).contains("小蜜"));
        tap(item, R.id.address_tv);
        ReceiveGoodsAdsActivity addresses = next(ReceiveGoodsAdsActivity.class);
        waitFor(() -> list(addresses).getChildCount() == 2);
        tapItem(list(addresses), "王");
        assertTrue(addresses.isFinishing());
        shadowOf(item).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        assertEquals("姓名：王\n\n电话：13900139000\n\n收货地址：上海市浦东新区世纪大道1号",
                text(item, R.id.address_tv));
        tap(item, R.id.id_dui_huan);
        waitFor(item::isFinishing);
        assertEquals("兑换成功", toast());
    }

    /** O3: adding an address, then another; both are listed. */
    @Test
    public void addTwo() {
        backend().store().addresses().clear();
        ReceiveGoodsAdsActivity addresses = openAddresses();
        assertEquals(0, list(addresses).getChildCount());
        tap(addresses, R.id.tv_arrcow);
        AddAddressActivity form = next(AddAddressActivity.class);
        assertEquals("添加收货地址", text(form, R.id.title_id));
        fill(form, "张三丰", "13700137000", "建国路88号", true);
        back(addresses, form);
        assertEquals("添加成功", toast());
        tap(addresses, R.id.tv_arrcow);
        AddAddressActivity second = next(AddAddressActivity.class);
        fill(second, "李四", "13600136000", "光华路9号", false);
        back(addresses, second);
        ListView list = list(addresses);
        assertEquals(Arrays.asList("张三丰", "李四"), texts(list, R.id.name_id));
        assertEquals(Arrays.asList("张三", "李四"), texts(list, R.id.name_jian_id));
        assertEquals(Arrays.asList("建国路88号", "光华路9号"), texts(list, R.id.address_id));
        assertEquals("北京市", stored(2).getString("province"));
        assertEquals("100020", stored(2).getString("youbian"));
    }

    /** O4: editing an address and making it the default, then deleting it. */
    @Test
    public void editMakeDefaultDelete() {
        ReceiveGoodsAdsActivity addresses = openAddresses();
        list(addresses).getChildAt(1).findViewById(R.id.inputing_id).performClick();
        AddAddressActivity form = next(AddAddressActivity.class);
        assertEquals("编辑收货地址", text(form, R.id.title_id));
        waitFor(() -> "王".equals(text(form, R.id.realname_id)));
        assertEquals("上海市浦东新区世纪大道1号", text(form, R.id.address_id));
        assertFalse(((CheckBox) form.findViewById(R.id.status_id)).isChecked());
        fill(form, "王五", "13900139001", "世纪大道2号", true);
        back(addresses, form);
        assertEquals("保存成功", toast());
        ListView list = list(addresses);
        assertEquals(Arrays.asList("小蜜", "王五"), texts(list, R.id.name_id));
        assertEquals(0, texts(list.getChildAt(0), R.id.status_id).size());
        assertEquals(Arrays.asList("默认"), texts(list.getChildAt(1), R.id.status_id));
        assertEquals(0, stored(1).getIntValue("status"));

        list.getChildAt(1).findViewById(R.id.inputing_id).performClick();
        AddAddressActivity again = next(AddAddressActivity.class);
        waitFor(() -> "王五".equals(text(again, R.id.realname_id)));
        tap(again, R.id.delete_id);
        back(addresses, again);
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("小蜜"), texts(list(addresses), R.id.name_id));
        assertEquals(null, stored(2));
    }

    /** O3: a form without a name, phone or address is refused and stays open. */
    @Test
    public void incompleteAddressRefused() {
        ReceiveGoodsAdsActivity addresses = openAddresses();
        tap(addresses, R.id.tv_arrcow);
        AddAddressActivity form = next(AddAddressActivity.class);
        fill(form, "", "13700137000", "建国路88号", false);
        waitFor(() -> "请填写收货人、电话和地址".equals(toast()));
        assertFalse(form.isFinishing());
        assertEquals(2, backend().store().addresses().size());
    }

    /** O1: a token the server no longer knows opens the login screen and closes the list. */
    @Test
    public void loggedOutGoesToLogin() {
        MainActivity main = startLoggedIn();
        tap(main, R.id.menu_my_fragment);
        AppUserCacheInfo.saveLoginToken("expired");
        tap(main, R.id.my_address);
        ReceiveGoodsAdsActivity addresses = next(ReceiveGoodsAdsActivity.class);
        next(LoginActivity.class);
        assertTrue(addresses.isFinishing());
    }
}
