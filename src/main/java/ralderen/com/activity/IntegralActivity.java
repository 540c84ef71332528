/*
 * Shows the user's points: a total, a paged list of point records of one of two kinds, and buttons
 * to spend or earn points. The kind is held in type (1 or 2, chosen by the two tabs) and the page
 * in page. Every request passes uid, page and type to the presenter, which answers through
 * setMyScore to merge the page into the list, or through setView to open another screen.
 * Pull-to-refresh restarts at page 1, and load-more advances page before asking.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.adapter.IntegralItemAdapter;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.ScoreEntity;
import ralderen.com.persenter.IntegralPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.MyListView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/*****
 *
 * 我的积分界面
 */
public class IntegralActivity extends BaseActivity<IntegralPresenter> implements View.OnClickListener {

    /**
     * Bound by IntegralActivity_ViewBinding; onClick switches on the same ids, so both must agree.
     */
    ImageView leftarrcow;
    TextView title;
    ImageView rightarrcow;
    TextView all_score;
    TextView score_detile;
    TextView dui_huan;
    TextView hua_score;
    TextView zhunscore;
    SmartRefreshLayout smartRefreshLayout;
    MyListView jifenlist;
    private List<ScoreEntity> scoreEntityList = new ArrayList<>();
    private IntegralItemAdapter adapter;
    /**
     * Read once when the activity is created, so a later change of user id is not seen by this
     * screen.
     */
    private int uid = Modelhandler.getInstance().getUserId();
    /**
     * page is one-based; type 1 is the score_detile_id tab and 2 the duihuan_id tab, and both
     * values are sent on every request.
     */
    private int page = 1, type = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
        setItemOnClick();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(score_detile, this);
        RxClickUtil.handleViewClick(dui_huan, this);
        RxClickUtil.handleViewClick(hua_score, this);
        RxClickUtil.handleViewClick(zhunscore, this);
    }

    private void setDate() {
        title.setText("我的积分");
        rightarrcow.setVisibility(View.GONE);
        jifenlist.setDivider(null);//将分隔线设置为空
        // The first request of the screen always asks for page 1 of type 1.
        persenter.getUserScoreDetile(uid, page, type);

    }

    //添加上下拉刷新监听
    private void setItemOnClick() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, so setMyScore replaces the list rather than
                // appending to it.
                page = 1;
                persenter.getUserScoreDetile(uid, page, type);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so setMyScore sees page > 1 and appends the
                // result.
                page = page + 1;
                persenter.getUserScoreDetile(uid, page, type);
            }
        });
    }

    @Override
    public IntegralPresenter newPresenter() {
        return new IntegralPresenter();
    }


    public void setMyScore(List<ScoreEntity> scoreDetailList, int count, int haw) {
        // page, not the response, decides which spinner to stop, so it must still hold the value
        // that was sent with the request.
        if (page > 1) {
            smartRefreshLayout.finishLoadMore();//完成上拉加载
        } else {
            smartRefreshLayout.finishRefresh();//完成下拉刷新
        }
        // When count > 0 and the list is non-empty, the page is merged: on page 2 the new rows are
        // appended, and on page 1 they replace the old ones. The total shown is taken from the
        // first row's allscore.
        if (count > 0) {
            if (scoreDetailList.size() > 0) {
                if (page > 1) {
                    scoreEntityList.addAll(scoreDetailList);
                } else {
                    scoreEntityList.clear();
                    scoreEntityList = scoreDetailList;
                }
                all_score.setText(scoreEntityList.get(0).getAllscore()+"积分");
            }

        } else {
            // When count is 0 or less, only page 1 clears the list; a later page keeps the
            // existing rows and just shows the toast.
            if (page == 1) {
                scoreEntityList.clear();
            }
            ToastUtils.showShort("没有更多了...");
        }
        // Each response builds a new adapter carrying haw and sets it on the list, rather than
        // updating the old adapter.
        adapter = new IntegralItemAdapter(this, scoreEntityList, haw);
        jifenlist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            // Switching tabs resets to page 1 with the new type, then swaps the selected and
            // unselected styles between the two tabs.
            case R.id.score_detile_id:
                page = 1;
                type = 1;
                persenter.getUserScoreDetile(uid, page, type);
                score_detile.setTextColor(getResources().getColor(R.color.colorWhite));
                score_detile.setBackgroundResource(R.drawable.bg_kuang);
                dui_huan.setTextColor(getResources().getColor(R.color.colorText));
                dui_huan.setBackgroundResource(R.drawable.code_kuang);
                break;
            case R.id.duihuan_id:
                page = 1;
                type = 2;
                persenter.getUserScoreDetile(uid, page, type);
                dui_huan.setTextColor(getResources().getColor(R.color.colorWhite));
                dui_huan.setBackgroundResource(R.drawable.bg_kuang);
                score_detile.setTextColor(getResources().getColor(R.color.colorText));
                score_detile.setBackgroundResource(R.drawable.code_kuang);
                break;
            case R.id.hua_ji_fen:
                ActivityUtils.startActivity(IntegralMallActivity.class);
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;
            // The presenter's answer comes back through setView.
            case R.id.zhuan_jifen:
                persenter.setSignNo();
                break;

        }
    }

    /**
     * Code 1 opens LinReadActivity; any other code opens QianDaoActivity.
     */
    public void setView(int code) {
        Class pageClass = null;
        if(code==1){
            pageClass = LinReadActivity.class;
        }else{
            pageClass = QianDaoActivity.class;
        }
        ActivityUtils.startActivity(pageClass);
    }
}
