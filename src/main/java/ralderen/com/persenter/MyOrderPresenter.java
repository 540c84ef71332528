/*
 * Lists the user's orders and changes a single order for MyOrderActivity. getMyOrderList sends
 * request 2's sibling, request 1, and onSuccess passes the list and the entity total to
 * setOrderLise on code 1. setMyOrder sends request 2 with the order id and operation, calls
 * setShupOrder on success and toasts the message either way. A 401 opens LoginActivity and
 * finishes the order screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MyOrderActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class MyOrderPresenter extends BasePresenter<MyOrderActivity> implements
        HttpCallBack {
    /**
     * These hold the status and uid of the latest getMyOrderList call and are overwritten on each
     * call.
     */
    private String status, uid;
    public void getMyOrderList(String status,String uid, int idx) {
        this.status = status;
        this.uid = uid;
        HttpServiceApi.getMyOrderList(this, 1, status, uid,idx,this);
    }
    public void setMyOrder(int orderid, int operation,int idx,String twoo) {
        HttpServiceApi.setMyOrder(this, 2, orderid, operation,idx,twoo, this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 1) {
            ResponseEntity entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().setOrderLise((List) entity.getData(), entity.getTotal());
            }
        }else if(requestCode == 2){
            ResponseEntity entity = (ResponseEntity) response;

            if (entity.getCode() == 1) {
                getV().setShupOrder();
            }
            ToastUtils.showShort((entity.getMsg()));
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }
    }
}
