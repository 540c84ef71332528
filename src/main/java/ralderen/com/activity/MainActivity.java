/*
 * Main screen with five bottom tabs, each backed by one fragment shown in R.id.layout_container.
 * setSelectedTabPager resolves a fragment for a tab id (cached field, then the fragment manager by
 * simple class name, then a new instance) and highlights the matching MainTabView. switchTabPager
 * then adds or shows that fragment and hides the previous one in one animated transaction. The
 * selected tab id survives recreation through onSaveInstanceState. On start the screen shows a
 * network toast and asks the presenter for coupon data, and setDate, setLingqu and setView take
 * results to update the coupon popup and cart badge.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ralderen.com.R;
import ralderen.com.app.AppUserCacheInfo;
import ralderen.com.base.BaseActivity;
import ralderen.com.base.BaseFragment;
import ralderen.com.fragment.AmoySpecialFragment;
import ralderen.com.fragment.BrandGroupFragment;
import ralderen.com.fragment.MyFragment;
import ralderen.com.fragment.ShoppingCartFragment;
import ralderen.com.fragment.TodaySaleFragment;
import ralderen.com.model.NewUserCoupon;
import ralderen.com.model.PublicEntity;
import ralderen.com.persenter.MainPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.NetUtils;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MainTabView;

import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.lidroid.xutils.BitmapUtils;
import b.c.a.a.Logger;

/**
 * 应用主页面
 */

public class MainActivity extends BaseActivity<MainPresenter> implements View.OnClickListener {
    /**
     * Tab positions used only to pick the slide direction; the today-sale tab uses index 0, the
     * default in setSelectedTabPager.
     */
    protected final int TAB_PAGER_INDEX_AMOYSPECIAL = 1;
    protected final int TAB_PAGER_INDEX_BRANDGROUP = 2;
    protected final int TAB_PAGER_INDEX_SHOPPINGCART = 3;
    protected final int TAB_PAGER_INDEX_MY = 4;
    /**
     * Bundle key under which the selected tab id is saved and restored.
     */
    private final String FRAGMENT_KEY_CURRENT_TAB_ID = "current_tab_id";
    /**
     * Static and volatile because the Timer thread in exitBy2Click resets it; it is true only
     * during the two-second window after a first back press.
     */
    private static volatile Boolean isExit = false;
    MainTabView todaysale;
    MainTabView amoyspecial;
    ImageView imgIc;
    RelativeLayout lingXin;
    MainTabView brandgroup;
    MainTabView shoppingcart;
    ImageView close_colore_id;
    MainTabView tabMy;
    private BitmapUtils bitmapUtils;
    TodaySaleFragment todaySaleFragment;
    AmoySpecialFragment amoySpecialFragment;
    BrandGroupFragment brandGroupFragment;
    ShoppingCartFragment shoppingCartFragment;
    MyFragment myFragment;
    /**
     * Fragment currently shown; null until the first switch, when nothing has to be hidden.
     */
    private Fragment currentFragment;
    /**
     * Position of the shown tab; -1 means none yet, which makes the first transaction unanimated.
     */
    private int currentIndex = -1;
    /**
     * Menu view id of the selected tab; -1 is replaced by the today-sale id before the first
     * selection.
     */
    private int currentTabId = -1;
    /**
     * Starts empty and is replaced in setDate; its status decides where the coupon image click
     * leads.
     */
    private NewUserCoupon newUserCoupon = new NewUserCoupon();

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    public MainPresenter newPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // Restore must come first so a saved tab id and any fragments the manager recreated are
        // used instead of fresh ones.
        loadSaveInstanceData(savedInstanceState);
        setSelectedTabPager(currentTabId);
        bitmapUtils = new BitmapUtils(this);
        int networkType = NetUtils.MyNetWork(MainActivity.this);
        // -1 gives the no-connection message, 1 the Wi-Fi message, and any other value the
        // mobile-network message.
        String msg = (networkType == -1) ? "没有网络连接" : ((networkType == 1) ? "无线网已连接" : "手机移动网络已连接");
        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();

        // A user id of 0 is treated as not logged in and goes straight to getUserCoupon; otherwise
        // getUserIsLingqu runs, and setLingqu below asks for the coupon when it gets 0.
        if (Modelhandler.getInstance().getUserId() == 0) {
            persenter.getUserCoupon();
        } else {
            persenter.getUserIsLingqu();
        }

    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(imgIc, this);
        RxClickUtil.handleViewClick(close_colore_id, this);
        RxClickUtil.handleViewClick(lingXin, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so loadSaveInstanceData can reselect the same tab after recreation.
        outState.putInt(FRAGMENT_KEY_CURRENT_TAB_ID, currentTabId);
    }

