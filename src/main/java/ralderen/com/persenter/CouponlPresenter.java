/*
 * Presenter for CouponActivity that fetches one page of the user's coupons. Every outcome ends in
 * setcouponinfo: the list on success, and an empty list on a refusal or on any failure.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.CouponActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.CouponEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * setcouponinfo also ends the refresh or load-more, so it gets an empty page when nothing came.
 */
public class CouponlPresenter extends BasePresenter<CouponActivity> implements HttpCallBack {

    public void getUserCouponList(int uid, int page) {
        HttpServiceApi.getUserCouponList(this, 1, uid, page, this);
    }

    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                getV().setcouponinfo((List) responseEntity.getData());
            } else {
                // A refusal is treated like an empty page rather than an error, and no message is
                // shown.
                getV().setcouponinfo(new ArrayList<CouponEntity>());
            }
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // This is called after the 401 redirect as well, so the list's refresh state is ended on
        // every failure.
        getV().setcouponinfo(new ArrayList<CouponEntity>());
    }
}
