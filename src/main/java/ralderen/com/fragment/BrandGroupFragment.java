/*
 * Loads brand tabs from its presenter and shows them in three places: a category grid, a title
 * strip and a ViewPager with a single BrandGoodsListFragment page. setTabdate is the entry point
 * for the tabs. It stores them, derives the string ids and fills the grid, then calls initview to
 * build the strip and the pager. A static PublicEntity.bandvisible value of 1 hides the title
 * view, and onDestroyView sets it back to 0. The arrow icons show and hide the category panel.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.FenLeiItemAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.persenter.BrandGroupPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyGridView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class BrandGroupFragment extends BaseFragment<BrandGroupPresenter> implements View.OnClickListener {
    private List<TableEntity> titles = new ArrayList<>();
    private ArrayList<TextView> titlesView;
    HorizontalScrollView hs;
    LinearLayout liner;
    ViewPager viewpager;
    /**
     * String ids of the titles, in the same order; page i is built from idlist[i].
     */
    private String[] idlist = new String[]{};
    TextView titleId;
    ImageView icdown;
    ImageView icup;
    MyGridView fenleigridview;
    LinearLayout fenleilayout;
    TextView morefenlei;
    /**
     * After setTabdate this is the very list that was passed in, and so is titles.
     */
    private List<TableEntity> fenleilist = new ArrayList<>();

    private FenLeiItemAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_brand_group_fragment;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // A value of 1 hides the title; because onDestroyView resets it to 0, the next instance
        // shows it unless the value is set again.
        titleId.setVisibility(PublicEntity.bandvisible == 1 ? View.GONE : View.VISIBLE);
        persenter.getTabDate();
    }

    private void inittitles() {
        titlesView = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            TextView textView = new TextView(getActivity());
            textView.setTextSize(13);
            if (i == 0) {
                textView.setTextColor(Color.parseColor("#e60044"));
            }
            textView.setText(titles.get(i).getName());
            textView.setId(titles.get(i).getId());
            textView.setOnClickListener(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(40, 23, 23, 8);
            liner.addView(textView, layoutParams);
            titlesView.add(textView);
        }
    }

    /**
     * The listener and title views are set up before the adapter. Each call appends another set of
     * titles to liner without removing the old ones.
     */
    private void initview() {
        morefenlei.setVisibility(View.GONE);
        setOnClickListener();
        inittitles();
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // With a count of 1 only position 0 is requested; setTabdate calls initview only
                // when idlist is non-empty.
                return BrandGoodsListFragment.getInstance(idlist[position]);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    private void setOnClickListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Highlights the title at the selected index and greys all the others.
                for (int i = 0; i < titles.size(); i++) {
                    if (i == position) {
                        titlesView.get(i).setTextColor(Color.parseColor("#e60044"));
                    } else {
                        titlesView.get(i).setTextColor(Color.parseColor("#545556"));
                    }
                }

                int width = titlesView.get(position).getWidth();
                // The offset uses the selected title's width for every step. Example: width 100 at
                // position 2 scrolls to 240px; before layout the width is 0.
                hs.scrollTo((20 + width) * position, 0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public BrandGroupPresenter newPresenter() {
        return new BrandGroupPresenter();
    }

    @Override
    public void onClick(View view) {
        // Every click, including the arrows, passes its view id as the page. ViewPager clamps an
        // index past the end to the last page, so with one page this always lands on page 0.
        viewpager.setCurrentItem(view.getId());
        switch (view.getId()) {
            case R.id.brand_down_id: {
                fenleilayout.setVisibility(View.VISIBLE);
            } break;
            case R.id.accrw_up: {
                fenleilayout.setVisibility(View.GONE);

            } break;
            default: { } break;
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the views first, then resets the shared flag before the base class tears down.
        unbinder.unbind();
        PublicEntity.bandvisible = 0;
        super.onDestroyView();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(icdown, this);
        RxClickUtil.handleViewClick(icup, this);
    }

    /**
     * An empty list changes nothing. The list passed in is kept without copying, and on the next
     * call fenleilist.clear() empties it. Example: ids 4 and 9 give idlist {"4","9"}.
     */
    public void setTabdate(List<TableEntity> tablist) {
        if (tablist.size() > 0) {
            fenleilist.clear();
            this.titles=tablist;
            List<String> list = new ArrayList<>();
            for (int j = 0; j < titles.size(); j++) {
                list.add(String.valueOf(titles.get(j).getId()));
            }
            idlist = list.toArray(new String[list.size()]);
            fenleilist = tablist;
            // The grid gets a new adapter over the stored list on every call.
            adapter = new FenLeiItemAdapter(getActivity(), fenleilist);
            fenleigridview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            initview();
        }
    }
}
