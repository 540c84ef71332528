/*
 * Shows goods by category: a horizontal RecyclerView of category tabs sits above a ViewPager with
 * one DetileGoodsFragment per entry, and both are built from the shared static list
 * PublicEntity.fenliList, so tab index and page index refer to the same entry. Tapping a tab
 * (GoodsItem) moves the pager, and swiping the pager (onPageSelected) scrolls the tab strip. Both
 * paths flag the one entry matching the selected id with setIsbainse(true), clear the flag on the
 * others and refresh the tab adapter. setTabdate takes category data, fills a category grid and
 * rebuilds the pager. ButterKnife fills the view fields in onCreateView and releases them in
 * onDestroyView.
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
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.activity.MyMessageActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.adapter.FenLeiItemAdapter;
import ralderen.com.adapter.TextTvAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.model.TextEntity;
import ralderen.com.persenter.TodaySalePresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyGridView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class TodaySaleFragment extends BaseFragment<TodaySalePresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, TextTvAdapter.GoodsListlistener {

    ImageView searchimg;
    TextView message_num;
    TextView searchgoods;
    TextView recommend;
    ImageView icdown;
    ImageView icup;
    HorizontalScrollView hs;
    LinearLayout fenleilayout;
    LinearLayout liner;
    MyGridView fenleigridview;
    ViewPager viewpager;
    RelativeLayout my_msg_id;
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Receives an id/name copy of every entry passed to setTabdate; idlist and inittitles read
     * from it.
     */
    private List<TableEntity> titles = new ArrayList<>();
    private List<TableEntity> fenleilist = new ArrayList<>();

    private FenLeiItemAdapter adapter;
    /**
     * String form of the ids in titles, rebuilt on each non-empty setTabdate call.
     */
    private String[] idlist = new String[0];
    /**
     * titlesView and list are filled only by inittitles, one TextView and one TextEntity per
     * title.
     */
    private List<TextView> titlesView;
    private List<TextEntity> list = new ArrayList<>();
    private TextTvAdapter tvAdapter;


    @Override
    public int getContentLayoutId() {
        return R.layout.layout_today_sale;
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public TodaySalePresenter newPresenter() {
        return new TodaySalePresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    //横向列表
    private void initRecyclerView() {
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
        // The adapter gets the shared static list itself, so later setIsbainse changes on
        // PublicEntity.fenliList show up after notifyDataSetChanged.
        tvAdapter = new TextTvAdapter(getActivity(), PublicEntity.fenliList);
        recyclerView.setAdapter(tvAdapter);
        tvAdapter.setGoodsListlistener(this);
    }

    /**
     * An empty list is ignored. Otherwise each entry's id and name are copied into titles, and
     * idlist becomes every title id as a string (ids 5 and 9 give {"5","9"}). The given list then
     * backs the category grid, and initview rebuilds the pager.
     */
    public void setTabdate(List<TableEntity> fenleilist) {
        if (fenleilist.size() > 0) {
            this.fenleilist.clear();
            for (int i = 0; i < fenleilist.size(); i++) {
                TableEntity tableEntity = new TableEntity();
                tableEntity.setId(fenleilist.get(i).getId());
                tableEntity.setName(fenleilist.get(i).getName());
                titles.add(tableEntity);
            }
            List<String> strlist = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                strlist.add(String.valueOf(titles.get(i).getId()));
            }
            idlist = strlist.toArray(new String[strlist.size()]);
            // The clear above empties the previous list object. This line then points the field at
            // the caller's list, which the new grid adapter shares.
            this.fenleilist = fenleilist;


            adapter = new FenLeiItemAdapter(getActivity(), this.fenleilist);
            fenleigridview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            initview();
        }
    }

    /**
     * Adds one 13sp TextView per title to liner. Each view's id is set to its category id, and its
     * click goes to onClick. None of these ids are listed there, so a tap falls to the default
     * branch.
     */
    private void inittitles() {
        titlesView = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            TextView textView = new TextView(getActivity());
            TextEntity textEntity = new TextEntity();
            textView.setTextSize(13f);
            // Only the first label gets the accent color; the others keep the default.
            if (i == 0)
                textView.setTextColor(Color.parseColor("#e60044"));
            textView.setText(titles.get(i).getName());
            textEntity.setName(titles.get(i).getName());
            textView.setId(titles.get(i).getId());
            textEntity.setId(titles.get(i).getId());
            textView.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(40, 23, 23, 8);//在控件四周添加边距
            liner.addView(textView, params);
            titlesView.add(textView);
            list.add(textEntity);
        }

    }


    /**
     * Page count and each page's fragment are read from PublicEntity.fenliList whenever the pager
     * asks, so page p shows goods for the id at index p. Each call installs a new adapter and,
     * through setOnClickListener, adds another page-change listener.
     */
    private void initview() {
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return PublicEntity.fenliList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return DetileGoodsFragment.getInstance(String.valueOf(PublicEntity.fenliList.get(position).getId()));
            }
        });
        setOnClickListener();

    }

    /**
     * Maps eight specific inputs to other values, e.g. 96 returns 10 and 170 returns 0; any other
     * input, such as 4, is returned unchanged.
     */
    private int getIndexParse(int i) {
        switch (i) {
            case 3:
                i = 5;
                break;
            case 7:
                i = 6;
                break;
            case 10:
                i = 11;
                break;
            case 96:
                i = 10;
                break;
            case 72:
                i = 3;
                break;
            case 24:
                i = 7;
                break;
            case 25:
                i = 8;
                break;
            case 170:
                i = 0;
                break;
        }
        return i;
    }

    /**
     * Registers the pager's page-change listener, which keeps the tab highlight in step with
     * swipes.
     */
    private void setOnClickListener() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PublicEntity.fenliList.size() > 0) {
                    for (int i = 0; i < PublicEntity.fenliList.size(); i++) {
                        // Compares ids rather than positions: the id at the selected position in
                        // the adapter's list decides which shared entry is flagged.
                        if (tvAdapter.getListItem().get(position).getId() == PublicEntity.fenliList.get(i).getId()) {
                            PublicEntity.fenliList.get(i).setIsbainse(true);
                        } else {
                            PublicEntity.fenliList.get(i).setIsbainse(false);
                        }
                    }
                }

                // Scrolling the strip keeps the tab for the newly shown page in view.
                recyclerView.scrollToPosition(position);
                tvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The message area and the search icon both open MyMessageActivity. Any unlisted id, including
     * the views passed from setEventListener such as the pager and the recommend label, returns
     * the pager to its first page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_goods_id:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("tage", "goods");
                startActivity(intent);
                break;
            case R.id.ic_down_id:
                fenleilayout.setVisibility(View.VISIBLE);
                break;
            case R.id.accrw_up:
                fenleilayout.setVisibility(View.GONE);
                break;
            case R.id.my_msg_id:
            case R.id.search_tab_id:
                ActivityUtils.startActivity(MyMessageActivity.class);
                break;
            default:
                viewpager.setCurrentItem(0);
                break;

        }
    }


    /**
     * initRecyclerView has to run first, because the page listener added in initview reads
     * tvAdapter whenever a page is selected.
     */
    @Override
    public void initViewData(final Intent intent, final Bundle savedInstanceState) {
        initRecyclerView();
        initview();
    }

    /**
     * Routes taps on these views through RxClickUtil into onClick.
     */
    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(recommend, this);
        RxClickUtil.handleViewClick(icdown, this);
        RxClickUtil.handleViewClick(icup, this);
        RxClickUtil.handleViewClick(searchimg, this);
        RxClickUtil.handleViewClick(searchgoods, this);
        RxClickUtil.handleViewClick(viewpager, this);
        RxClickUtil.handleViewClick(my_msg_id, this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Callback from TextTvAdapter with the tapped tab position. It moves the pager, then applies
     * the same id-based highlight itself, so the tab updates without relying on the page listener.
     */
    @Override
    public void GoodsItem(int position) {
        viewpager.setCurrentItem(position);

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


}
