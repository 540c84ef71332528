/*
 * Loads the points mall screen: getadsDetile (code 1), plus getScoreGoods (2) and getCouponGoods
 * (3), which both take a page number. Both goods codes hand their list to the same setScoreGoods,
 * so the screen shows whichever of those two replies came last, and neither checks the response
 * code first. A 401 on any request opens the login screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.IntegralMallActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class IntegralMallPresenter extends BasePresenter<IntegralMallActivity> implements HttpCallBack {

    public IntegralMallPresenter() {
    }


    public void getadsDetile(String type, int position) {
        HttpServiceApi.getadsDetile(this, 1, type, position, this);
    }

    public void getScoreGoods(int page) {
        HttpServiceApi.getScoreGoods(this, 2, page, this);
    }

    public void getCouponGoods(int page) {
        HttpServiceApi.getCouponGoods(this, 3, page, this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        // Independent if blocks rather than else-if; each tests a distinct code, so at most one
        // runs per call.
        if (requestCode == 1) {//轮播
            ResponseEntity<String> restuls = (ResponseEntity<String>) result;
            restuls.getCode();
        }
        if (requestCode == 2) {//商品获取
            ResponseEntity restuls = (ResponseEntity) result;
            getV().setScoreGoods((List) restuls.getData());
        }
        if (requestCode == 3) {//优惠商品获取
            ResponseEntity restuls = (ResponseEntity) result;
            getV().setScoreGoods((List) restuls.getData());
        }
    }
}
