/*
 * Backs the check-in screen with four requests, each routed back through onSuccess by its flag.
 * Flag 1 loads the full score list, 2 the check-in day count, 3 reports a share and 4 gets the
 * share count. Results reach the view only when the reply code is 1.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.QianDaoActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class QianDaoPresenter extends BasePresenter<QianDaoActivity> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                getV().setallScore((List) responseEntity.getData());
            }
        } else if (requestFlag == 2) {
            ResponseEntity entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                // The data is cast to Integer, so the check-in reply must carry a single number.
                getV().setQianDao((Integer) entity.getData());

            }
        }
        else if (requestFlag == 3) {
            ResponseEntity entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().setview();
            }
            // The share reply's message is shown whether or not the code is 1. The share-count
            // reply (flag 4) shows its message only on failure.
            ToastUtils.showShort(entity.getMsg());
        }
        else if (requestFlag == 4) {
            ResponseEntity entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().setSharedNum();
            } else {
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }

    public void getQianDaoDay() {
        HttpServiceApi.getQianDaoDay(this, 2, this);
    }

    public void getShareNum() {
        HttpServiceApi.getShareNum(this, 4, this);
    }
    public void getAllMongey() {
        HttpServiceApi.getAllMongey(this, 1, this);
    }
    /**
     * type is passed through to the request, and the reply lands in the flag 3 branch.
     */
    public void getShareInfo(int type) {
        HttpServiceApi.getShareInfo(this, 3,type, this);
    }

}
