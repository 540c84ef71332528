/*
 * Hosts three tabbed fragments and switches among them by tab view id, keeping one visible at a
 * time. initViewData restores fragment references and the last tab id from saved state.
 * setSelectedTabPager then maps the id to a fragment and index, updates the tab highlight and
 * hands off to switchTabPager, which adds or shows the target and hides the previous page.
 * Fragments are added with their simple class name as tag, which is how the restore path and
 * setSelectedTabPager find them again after recreation. currentFragment and currentIndex record
 * the visible page so the next switch can pick a slide direction.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.base.BaseFragment;
import ralderen.com.fragment.HotSellingFragment;
import ralderen.com.fragment.NineDollarsFragment;
import ralderen.com.fragment.SecondKillFragment;
import ralderen.com.widget.MainTabView;

/**
 * 秒杀
 */

public class SecondkillActivity extends BaseActivity {

    /**
     * Tab views assigned by SecondkillActivity_ViewBinding; setSelectedMenuTab flips their
     * selected state so exactly one of them looks active for the three known ids.
     */
    MainTabView secondkill;
    MainTabView hotsell;
    MainTabView ninedoarll;
    HotSellingFragment hotSellingFragment;
    SecondKillFragment secondKillFragment;
    NineDollarsFragment nineDollarsFragment;
    private Fragment currentFragment;
    /**
     * -1 means no page has been shown yet, and obtainFragmentTransaction skips animations while it
     * stays below zero.
     */
    private int currentIndex = -1;
    /**
     * Stays -1 until a tab is chosen or restored; it is saved under "current_tab_id" so a
     * recreated activity reopens the same tab.
     */
    private int currentTabId = -1;

    @Override
    protected boolean isSwipeBack() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_secondkill;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //保存数据
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab_id", currentTabId);
    }

    //获取数据
    private void loadSaveInstanceData(Bundle savedInstanceState) {
        // Only after recreation: the fragment manager has re-added the fragments under the tags
        // switchTabPager gave them, so reusing them avoids stacking duplicate pages.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            secondKillFragment = (SecondKillFragment) fragmentManager.findFragmentByTag(SecondKillFragment.class.getSimpleName());
            hotSellingFragment = (HotSellingFragment) fragmentManager.findFragmentByTag(HotSellingFragment.class.getSimpleName());
            nineDollarsFragment = (NineDollarsFragment) fragmentManager.findFragmentByTag(NineDollarsFragment.class.getSimpleName());
            currentTabId = savedInstanceState.getInt("current_tab_id", -1);
        }
        // A fresh start, or saved state with no tab stored, opens the miao_sha tab.
        if (currentTabId == -1) currentTabId = R.id.miao_sha;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    @Override
    public void initViewData(Intent intent, Bundle bundle) {
        // Restore must run before selecting, so the saved tab id and the reattached fragments are
        // the ones used.
        loadSaveInstanceData(bundle);
        setSelectedTabPager(currentTabId);
    }

    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Direction follows position: going from index 0 to 2 slides left, from 2 to 1 slides
        // right, and the very first switch has currentIndex -1 and gets no animation.
        if (this.currentIndex >= 0) {
            if (index > this.currentIndex) {
                ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
            } else {
                ft.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        }
        return ft;
    }

    private void setSelectedMenuTab(int id) {
        if (id == R.id.miao_sha) {
            secondkill.setSelected(true);
            hotsell.setSelected(false);
            ninedoarll.setSelected(false);
        } else if (id == R.id.re_xiao) {
            secondkill.setSelected(false);
            hotsell.setSelected(true);
            ninedoarll.setSelected(false);
        } else if (id == R.id.jiu_jiu) {
            secondkill.setSelected(false);
            hotsell.setSelected(false);
            ninedoarll.setSelected(true);
        }
    }

    private void switchTabPager(int index, Fragment fragment) {
        // Re-selecting the visible fragment does nothing, so repeated taps on the same tab commit
        // no transaction.
        if (fragment != this.currentFragment) {
            FragmentTransaction ft = obtainFragmentTransaction(index);
            // On the first page there is nothing to hide; a fragment already added, as after
            // restore, is only shown.
            if (this.currentFragment == null) {
                if (fragment.isAdded())
                    ft.show(fragment);
                else
                    ft.add(R.id.layout_container, fragment, fragment.getClass().getSimpleName());
            } else {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // Tagged by simple class name, the key that loadSaveInstanceData and
                    // setSelectedTabPager look up.
                    ft.add(R.id.layout_container, fragment, fragment.getClass().getSimpleName());
                }
                // The previous page is hidden, not removed, so each fragment keeps its state
                // across tab switches.
                ft.hide(this.currentFragment);
            }
            ft.commit();
            // Updated after commit so the next obtainFragmentTransaction compares against this
            // page's index.
            currentFragment = fragment;
            currentIndex = index;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Target of the three tab views' click listeners; the clicked view's id selects the tab.
     */
    public void onClickTabMenu(View v) {
        setSelectedTabPager(v.getId());
    }

    /**
     * Maps a tab id to its fragment and position: miao_sha is 0, re_xiao is 1, jiu_jiu is 2. The
     * id must be one of the three, because any other leaves baseFragment null.
     */
    protected void setSelectedTabPager(int id) {
        BaseFragment baseFragment = null;
        int index = 0;
        switch (id) {
            case R.id.miao_sha:
                // Looking up by tag before creating keeps one instance per tab even when the field
                // was not restored.
                if (secondKillFragment == null) {
                    secondKillFragment = (SecondKillFragment) getSupportFragmentManager()
                            .findFragmentByTag(SecondKillFragment.class.getSimpleName());
                    if (secondKillFragment == null) secondKillFragment = new SecondKillFragment();
                }
                baseFragment = secondKillFragment;
                break;
            case R.id.re_xiao:
                if (hotSellingFragment == null) {
                    hotSellingFragment = (HotSellingFragment) getSupportFragmentManager()
                            .findFragmentByTag(HotSellingFragment.class.getSimpleName());
                    if (hotSellingFragment == null) hotSellingFragment = new HotSellingFragment();
                }
                baseFragment = hotSellingFragment;
                index = 1;
                break;
            case R.id.jiu_jiu:
                if (nineDollarsFragment == null) {
                    nineDollarsFragment = (NineDollarsFragment) getSupportFragmentManager()
                            .findFragmentByTag(NineDollarsFragment.class.getSimpleName());
                    if (nineDollarsFragment == null) nineDollarsFragment = new NineDollarsFragment();
                }
                baseFragment = nineDollarsFragment;
                index = 2;
                break;
        }

        // Stored before switching so onSaveInstanceState saves the tab just chosen.
        currentTabId = id;
        setSelectedMenuTab(id);
        switchTabPager(index, baseFragment);
    }

    @Override
    public Object newPresenter() {
        return null;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }
}
