/*
 * Runs a splash screen. A countdown control labelled 跳过 is given a time of 5000; when it finishes,
 * it opens MainActivity and closes this screen, and tapping the countdown or the shap_id view does
 * the same at once. initViewData sets up the countdown and asks ShapPresenter for getLunBoTu with
 * "170" and 1. The public setView1 to setView9 methods each start one presenter request, except
 * setView4, which calls setView5, and setView9, which opens MainActivity like the other exits.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.ShapPresenter;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;

import cn.lemon.view.CountdownView;
import com.blankj.utilcode.util.ActivityUtils;

public class shapActivity extends BaseActivity<ShapPresenter> implements View.OnClickListener {
    TextView shap_id;
    CountdownView mCountdownView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shap;
    }

    @Override
    public void initViewData(Intent intent, Bundle extras) {
        setView();
        setgetDate();
    }

    private void setgetDate() {
        persenter.getLunBoTu("170",1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills shap_id and mCountdownView through shapActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(shap_id, this);
    }

    private void setView(){
        mCountdownView.setText("跳过");
        // 5000 is passed as the countdown length, and the grey circle and colorTopaza progress
        // colours are set before start.
        mCountdownView.setTime(5000);
        mCountdownView.setCircleBackgroundColor(getResources().getColor(R.color.colorGray));
        mCountdownView.setProgressColor(getResources().getColor(R.color.colorTopaza));

        // starts the countdown
        mCountdownView.start();
        mCountdownView.setOnFinishAction(new CountdownView.OnFinishAction() {
            @Override
            public void onAction() {
                ActivityUtils.startActivity(MainActivity.class);
                // Calling finish after starting MainActivity takes the splash off the back stack,
                // so Back from MainActivity does not return here.
                shapActivity.this.finish();

            }
        });

        mCountdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MainActivity.class);
                shapActivity.this.finish();
            }
        });
    }

    @Override
    public ShapPresenter newPresenter() {
        return new ShapPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shap_id:
                ActivityUtils.startActivity(MainActivity.class);
                finish();
                break;
        }

    }

    public void setView1() {persenter.getActiveList();}

    /**
     * Passes null for the first and last arguments and asks for page 1 sorted by "price".
     */
    public void setView2() {persenter.getGoodsList(null,"0",1,"price",null);}

    public void setView3() {persenter.getTabDate();}

    public void setView4() {setView5();}

    /**
     * Same request as setgetDate except for the second argument, 2 instead of 1.
     */
    public void setView5() {persenter.getLunBoTu("170",2);}

    public void setView6() {persenter.getGoosdList(67,null,1,"hot");}

    public void setView7() {persenter.getGoosdList(67,null,1,"new");
    }

    public void setView8() {
        persenter.getTuanPinList(null, 1);
    }

    public void setView9() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }
}
