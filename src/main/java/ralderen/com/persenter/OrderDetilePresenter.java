/*
 * Fetches one order's details for OrderDetileActivity. Request 1 carries the order id and order
 * type, and onSuccess passes the OrderDetileEntity to getOrderIndo when the server code is 1;
 * otherwise it toasts the server message. A 401 opens LoginActivity without closing the detail
 * screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.OrderDetileActivity;
import ralderen.com.model.OrderDetileEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class OrderDetilePresenter extends BasePresenter<OrderDetileActivity> implements HttpCallBack {
    public void getOrderDetiel(int orderid, int orderType){
        HttpServiceApi.getOrderDetiel(this,1,orderid,orderType,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 1) {
            ResponseEntity  entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().getOrderIndo((OrderDetileEntity) entity.getData());
            } else {
                ToastUtils.showShort((entity.getMsg()));
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }
}
