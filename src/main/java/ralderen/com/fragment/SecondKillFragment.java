/*
 * Builds a screen with a single-row grid of time slots above a list of goods. setDate fills ten
 * time entries and sizes the grid so that each entry gets its own column. On a tap, it marks the
 * tapped entry and passes its position to the adapter. The goods list gets an adapter with no
 * items.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import ralderen.com.R;
import ralderen.com.adapter.MiaoshaItemAdapter;
import ralderen.com.adapter.SecondTimeListViewAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.model.HorizontalListViewInfo;
import ralderen.com.persenter.SecondkillFragmentPresenter;
import ralderen.com.widget.MyGridView;
import ralderen.com.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SecondKillFragment extends BaseFragment<SecondkillFragmentPresenter> {


    MyGridView hListView;
    MyListView goodlist;
    private SecondTimeListViewAdapter TimeAdapter;
    private MiaoshaItemAdapter MiaoGoodsAdapter;
    List<HorizontalListViewInfo> listViewInfos;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_second_kill_fragment;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public SecondkillFragmentPresenter newPresenter() {
        return null;
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    private void setDate() {
        listViewInfos = new ArrayList<HorizontalListViewInfo>();
        for (int i = 0; i < 10; i++) {
            HorizontalListViewInfo info = new HorizontalListViewInfo();
            // Times run from 12:00 to 12:09; the "12:0" prefix gives two-digit minutes only while
            // i stays below 10.
            info.setTimestr("12:0" + i);
            info.setTitle("好货快抢");
            // Entry 3 starts out chosen, so the 12:03 slot shows as selected before any tap.
            if (i == 3) {
                info.setIschose(true);
            } else {
                info.setIschose(false);
            }
            listViewInfos.add(info);
        }

        TimeAdapter = new SecondTimeListViewAdapter(getActivity().getApplicationContext(), listViewInfos);
        hListView.setAdapter(TimeAdapter);
        TimeAdapter.notifyDataSetChanged();

        // The item count (10 here) sets both the grid width and the column count.
        int itemCount = listViewInfos.size();



        // 主要按照（手机的分辨率dpi）来处理（这里只是在一个基本的范围内）
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // density converts dp to pixels. On a screen with density 2.0, ten items give a grid width
        // of 110*10*2 = 2200 px and columns of 100*2 = 200 px, plus 10 px spacing between columns.
        float density = dm.density;

        //宽度为 条目数*110dp，高度充满父布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (110*itemCount*density),
                LinearLayout.LayoutParams.FILL_PARENT);
        hListView.setLayoutParams(layoutParams);
        //column为10，说明十列，多出来的部分被隐藏了，不能自动分行了
        hListView.setColumnWidth((int) (100*density));
        //列间距
        hListView.setHorizontalSpacing(10);
        // NO_STRETCH keeps each column at the set width instead of widening it to fill the 2200
        // px.
        hListView.setStretchMode(GridView.NO_STRETCH);
        hListView.setNumColumns(itemCount);

        hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Sets the flag on the tapped entry and passes its position to setSeclection; this
                // listener does not change the flags of other entries. notifyDataSetChanged then
                // redraws the row.
                TimeAdapter.getItem(position).setIschose(true);//为这件Item设置属性“已点击”
                TimeAdapter.setSeclection(position);
                TimeAdapter.notifyDataSetChanged();//数据集变化后,通知adapter
            }
        });

        // The goods adapter starts with an empty list.
        MiaoGoodsAdapter = new MiaoshaItemAdapter(getActivity(), new ArrayList<GoodsEntity>());
        goodlist.setAdapter(MiaoGoodsAdapter);
        MiaoGoodsAdapter.notifyDataSetChanged();

    }


}
