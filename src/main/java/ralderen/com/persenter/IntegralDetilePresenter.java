/*
 * Serves the points detail screen: getadsDetile (code 1), getGuiZeScroe (2), ReceiveCoupon (3),
 * duihuanGoods (4) and getMyAdders (5) send tagged requests, and onSuccess routes each reply to
 * getV() or a toast. A successful coupon claim or a successful exchange finishes the activity. A
 * 401 on any request opens the login screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.IntegralDetileActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class IntegralDetilePresenter extends BasePresenter<IntegralDetileActivity> implements HttpCallBack {

    public void getadsDetile(String userId, int position) {
        HttpServiceApi.getadsDetile(this, 1, userId, position, this);
    }

    public void getGuiZeScroe() {
        HttpServiceApi.getGuiZeScroe(this, 2, this);
    }

    public void ReceiveCoupon(int ShopCouponId, String couponName) {
        HttpServiceApi.ReceiveCoupon(this, 3, ShopCouponId, couponName, this);
    }

    /**
     * Sends the coupon id, the score to deduct and the delivery name, address and phone under code
     * 4.
     */
    public void duihuanGoods(int ShopCouponId, int cutScore, String addressName, String addressDetail, String usePhone) {
        HttpServiceApi.duihuanGoods(this, 4, ShopCouponId, cutScore, addressName, addressDetail, usePhone, this);
    }

    public void getMyAdders() {
        HttpServiceApi.getMyAdders(this, 5, this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 1) {
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            response.getCode();
        } else if (requestCode == 2) {//获取兑换规则
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1) {
                getV().setrul(response.getData());
            }
        } else if (requestCode == 3) {//领取优惠券
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1) {
                // Messages here are checked for null rather than emptiness, so an empty server
                // message is toasted as an empty string.
                ToastUtils.showShort(response.getMsg() != null ? response.getMsg() : "领取成功");
                getV().finish();
            } else {
                ToastUtils.showShort(response.getMsg() == null ? "领取失败" : response.getMsg());
            }
        } else if (requestCode == 4) {//积分兑换
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1) {
                getV().finish();
            }
            // The toast runs for both outcomes, after finish() when the code is 1, using the
            // server message or the fallback text when that message is null.
            ToastUtils.showShort(response.getMsg() == null ? "兑换失败" : response.getMsg());
        } else if (requestCode == 5) {//获取我的地址
            ResponseEntity<MyAddressEntity> response = (ResponseEntity<MyAddressEntity>) result;
            // Address data and total are passed on without checking the response code.
            getV().setMyAddress(response.getData(),response.getTotal());
        }

    }
}
