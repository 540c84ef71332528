/*
 * Sets up a list screen whose adapter starts with no goods, using the layout from
 * getContentLayoutId and without event-bus registration.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import ralderen.com.R;
import ralderen.com.adapter.MiaoshaItemAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.HotSellingPresenter;

import java.util.ArrayList;

public class HotSellingFragment extends BaseFragment<HotSellingPresenter> {
    ListView goodlist;
    /**
     * Created fresh on every initViewData call, so a repeated call discards whatever the previous
     * adapter held.
     */
    private MiaoshaItemAdapter MiaoGoodsAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_hot_xiao_fragment;
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // The adapter is created with an empty list. It relies on goodlist having already been set
        // by HotSellingFragment_ViewBinding.
        MiaoGoodsAdapter=new MiaoshaItemAdapter(getActivity(),new ArrayList<GoodsEntity>());
        goodlist.setAdapter(MiaoGoodsAdapter);
        // With an empty backing list, this refresh leaves the list showing no rows.
        MiaoGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public HotSellingPresenter newPresenter() {
        return null;
    }

}
