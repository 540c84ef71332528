/*
 * Presenter for BrandGoodsListFragment that fetches one page of group-buy goods for an id, with a
 * loading dialog shown while the request runs. A code-1 reply fills the list through setTuanList.
 * A refusal or a failure ends the pull-to-refresh instead.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.BrandGoodsListFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * The dialog opened before the request is closed on every reply and on failure.
 */
public class BrandGoodsListPresenter extends BasePresenter<BrandGoodsListFragment> implements HttpCallBack {

    public void getTuanPinList(String id, int page) {
        // Any new request that shows this dialog must also close it in both callbacks, or it stays
        // on screen.
        getV().showLoadingDialog("努力加载中...");
        HttpServiceApi.getTuanPinList(this, 1, id, page, this);
    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        // Replies with other flags are ignored, dialog included; only flag 1 is ever sent.
        if (flag == 1) {
            getV().dismissLoadingDialog();
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setTuanList((List) entity.getData());
            } else {
                // On a refusal the refresh header is stopped here, because setTuanList is not
                // called to do it.
                getV().setRefreshFinish();
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        // The dialog is closed first, so it goes away even when a 401 opens LoginActivity.
        getV().dismissLoadingDialog();
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        getV().setRefreshFinish();
    }
}
