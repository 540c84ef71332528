package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.BrandGoodsListFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * The dialog opened before the request is closed on every reply and on failure.
 */
public class BrandGoodsListPresenter extends a_2<BrandGoodsListFragment> implements b.c.a.c.b.a_2 {

    public void getTuanPinList(String id, int page) {
        getV().showLoadingDialog("努力加载中...");
        HttpServiceApi.getTuanPinList(this, 1, id, page, this);
    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag == 1) {
            getV().dismissLoadingDialog();
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setTuanList((List) entity.getData());
            } else {
                getV().setRefreshFinish();
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void onFail(int flag, b.c.a.c.a_2.a_3 error) {
        getV().dismissLoadingDialog();
        if (error.a == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        getV().setRefreshFinish();
    }
}
