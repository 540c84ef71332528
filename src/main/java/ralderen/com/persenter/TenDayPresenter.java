/*
 * Loads one goods list for TenDayActivity behind a loading dialog and passes a successful list to
 * showgoods.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.TenDayActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class TenDayPresenter extends BasePresenter<TenDayActivity> implements HttpCallBack {
    public void getGoodsList(String filt, String sortType, int page, String s_name, String category_id) {
        // Shown before the request is sent, and both onSuccess and onFail dismiss it, so every
        // outcome closes the dialog.
        getV().showLoadingDialog("加载数据");
        HttpServiceApi.getGoodstyList(this, 1, filt, sortType, page, s_name, category_id, this);

    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){

            // Dismissed before the code check, so a non-1 code closes the dialog without showing
            // goods.
            getV().dismissLoadingDialog();

            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().showgoods((List) entity.getData());
            }
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        getV().dismissLoadingDialog();
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }
}
