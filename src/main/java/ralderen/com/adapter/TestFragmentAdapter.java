/*
 * Backs a ViewPager with fragments added in order, each paired with a title and a type string.
 * addFragment appends to three lists together, so one index finds a fragment, its tab title and
 * its type.
 */
package ralderen.com.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TestFragmentAdapter extends FragmentStatePagerAdapter{
    /**
     * Kept index-aligned with the title and type lists; only addFragment writes to any of them.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<String> mFragmentTypeList = new ArrayList<>();

    public TestFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages added after the pager is attached appear only after notifyDataSetChanged.
     */
    public void addFragment(String title, Fragment fragment, String type) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        mFragmentTypeList.add(type);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
    /**
     * Not part of the pager adapter API; callers use it to read the type stored for a page.
     */
    public CharSequence getPageType(int position) {
        return mFragmentTypeList.get(position);
    }
}
