/*
 * One page of the goods pager: a ListView backed by a MiaoshaItemAdapter. NineDollarsFragment
 * creates pages through getInstance, which stores the category title in the arguments under the
 * key "title"; initViewData then attaches the adapter.
 */
package ralderen.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import ralderen.com.R;
import ralderen.com.adapter.MiaoshaItemAdapter;
import ralderen.com.base.BaseFragment;
import ralderen.com.model.GoodsEntity;
import ralderen.com.persenter.NineGoodsListPresenter;

import java.util.ArrayList;

public class NineGoodsListFragment extends BaseFragment<NineGoodsListPresenter> implements View.OnClickListener {


    ListView goodlist;
    private MiaoshaItemAdapter MiaoGoodsAdapter;

    /**
     * Passing the title through setArguments rather than a constructor lets the system recreate
     * the fragment with the same title, since fragments need a no-argument constructor.
     */
    public static NineGoodsListFragment getInstance(String title) {
        NineGoodsListFragment goodsfragment = new NineGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        goodsfragment.setArguments(bundle);
        return goodsfragment;
    }

    private void setDate() {
        // The adapter starts with an empty list; no goods are set here.
        MiaoGoodsAdapter = new MiaoshaItemAdapter(getActivity(), new ArrayList<GoodsEntity>());
        goodlist.setAdapter(MiaoGoodsAdapter);
        MiaoGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_nine_goods_list;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public NineGoodsListPresenter newPresenter() {
        return new NineGoodsListPresenter();
    }


    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
