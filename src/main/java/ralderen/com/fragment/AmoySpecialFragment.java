/*
 * Shows a horizontal strip of category items above a ViewPager, both driven by the shared static
 * PublicEntity.fenliList, and keeps them in step. Strip item i and page i refer to the same list
 * entry, and each entry's setIsbainse flag marks which one is highlighted. Selecting a page flags
 * its entry and scrolls the strip to it. Tapping a strip item comes back through GoodsItem, which
 * moves the pager and updates the flags. View fields are null until ButterKnife binds them in
 * onCreateView, and onDestroyView releases them.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.activity.SearchActivity;
import ralderen.com.adapter.TextTvAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.persenter.AmoySpecialPresenter;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class AmoySpecialFragment extends BaseFragment<AmoySpecialPresenter> implements View.OnClickListener , TextTvAdapter.GoodsListlistener {
    /**
     * Tab entries copied from setTabdate; each call appends to this list and nothing clears it.
     */
    private List<TableEntity> titles = new ArrayList<>();
    /**
     * One TextView per title, filled by inittitles in the same order as titles.
     */
    private ArrayList<TextView> titlesView;
    HorizontalScrollView hs;
    LinearLayout liner;
    ViewPager view_pager;
    /**
     * String form of every id in titles, rebuilt by each setTabdate call.
     */
    private String[] idlist=new String[]{};
    TextView recommend;
    ImageView tuan_search;
    RecyclerView recyclerView;
    /**
     * Created in initrecyclerView; the page listener and GoodsItem both read its item list, so it
     * must exist before any page change or strip tap.
     */
    private TextTvAdapter tvAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_amoy_special;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        recommend.setVisibility(View.GONE);
        // The strip adapter is built before the pager, because the page listener that initview
        // registers reads tvAdapter.
        initrecyclerView();
        initview();
    }

    // Maps a few fixed ids to their index; any other id is returned unchanged.
    private int getIndexParse(int id) {
        // Example: 72 gives 3 and 5 gives 5, so a mapped id and an unmapped one can yield the same
        // index.
        switch (id) {
            case 3:
                return 5;
            case 7:
                return 6;
            case 10:
                return 11;
            case 72:
                return 3;
            case 96:
                return 10;
            case 170:
                return 0;
            case 24:
                return 7;
            case 25:
                return 8;
            default:
                return id;
        }
    }

    /**
     * Lays the strip out horizontally and flags only the first entry. With an empty list the
     * adapter simply gets no items.
     */
    private void initrecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        if (PublicEntity.fenliList.size()>0){
            for (int j=0;j<PublicEntity.fenliList.size();j++){
                if (j==0){
                    PublicEntity.fenliList.get(j).setIsbainse(true);
                }else{
                    PublicEntity.fenliList.get(j).setIsbainse(false);
                }
            }
        }
        // The adapter holds the same static list, so later flag changes show after
        // notifyDataSetChanged without building a new adapter.
        tvAdapter=new TextTvAdapter(getActivity(),PublicEntity.fenliList);
        recyclerView.setAdapter(tvAdapter);
        tvAdapter.setGoodsListlistener(this);
    }

    /**
     * Adds one TextView per title to liner. Each view takes its entity id as its view id, which
     * onClick then receives in its default branch. Only the first view gets the highlight colour.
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
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(40, 23, 23, 8);
            liner.addView(textView, layoutParams);
            titlesView.add(textView);
        }
    }

    /**
     * Builds one page per fenliList entry, so pager and strip positions match. It runs again from
     * setTabdate, and each run sets a fresh adapter and adds one more page listener.
     */
    private void initview() {
        view_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page fragment receives the id of the entry at its position, passed as a
                // string.
                return SpecialDetileFragment.getInstance(String.valueOf(PublicEntity.fenliList.get(position).getId()));
            }

            @Override
            public int getCount() {
                return PublicEntity.fenliList.size();
            }
        });
        setOnClickListener();

    }

    /**
     * Despite the name, this registers a page-change listener rather than a click listener.
     */
    private void setOnClickListener() {
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Flags the entry whose id equals the adapter item's id at this page and clears all
                // others. If two entries share that id, both are flagged.
                if (PublicEntity.fenliList.size()>0){
                    for (int j=0;j<PublicEntity.fenliList.size();j++){
                        if (tvAdapter.getListItem().get(position).getId()==PublicEntity.fenliList.get(j).getId()){
                            PublicEntity.fenliList.get(j).setIsbainse(true);
                        }else{
                            PublicEntity.fenliList.get(j).setIsbainse(false);
                        }
                    }
                }
                // The strip shares positions with the pager, so it scrolls to the same index; the
                // notify redraws the changed flags.
                recyclerView.scrollToPosition(position);
                tvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public AmoySpecialPresenter newPresenter() {
        return new AmoySpecialPresenter();
    }

    @Override
    public void onClick(View view) {
        // The recommend view does nothing here. Search opens SearchActivity, and any other view,
        // such as a title TextView, sends the pager to page 0.
        switch (view.getId()){
            case R.id.recommend_tv:{
            }break;
            case R.id.tuan_search_id:{
                Intent intent=new Intent(getContext(),SearchActivity.class);
                // The extra key is spelled "tage" with the value "goods".
                intent.putExtra("tage","goods");
                startActivity(intent);
            }break;
            default:{
                view_pager.setCurrentItem(0);
            }break;
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that the base class inflated; until this line the view fields are
        // null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binding throws IllegalStateException if unbind is
        // called twice.
        unbinder.unbind();
    }

    /**
     * Copies only id and name from each entry, rebuilds idlist from every title collected so far
     * and rebuilds the pager. An empty list changes nothing. Example: titles [1] plus tablist [2]
     * gives idlist {"1","2"}.
     */
    public void setTabdate(List<TableEntity> tablist) {
        if (tablist.size() > 0) {
            for (int i = 0; i < tablist.size(); i++) {
                TableEntity tableEntity = new TableEntity();
                tableEntity.setId(tablist.get(i).getId());
                tableEntity.setName(tablist.get(i).getName());
                titles.add(tableEntity);
            }
            List<String> list=new ArrayList<>();
            for (int j=0;j<titles.size();j++){
                list.add(String.valueOf(titles.get(j).getId()));
            }
            idlist=list.toArray(new String[list.size()]);
            initview();
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Both clicks go through RxClickUtil and land in onClick.
        RxClickUtil.handleViewClick(recommend,this);
        RxClickUtil.handleViewClick(tuan_search,this);
    }

    /**
     * Strip callback with the tapped adapter position. Moving the pager also fires onPageSelected
     * when the page actually changes, which sets the same flags a second time with the same
     * result.
     */
    @Override
    public void GoodsItem(int position) {
        view_pager.setCurrentItem(position);
        if (PublicEntity.fenliList.size()>0){
            for (int j=0;j<PublicEntity.fenliList.size();j++){
                if (tvAdapter.getListItem().get(position).getId()==PublicEntity.fenliList.get(j).getId()){
                    PublicEntity.fenliList.get(j).setIsbainse(true);
                }else{
                    PublicEntity.fenliList.get(j).setIsbainse(false);
                }
            }
        }
        tvAdapter.notifyDataSetChanged();
    }
}
