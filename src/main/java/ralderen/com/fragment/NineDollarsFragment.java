/*
 * Shows a row of category titles in a horizontal scroller above a ViewPager whose pages are
 * NineGoodsListFragment instances, one per title, and keeps the two in step. initViewData runs
 * setDste, which registers the page listener, fills titles, builds one TextView per title through
 * inittitles and only then installs the pager adapter. Tapping a title changes the pager page, and
 * each page change recolors the titles and scrolls the strip; titles and titlesView are shared by
 * these paths and must stay the same length. Two arrow icons show or hide the category panel
 * fenleilayout.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.FenLeiItemAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GirdViewEntity;
import ralderen.com.persenter.NineDollarsPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class NineDollarsFragment extends BaseFragment<NineDollarsPresenter> implements View.OnClickListener {


    HorizontalScrollView hs;
    LinearLayout liner;
    ViewPager viewpager;
    LinearLayout fenleilayout;
    ImageView icdown;
    ImageView icup;
    MyGridView fenleigridview;
    TextView morefenlei;

    private String[] titles;
    private ArrayList<TextView> titlesView;
    private FenLeiItemAdapter adapter;
    private List<GirdViewEntity> fenleilist = new ArrayList<GirdViewEntity>();

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_nine_dollars_fragment;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDste();
    }

    @Override
    public NineDollarsPresenter newPresenter() {
        return null;
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    /**
     * Each title's view id is its index in titles, which onClick uses to map a tap back to a page.
     * Only index 0 gets the highlight color, matching the pager's initial page 0; the rest keep
     * the TextView default color until the first page change.
     */
    private void inittitles() {
        titlesView = new ArrayList<TextView>();
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(getActivity());
            title.setTextSize(13);
            if (i == 0) {
                title.setTextColor(Color.parseColor("#e60044"));
            }
            title.setText(titles[i]);
            title.setId(i);
            title.setOnClickListener(this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(40, 23, 23, 8);
            liner.addView(title, layoutParams);
            titlesView.add(title);
        }
    }


    private void setDste() {

        morefenlei.setVisibility(View.GONE);
        // The listener reads titles and titlesView only when a page is selected, so registering it
        // before they are filled works as long as no page change happens during setDste.
        setOnClickListener();

        // 14 titles, giving 14 tab views and 14 pages.
        titles = new String[]{"全部", "女装", "母婴儿童", "鞋包", "居家", "美食", "男装", "内衣", "配饰", "数码家电", "美妆", "家纺", "运动","中老年"};
        inittitles();

        // FragmentPagerAdapter on the child fragment manager calls getItem only when a page is
        // first needed, passing that page's title, and keeps the fragment for later visits.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return NineGoodsListFragment.getInstance(titles[position]);
            }

        });

        // Fills fenleilist with 13 entries whose titles are a fixed prefix followed by 0 to 12.
        for (int i = 0; i < 13; i++) {
            GirdViewEntity girdvie = new GirdViewEntity();
            girdvie.setTitle("老年人" + i);
            fenleilist.add(girdvie);
        }

    }

    private void setOnClickListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recolors every tab so only the selected one is highlighted, instead of tracking
                // the previous selection.
                for (int j = 0; j < titles.length; j++) {
                    TextView title = titlesView.get(j);
                    if (j == position) {
                        title.setTextColor(Color.parseColor("#e60044"));
                    } else {
                        title.setTextColor(Color.parseColor("#545556"));
                    }
                }

                // Estimates the tab's offset from the selected tab's width plus 20 px. For
                // example, a 90 px wide tab at position 3 scrolls the strip to (90+20)*3 = 330 px.
                int width = (titlesView.get(position).getWidth() + 20) * position;
                //把变化的width给HorizontalScrollView
                hs.scrollTo(width, 0);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Both arrows are passed to RxClickUtil with this fragment; onClick's switch handles their
        // ids, nine_down_id and accrw_up.
        RxClickUtil.handleViewClick(icdown, this);
        RxClickUtil.handleViewClick(icup, this);

    }

    @Override
    public void onClick(View view) {

        // Resource ids from R are large positive values, so they do not fall in the 0 to
        // titles.length-1 range that tab ids use. A single click therefore reaches at most one of
        // the two branches below.
        int id = view.getId();

        // Title views use their index as id; only those switch pages
        if (id >= 0 && id < titles.length) {
            viewpager.setCurrentItem(id);
        }

        switch (view.getId()) {

            // The down arrow opens the category panel and the up arrow closes it; other ids,
            // including tab indices, match no case.
            case R.id.nine_down_id:
                fenleilayout.setVisibility(View.VISIBLE);

                break;

            case R.id.accrw_up:
                fenleilayout.setVisibility(View.GONE);
                break;

        }
    }
}