    private void loadSaveInstanceData(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // After recreation the manager may already hold these fragments; the lookups use the
            // same simple-class-name tags that switchTabPager adds them with, so they are reused
            // rather than a second copy being added to the container.
            todaySaleFragment = (TodaySaleFragment) fragmentManager.findFragmentByTag(TodaySaleFragment.class
                    .getSimpleName());
            amoySpecialFragment = (AmoySpecialFragment) fragmentManager.findFragmentByTag(AmoySpecialFragment.class
                    .getSimpleName());
            brandGroupFragment = (BrandGroupFragment) fragmentManager.findFragmentByTag(BrandGroupFragment.class
                    .getSimpleName());
            shoppingCartFragment = (ShoppingCartFragment) fragmentManager.findFragmentByTag(ShoppingCartFragment.class
                    .getSimpleName());
            myFragment = (MyFragment) fragmentManager.findFragmentByTag(MyFragment.class
                    .getSimpleName());

            currentTabId = savedInstanceState.getInt(FRAGMENT_KEY_CURRENT_TAB_ID, -1);
        }

        // Covers both a fresh start and a bundle without the key, whose default is -1.
        if (currentTabId == -1) {
            currentTabId = R.id.menu_today_sale;

        }
    }


    /**
     * Reuses the cached fragment first, then one the fragment manager already holds under its
     * simple class name, and creates a new one only if neither exists. The tab id is kept for
     * onSaveInstanceState and the highlight updated before the switch.
     */
    protected void setSelectedTabPager(int tabId) {
        BaseFragment fragment = null;
        // Stays 0 for the today-sale tab, the only case that does not set it.
        int index = 0;

        switch (tabId) {
            case R.id.menu_today_sale:
                if (todaySaleFragment == null) {
                    todaySaleFragment = (TodaySaleFragment) getSupportFragmentManager().findFragmentByTag(TodaySaleFragment.class
                            .getSimpleName());
                    if (todaySaleFragment == null) {
                        todaySaleFragment = new TodaySaleFragment();
                    }
                }
                fragment = todaySaleFragment;
                break;
            case R.id.menu_amoy_special:
                if (amoySpecialFragment == null) {
                    amoySpecialFragment = (AmoySpecialFragment) getSupportFragmentManager().findFragmentByTag(AmoySpecialFragment.class
                            .getSimpleName());
                    if (amoySpecialFragment == null) {
                        amoySpecialFragment = new AmoySpecialFragment();
                    }
                }
                index = TAB_PAGER_INDEX_AMOYSPECIAL;
                fragment = amoySpecialFragment;
                break;
            case R.id.menu_brand_group:
                if (brandGroupFragment == null) {
                    brandGroupFragment = (BrandGroupFragment) getSupportFragmentManager().findFragmentByTag(BrandGroupFragment.class
                            .getSimpleName());
                    if (brandGroupFragment == null) {
                        brandGroupFragment = new BrandGroupFragment();
                    }
                }
                index = TAB_PAGER_INDEX_BRANDGROUP;
                fragment = brandGroupFragment;
                break;
            case R.id.menu_shopping_cart:
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = (ShoppingCartFragment) getSupportFragmentManager().findFragmentByTag(ShoppingCartFragment.class
                            .getSimpleName());
                    if (shoppingCartFragment == null) {
                        shoppingCartFragment = new ShoppingCartFragment();
                    }
                }
                index = TAB_PAGER_INDEX_SHOPPINGCART;
                fragment = shoppingCartFragment;
                break;
            case R.id.menu_my_fragment:
                if (myFragment == null) {
                    myFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag(MyFragment.class
                            .getSimpleName());
                    if (myFragment == null) {
                        myFragment = new MyFragment();
                    }
                }
                index = TAB_PAGER_INDEX_MY;
                fragment = myFragment;
                break;
        }


        currentTabId = tabId;
        setSelectedMenuTab(tabId);
        switchTabPager(index, fragment);
    }

    private void switchTabPager(int toIndex, Fragment fragment) {
        // Selecting the tab already shown does nothing, so no transaction or animation runs.
        if (fragment != currentFragment) {
            Logger.log("toIndex:" + toIndex);
            FragmentTransaction transaction = obtainFragmentTransaction(toIndex);

            // On the first switch there is nothing to hide; otherwise the new fragment is shown or
            // added and the old one hidden in the same transaction, so both stay attached.
            if (currentFragment == null) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // Added with its simple class name as tag, the tag the restore lookups search
                    // for.
                    transaction.add(R.id.layout_container, fragment, fragment.getClass().getSimpleName());
                }
            } else {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.layout_container, fragment, fragment.getClass().getSimpleName());
                }
                transaction.hide(currentFragment);
            }

            transaction.commit();

            // Updated after commit so the next call compares and animates against this tab.
            currentFragment = fragment;
            currentIndex = toIndex;
        }
    }

    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int enterAnim = 0, exitAnim = 0;

        // Direction follows tab order: going from index 1 to 3 uses the left-slide pair, from 3 to
        // 1 the right-slide pair; while currentIndex is still -1 no animation is set.
        if (currentIndex >= 0) {
            if (index > currentIndex) { //目标Fragment位置更靠右，使用左滑动画
                enterAnim = R.anim.slide_left_in;
                exitAnim = R.anim.slide_left_out;
            } else { //目标Fragment位置更靠左，使用右滑动画
                enterAnim = R.anim.slide_right_in;
                exitAnim = R.anim.slide_right_out;
            }

            transaction.setCustomAnimations(enterAnim, exitAnim);
        }

        return transaction;
    }

    /**
     * The clicked view's own id is used as the tab id, so the view must carry one of the menu ids
     * handled in setSelectedTabPager.
     */
    public void onClickTabMenu(View v) {
        int id = v.getId();


        setSelectedTabPager(id);
    }


    private void setSelectedMenuTab(int tabId) {
        // Exactly one of the five tab views ends selected; an id matching none of the branches
        // leaves all of them unchanged.
        if (tabId == R.id.menu_today_sale) {
            todaysale.setSelected(true);
            brandgroup.setSelected(false);
            shoppingcart.setSelected(false);
            amoyspecial.setSelected(false);
            tabMy.setSelected(false);

        } else if (tabId == R.id.menu_amoy_special) {
            todaysale.setSelected(false);
            brandgroup.setSelected(false);
            shoppingcart.setSelected(false);
            amoyspecial.setSelected(true);
            tabMy.setSelected(false);


        } else if (tabId == R.id.menu_brand_group) {
            todaysale.setSelected(false);
            brandgroup.setSelected(true);
            shoppingcart.setSelected(false);
            amoyspecial.setSelected(false);
            tabMy.setSelected(false);


        } else if (tabId == R.id.menu_shopping_cart) {
            todaysale.setSelected(false);
            brandgroup.setSelected(false);
            shoppingcart.setSelected(true);
            amoyspecial.setSelected(false);
            tabMy.setSelected(false);

        } else if (tabId == R.id.menu_my_fragment) {
            todaysale.setSelected(false);
            brandgroup.setSelected(false);
            shoppingcart.setSelected(false);
            amoyspecial.setSelected(false);
            tabMy.setSelected(true);

        }
    }

    @Override
    protected void onResume() {
        // With a non-empty login token and a known user id the cart count is fetched; with no
        // token the stored user id is reset to 0, which the rest of this screen reads as logged
        // out.
        if (AppUserCacheInfo.getLoginToken() != null && !AppUserCacheInfo.getLoginToken().equals("")) {
            if (Modelhandler.getInstance().getUserId() != 0) {
                persenter.getGoodsNum();
            }
        } else {
            Modelhandler.getInstance().setUserId(0);
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_ic:
                // Logged out opens LoginActivity; otherwise a coupon status of 0 opens
                // IntegralMallActivity with type "2" and any other status opens WbeViewActivity on
                // the coupon's activity URL.
                if (Modelhandler.getInstance().getUserId() == 0) {
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    Intent intent;
                    if (newUserCoupon.getStatus() == 0) {
                        intent = new Intent(MainActivity.this, IntegralMallActivity.class);
                        intent.putExtra("type", "2");
                    } else {
                        intent = new Intent(MainActivity.this, WbeViewActivity.class);
                        intent.putExtra("name","淘宝活动");
                        intent.putExtra("url", newUserCoupon.getActivity_url());
                    }
                    startActivity(intent);
                }
                // falls through: the popup is hidden after handling the click
            case R.id.close_colore_id:
            case R.id.ling_xin:
                lingXin.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // super.onKeyDown is not called and every key returns false; back presses go to
        // exitBy2Click.
        if (keyCode == KeyEvent.KEYCODE_BACK)//监控/拦截/屏蔽返回键
        {
            exitBy2Click();
        }
        return false;
    }

    private void exitBy2Click() {
        // A first press sets isExit, shows a toast and schedules a Timer to clear it after 2000
        // ms. A second press inside that window finishes the activity and ends the process with
        // System.exit(0); a press after the timer fires starts over.
        Timer tExit = null;
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒内未再次按下返回键则取消退出状态

        } else {
            finish();
            System.exit(0);
        }
    }


    public void setView() {
        // Reads the shared PublicEntity.numEntity; the badge is only updated when the cart count
        // is non-zero.
        if (PublicEntity.numEntity.getShopcartnum() != 0) {
            shoppingcart.showUnReadMsg(PublicEntity.numEntity.getShopcartnum());
        }
    }

    public void setDate(NewUserCoupon data) {
        // Keeps the coupon for the image click in onClick, loads its activity image into imgIc
        // from the promo base URL, and shows the popup.
        newUserCoupon = data;
        bitmapUtils.display(imgIc, "http://tb.promo.example/" + data.getActivity_image());
        lingXin.setVisibility(View.VISIBLE);
    }

    public void setLingqu(Integer data) {
        // Only a value of 0 triggers a coupon request; any other value does nothing.
        if (data == 0) {
            persenter.getUserCoupon();
        }
    }
}
