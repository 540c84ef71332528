/*
 * Handles order payment for PayMoneyActivity. getOrderInfo (request 1) fetches a string payload
 * for an order, and setYueZhifu (request 2) pays an order with a given mode id; on success the
 * view's setviewcet runs. A 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.PayMoneyActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class PayMoneyPresenter extends BasePresenter<PayMoneyActivity> implements
        HttpCallBack {
    public void getOrderInfo(int orderid, int isShop){
        HttpServiceApi.getOrderInfo(this,1,orderid,isShop,this);
    }

    public void setYueZhifu(int order_id, int mode_id){
        HttpServiceApi.setYueZhifu(this,2,order_id,mode_id,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 1) {
            ResponseEntity  entity = (ResponseEntity)response;
            if (entity.getCode() == 1) {
                getV().setOrderinfo((String) entity.getData());
            } else {
                ToastUtils.showShort((entity.getMsg()));
            }
            // The screen finishes after request 1 whatever the server code: on success
            // setOrderinfo runs first, and on failure the toast shows as the screen closes.
            getV().finish();
        }if (requestCode == 2) {
            ResponseEntity  entity = (ResponseEntity)response;
            if (entity.getCode() == 1) {
             getV().setviewcet();
            }
            // The message is toasted on both success and failure.
            ToastUtils.showShort((entity.getMsg()));
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }


}
