/*
 * Presenter for ConFirmActivity that loads the default address and then submits the order. On
 * success it passes the created order to setPayMoney for payment. A refusal only shows the server
 * message. A 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.ConFirmActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.model.OrderEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Request codes are 1 default address and 2 order confirmation.
 */
public class ConFirmlPresenter extends BasePresenter<ConFirmActivity> implements HttpCallBack {

    public void getMyAdders() {
        HttpServiceApi.getMyAdders(this, 1, this);
    }

    public void setConFirmOrder(int uid, String goodsid, String all_num, String total_money, int adsid,
                                String parameters, int couponid, String message, String receive_phone,
                                String receive_name, String receive_address, String shi_pay) {
        // Every order field is passed on as given; nothing is checked or converted here.
        HttpServiceApi.setConFirmOrder(this, 2, uid, goodsid, all_num, total_money, adsid, parameters,
                couponid, message, receive_phone, receive_name, receive_address, shi_pay, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 1) {
            // The address reply is passed on without checking its code, and getTotal goes to
            // setMyAddress together with the data.
            ResponseEntity<MyAddressEntity> response = (ResponseEntity<MyAddressEntity>) result;
            getV().setMyAddress(response.getData(), response.getTotal());
        } else if (requestCode == 2) {
            ResponseEntity response = (ResponseEntity) result;
            if (response.getCode() == 1) {
                // On code 1 the created order, cast to OrderEntity, goes to setPayMoney; otherwise
                // only the message is shown.
                getV().setPayMoney((OrderEntity) response.getData());
            } else {
                ToastUtils.showShort(response.getMsg());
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
