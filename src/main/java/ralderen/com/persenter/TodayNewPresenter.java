/*
 * Loads two goods lists for ToadyNewActivity, each with a total count: a general list tagged 1,
 * and a special list tagged 2 whose data is a TeMaiGoodsEntity rather than a list. Only flag 2
 * handles paging errors, calling setLoadMoreFinish both on a non-1 code and on a failed request,
 * while flag 1 ignores a non-1 code.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.ToadyNewActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class TodayNewPresenter extends BasePresenter<ToadyNewActivity> implements HttpCallBack {

    public void getSpecieGoodsList(String catid,int page) {

        // The first argument here is the fixed string "0"; catid and page come from the caller.
        HttpServiceApi.getSpecieGoodsList(this, 2, "0", catid, page, this);

    }

    public void getGoodsList(String filt, String sortType, int page, String s_name, String category_id) {

        HttpServiceApi.getGoodstyList(this, 1, filt, sortType, page, s_name, category_id, this);

    }

    @Override
    public <T> void onSuccess(int flag, T result) {

        if (flag==1){

            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setgoodslist((List) entity.getData(),entity.getTotal());

            }

        }else if (flag==2){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setTeMaigoodslist((TeMaiGoodsEntity) entity.getData(),entity.getTotal());
            }else {
                getV().setLoadMoreFinish();
                ToastUtils.showShort(entity.getMsg());
            }

        }
    }


    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Runs after the 401 check, so flag 2 ends load-more even when LoginActivity is opened.
        if (flag==2){
            getV().setLoadMoreFinish();

        }

    }


}
