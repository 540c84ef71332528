/*
 * Presenter for BannerActivity with four ways to fetch a page of goods: by category, by active id,
 * upcoming items and new arrivals. Each call sends its own flag, but onSuccess and onFail ignore
 * the flag, so the four requests share one result path.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.BannerActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Presenter for BannerActivity, the same requests as TabItemPresenter. All four flags feed
 * showgoods and share the same failure handling.
 */
public class BanneerPresenter extends BasePresenter<BannerActivity> implements HttpCallBack {

    public void getGoodsList(String active_id, String cid, int page, String sort, String active_cid) {
        HttpServiceApi.getGoodstyList(this, 1, active_id, cid, page, sort, active_cid, this);
    }

    public void getGoosdList(int active_id, int page, String sort) {
        HttpServiceApi.getGoosdList(this, 2, active_id, null, page, sort, this);
    }

    public void getYuGao(int cid, int page, String sort) {
        HttpServiceApi.getYuGao(this, 3, cid, page, sort, this);
    }

    public void getShangXin(int page, String sort) {
        HttpServiceApi.getShangXin(this, 4, page, sort, this);
    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        ResponseEntity entity = (ResponseEntity) result;
        // The flag is not checked, so a code-1 list from any of the four requests goes to
        // showgoods.
        if (entity.getCode() == 1) {
            getV().showgoods((List) entity.getData());
        } else {
            getV().setLoadMoreFinish();
            ToastUtils.showShort(entity.getMsg());
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // This runs after the 401 redirect too, so the spinner stops on every failure.
        getV().setLoadMoreFinish();
    }
}
