package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ralderen.com.activity.ConFirmActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MainActivity;
import ralderen.com.activity.NewGoodsActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.fragment.ShoppingCartFragment;
import ralderen.com.model.CartGoodsEntity;

/** The self-operated goods detail (D1-D6) and the favourite heart on it (E1). */
@Config(qualifiers = "h2000dp")
public class GoodsDetailTest extends AppTest {

    static final String ITEM = "自营纯棉短袖T恤";

    /** Opens an item's detail from the home screen's self-operated list. */
    static TeMaiGoodsDetileActivity openItem(MainActivity main, String title) {
        tap(main, R.id.menu_today_sale);
        tap(main, R.id.shang_xin_layout);
        ToadyNewActivity list = next(ToadyNewActivity.class);
        waitFor(() -> row(list.getWindow().getDecorView(), title) != null);
        row(list.getWindow().getDecorView(), title).findViewById(R.id.item_id).performClick();
        return shows(next(TeMaiGoodsDetileActivity.class), title);
    }

    /** Waits until the detail shows the item with this title. */
    static TeMaiGoodsDetileActivity shows(TeMaiGoodsDetileActivity detail, String title) {
        waitFor(() -> title.equals(text(detail, R.id.temai_title_id)));
        return detail;
    }


    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The next started screen's Intent, without creating that screen. */
    static Intent started(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Picks black, size L and a quantity of 2 on the spec panel. */
    static void chooseSpec(TeMaiGoodsDetileActivity detail) {
        tap(detail, R.id.size_color_id);
        tapItem(detail.findViewById(R.id.color_grid), "黑色");
        tapItem(detail.findViewById(R.id.size_grid), "L");
        tap(detail, R.id.jia_id);
    }

    /** D1: the detail shows the stand-in's item, its colours, sizes, favourite state and three comments. */
    @Test
    public void showsTheItem() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        assertEquals("¥59.00", text(detail, R.id.price_id));
        TextView was = detail.findViewById(R.id.yuan_jia_id);
        assertEquals("¥99.00", was.getText().toString());
        assertTrue((was.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("已售320件", text(detail, R.id.yi_shou_id));
        assertEquals("浙江杭州", text(detail, R.id.address_fahuo));
        assertEquals("包邮", text(detail, R.id.yun_fei));
        assertEquals(2, pager(detail.findViewById(R.id.goods_detile_banner)).getAdapter().getCount());
        ListView content = detail.findViewById(R.id.can_info);
        assertEquals(2, content.getAdapter().getCount());
        assertTrue(((String) content.getAdapter().getItem(1)).endsWith("img/item1d.png"));
        assertEquals(2, ((AdapterView<?>) detail.findViewById(R.id.color_grid)).getAdapter().getCount());
        assertEquals(3, ((AdapterView<?>) detail.findViewById(R.id.size_grid)).getAdapter().getCount());
        waitFor(() -> icon(detail.findViewById(R.id.shou_cang_id)) == R.mipmap.shou_cang_true_ic);
        ListView comments = detail.findViewById(R.id.ping_jia_info);
        waitFor(() -> comments.getAdapter() != null);
        assertEquals(3, comments.getAdapter().getCount());
        assertNotNull(row(comments, "第二次买了"));
        assertNotNull(row(comments, "136* **** *22"));
        assertNotNull(row(comments, "乐购用户"));
        // the view is recorded in the browsing history
        waitFor(() -> backend().store().footprints().size() == 6);
        assertEquals(1, backend().store().footprints().getJSONObject(5).getIntValue("goodsid"));
    }

    private static ViewPager pager(View view) {
        for (int i = 0; !(view instanceof ViewPager) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ViewPager ? (ViewPager) view : null;
    }

    /** D2: "more" opens every comment of the item; back closes the panel. */
    @Test
    public void showsAllComments() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        // the three comments below the item have come, as a person sees before tapping "more"
        waitFor(() -> ((ListView) detail.findViewById(R.id.ping_jia_info)).getAdapter() != null);
        tap(detail, R.id.more_comment);
        ListView all = detail.findViewById(R.id.ping_jia_layout);
        waitFor(() -> all.getAdapter() != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ping_layout).getVisibility());
        assertEquals(5, all.getAdapter().getCount());
        tap(detail, R.id.banck_list);
        assertEquals(View.GONE, detail.findViewById(R.id.ping_layout).getVisibility());
    }

    /** D3: colour, size and quantity are picked on the spec panel; the quantity stays at 1 or more. */
    @Test
    public void choosesSpecAndQuantity() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        tap(detail, R.id.size_color_id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.corol_size_layout).getVisibility());
        tap(detail, R.id.jian_id);
        assertEquals("1", text(detail, R.id.number_id));
        tap(detail, R.id.jia_id);
        tapAgain(detail, R.id.jia_id);
        assertEquals("3", text(detail, R.id.number_id));
        tapAgain(detail, R.id.jian_id);
        assertEquals("2", text(detail, R.id.number_id));
        tapItem(detail.findViewById(R.id.color_grid), "白色");
        assertEquals(detail.getColor(R.color.colorTopaza), shown(detail.findViewById(R.id.color_grid), "白色").getCurrentTextColor());
        tap(detail, R.id.close_colore_id);
        assertEquals(View.GONE, detail.findViewById(R.id.corol_size_layout).getVisibility());
    }

    /** D4: the chosen spec goes into the user's cart. */
    @Test
    public void addsToTheCart() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        chooseSpec(detail);
        tap(detail, R.id.jia_gouwuche);
        waitFor(() -> "加入购物车成功".equals(toast()));
        JSONObject row = backend().store().cart().getJSONObject(0);
        assertEquals("1", row.getString("goodid"));
        assertEquals("2", row.getString("num"));
        assertEquals(118.0, row.getDoubleValue("price"), 0.001);
        // a colour without its own image carries the item's image
        assertEquals("黑色,img/item1.png,L", row.getString("parameters"));
        assertEquals(View.GONE, detail.findViewById(R.id.corol_size_layout).getVisibility());
    }

    /** D4, D5: without a colour or a size nothing is bought and the spec panel opens. */
    @Test
    public void asksForTheSpec() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        tap(detail, R.id.size_color_id);
        tapItem(detail.findViewById(R.id.color_grid), "白色");
        tap(detail, R.id.close_colore_id);
        tap(detail, R.id.jia_gouwuche);
        assertEquals("请选择产品规格", toast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.corol_size_layout).getVisibility());
        tapAgain(detail, R.id.close_colore_id);
        tap(detail, R.id.mashang_mai);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.corol_size_layout).getVisibility());
        assertEquals(null, started(ConFirmActivity.class));
        assertTrue(backend().store().cart().isEmpty());
        assertFalse(detail.isFinishing());
    }

    /** D5: buy now hands the one item with its spec and total to the confirm screen. */
    @Test
    public void buysNow() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        chooseSpec(detail);
        tap(detail, R.id.mashang_mai);
        Intent intent = started(ConFirmActivity.class);
        List<?> body = (List<?>) intent.getSerializableExtra("body");
        assertEquals(1, body.size());
        CartGoodsEntity goods = (CartGoodsEntity) body.get(0);
        assertEquals("1", goods.getId());
        assertEquals("1", goods.getGoodid());
        assertEquals("2", goods.getNum());
        assertEquals(ITEM, goods.getTitle());
        assertEquals("黑色,img/item1.png,L", goods.getParameters());
        assertEquals(118.0, Double.parseDouble(goods.getPrice()), 0.001);
        assertEquals(goods.getPrice(), intent.getStringExtra("all_money"));
        assertTrue(detail.isFinishing());
    }

    /** Opens the socks, picks 混色 and 男款, and raises the quantity to 3 (19.90 each). */
    static TeMaiGoodsDetileActivity threeSocks(MainActivity main) {
        TeMaiGoodsDetileActivity detail = openItem(main, FavoritesTest.SOCKS);
        tap(detail, R.id.size_color_id);
        tapItem(detail.findViewById(R.id.color_grid), "混色");
        tapItem(detail.findViewById(R.id.size_grid), "男款");
        tap(detail, R.id.jia_id);
        tapAgain(detail, R.id.jia_id);
        return detail;
    }

    /** D5: the total handed on is the exact money, in cents: 3 × 19.90 is 59.70. */
    @Test
    public void buysNowForTheExactTotal() {
        TeMaiGoodsDetileActivity detail = threeSocks(startLoggedIn());
        tap(detail, R.id.mashang_mai);
        Intent intent = started(ConFirmActivity.class);
        assertEquals("59.70", intent.getStringExtra("all_money"));
        assertEquals("59.70", ((CartGoodsEntity) ((List<?>) intent.getSerializableExtra("body")).get(0)).getPrice());
    }

    /** D6: the cart button opens the cart screen. */
    @Test
    public void opensTheCart() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        tap(detail, R.id.gou_wu_che);
        NewGoodsActivity cart = next(NewGoodsActivity.class);
        assertEquals("shopcar", cart.getIntent().getStringExtra("tag"));
        boolean shown = false;
        for (Fragment fragment : cart.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof ShoppingCartFragment && fragment.isVisible();
        }
        assertTrue(shown);
    }

    /** E1: the heart removes the item from the favourites and adds it again. */
    @Test
    public void favouritesFromTheDetail() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        ImageView heart = detail.findViewById(R.id.shou_cang_id);
        waitFor(() -> icon(heart) == R.mipmap.shou_cang_true_ic);
        tap(detail, R.id.shou_cang_id);
        waitFor(() -> icon(heart) == R.mipmap.shou_cang_fasle_ic);
        assertFalse(favourite(1));
        tapAgain(detail, R.id.shou_cang_id);
        waitFor(() -> icon(heart) == R.mipmap.shou_cang_true_ic);
        assertTrue(favourite(1));
    }

    /** E1: a refused change leaves the heart as it was and says so. */
    @Test
    public void refusedFavouriteKeepsTheHeart() {
        TeMaiGoodsDetileActivity detail = openItem(startLoggedIn(), ITEM);
        ImageView heart = detail.findViewById(R.id.shou_cang_id);
        waitFor(() -> icon(heart) == R.mipmap.shou_cang_true_ic);
        backend().store().favorites().remove(0);
        tap(detail, R.id.shou_cang_id);
        waitFor(() -> "失败了".equals(toast()));
        assertEquals(R.mipmap.shou_cang_true_ic, icon(heart));
    }

    /** D1, D4: logged out, the item and its comments show, and adding to the cart asks for login. */
    @Test
    public void loggedOutAddAsksForLogin() {
        TeMaiGoodsDetileActivity detail = openItem(start(), ITEM);
        ListView comments = detail.findViewById(R.id.ping_jia_info);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 3);
        chooseSpec(detail);
        tap(detail, R.id.jia_gouwuche);
        next(LoginActivity.class);
        assertTrue(backend().store().cart().isEmpty());
        assertEquals(5, backend().store().footprints().size());
    }

    static boolean favourite(int goodsid) {
        for (Object row : backend().store().favorites()) {
            if (((JSONObject) row).getIntValue("uid") == 1 && ((JSONObject) row).getIntValue("goodsid") == goodsid) {
                return true;
            }
        }
        return false;
    }
}
