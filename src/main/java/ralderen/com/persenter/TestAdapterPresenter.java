/*
 * Fetches one goods list for TestAdapterActivity, tagged 2, and hands it to showgoods only when
 * the code is 1. Any other code or flag is ignored, and a 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.TestAdapterActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class TestAdapterPresenter extends BasePresenter<TestAdapterActivity> implements HttpCallBack {

    public void getGoodsList(String filt, String sortType, int page, String s_name, String category_id) {

        HttpServiceApi.getGoodstyList(this, 2, filt, sortType, page, s_name, category_id, this);

    }

    @Override
    public <T> void onSuccess(int flag, T result) {

        // The request is tagged 2, so this is the only branch a getGoodsList result can match.
        if (flag==2){

            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().showgoods((List) entity.getData());
            }
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

}
