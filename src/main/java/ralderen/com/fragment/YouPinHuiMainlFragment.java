/*
 * Builds a category screen from the shared static PublicEntity.fenliList, with layout
 * layout_youpinhui_main and a YouPinHuiMainPresenter. A horizontal RecyclerView of tabs sits over
 * a ViewPager of YouPinHuiFragment pages. initViewData makes the tab adapter first and the pager
 * second, since the pager's listener reads tab ids through that adapter. A page swipe and a tab
 * tap both lead to one pass over fenliList, which sets the Isbainse flag only on entries matching
 * the chosen tab's id and then redraws the tabs. setTabdate adds incoming entries to titles and
 * reinstalls the pager.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.TextTvAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.persenter.YouPinHuiMainPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class YouPinHuiMainlFragment extends BaseFragment<YouPinHuiMainPresenter> implements View.OnClickListener, TextTvAdapter.GoodsListlistener {
    HorizontalScrollView hs;
    LinearLayout liner;
    ViewPager view_pager;
    RecyclerView recyclerView;
    /**
     * Grows with every setTabdate call; nothing in this class removes entries.
     */
    private List<TableEntity> titles = new ArrayList<TableEntity>();
    private String[] idlist = new String[]{};
    private ArrayList<TextView> titlesView;
    /**
     * Created in initrecyclerView and read by the page listener and GoodsItem, which both fail if
     * it is still null.
     */
    private TextTvAdapter tvAdapter;
    Unbinder unbinder;

    /**
     * Creates a 13sp label for each titles entry, with that entry's id as its view id and this
     * fragment as click handler. Only the first label is coloured #e60044, and each gets 40, 23,
     * 23, 8 pixel margins (left, top, right, bottom) inside liner.
     */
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
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(40, 23, 23, 8);
            liner.addView(textView, params);
            titlesView.add(textView);
        }
    }
/**
 * Every call sets a new adapter sized to fenliList and adds one more page-change listener.
 */
private void initview() {
    view_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
        @Override
        public int getCount() {
            return PublicEntity.fenliList.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return YouPinHuiFragment.getInstance(String.valueOf(PublicEntity.fenliList.get(position).getId()));
        }
    });
    setOnClickListener();
}
    /**
     * 处理分类
     */
    private int getIndexParse(int id) {
        // Rewrites listed ids and passes others through: 24 gives 7, 96 gives 10, 50 stays 50; a
        // rewritten value is not matched again, so 3 gives 5 even though 5 is not listed.
        if (id == 170)
            id = 0;
        else if (id == 72)
            id = 3;
        else if (id == 3)
            id = 5;
        else if (id == 7)
            id = 6;
        else if (id == 25)
            id = 8;
        else if (id == 24)
            id = 7;
        else if (id == 96)
            id = 10;
        else if (id == 10)
            id = 11;

        return id;
    }

    /**
     * Lays the tabs out horizontally and flags only index 0, e.g. three entries give true, false,
     * false; with no entries nothing is flagged. This fragment becomes the adapter's
     * GoodsListlistener.
     */
    private void initrecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        if (PublicEntity.fenliList.size() > 0) {
            for (int i = 0; i < PublicEntity.fenliList.size(); i++) {
                if (i == 0) {
                    PublicEntity.fenliList.get(i).setIsbainse(true);
                } else {
                    PublicEntity.fenliList.get(i).setIsbainse(false);
                }
            }
        }
        tvAdapter = new TextTvAdapter(getActivity(), PublicEntity.fenliList);
        recyclerView.setAdapter(tvAdapter);
        tvAdapter.setGoodsListlistener(this);
    }


    /**
     * 默认点击"全部"菜单的效果
     */
    @Override
    public void onClick(View view) {
        // With no cases in the switch, every click sends the pager to page 0 regardless of the
        // view's id.
        switch (view.getId()) {
        }
        view_pager.setCurrentItem(0);
    }

    /**
     * 添加页卡视图监听器
     */
    private void setOnClickListener() {
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Reads the id of the tab at the new position, sets the flag on each fenliList entry
            // with that id and clears the rest; e.g. page 1 with tab id 170 leaves only id-170
            // entries true. Scrolling the strip to the position before the redraw keeps that tab
            // in view.
            public void onPageSelected(int position) {
                if (PublicEntity.fenliList.size() > 0) {
                    for (int i = 0; i < PublicEntity.fenliList.size(); i++) {
                        if (tvAdapter.getListItem().get(position).getId() == PublicEntity.fenliList.get(i).getId()) {
                            PublicEntity.fenliList.get(i).setIsbainse(true);
                        } else {
                            PublicEntity.fenliList.get(i).setIsbainse(false);
                        }
                    }
                }
                recyclerView.scrollToPosition(position);
                tvAdapter.notifyDataSetChanged();
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public YouPinHuiMainPresenter newPresenter() {
        return new YouPinHuiMainPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_youpinhui_main;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here sets the four view fields back to null in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // tvAdapter must exist before initview registers the listener that reads it.
        initrecyclerView();
        initview();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
    }

    /**
     * Switches to the tapped tab's page, then redoes the id match and redraw itself, since
     * onPageSelected is not fired when the page is already current.
     */
    @Override
    public void GoodsItem(int position) {
        view_pager.setCurrentItem(position);
        if (PublicEntity.fenliList.size() > 0) {
            for (int i = 0; i < PublicEntity.fenliList.size(); i++) {
                if (tvAdapter.getListItem().get(position).getId() == PublicEntity.fenliList.get(i).getId()) {
                    PublicEntity.fenliList.get(i).setIsbainse(true);
                } else {
                    PublicEntity.fenliList.get(i).setIsbainse(false);
                }
            }
        }
        tvAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only id and name from each entry and rebuilds idlist from the whole of titles; an
     * empty list does nothing, and repeated lists are appended again.
     */
    public void setTabdate(List<TableEntity> catList) {
        if (catList.size() > 0) {
            for (int i = 0; i < catList.size(); i++) {
                TableEntity entity = new TableEntity();
                entity.setId(catList.get(i).getId());
                entity.setName(catList.get(i).getName());
                titles.add(entity);
            }
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                idList.add(String.valueOf(titles.get(i).getId()));
            }
            idlist = idList.toArray(new String[idList.size()]);
            initview();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
