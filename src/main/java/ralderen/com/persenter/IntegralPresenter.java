/*
 * Drives the points screen: getUserScoreDetile pages through score records (code 2), and
 * getadsDetile (1) and setSignNo (5) send their own requests. A 401 on any request opens the login
 * screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.IntegralActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class IntegralPresenter extends BasePresenter<IntegralActivity> implements HttpCallBack {
    private int type = 1;

    public void getUserScoreDetile(int page, int type, int order) {
        // The field takes the order argument, not type, and onSuccess later passes it to
        // setMyScore; for example getUserScoreDetile(1, 2, 0) stores 0.
        this.type = order;
        HttpServiceApi.getUserScoreDetile(this, 2, page, type, order, this);
    }

    public void getadsDetile(String type, int id) {
        HttpServiceApi.getadsDetile(this, 1, type, id, this);
    }

    public void setSignNo() {
        HttpServiceApi.setSignNo(this,5,this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 1) {//轮播
            ResponseEntity<String> restuls = (ResponseEntity<String>) result;
            restuls.getCode();
        }
        if (requestCode == 2) {//获取我的积分
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().setMyScore((List) restuls.getData(), restuls.getTotal(), type);
            } else {
                // Shows the server message, or a retry hint when that message is empty.
                ToastUtils.showShort(restuls.getMsg().isEmpty() == true ? "查询失败，稍后重试..." : restuls.getMsg());
            }
        } if (requestCode == 5) {//签到
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            // The raw code is forwarded whatever its value.
            getV().setView(response.getCode());
        }

    }
}
