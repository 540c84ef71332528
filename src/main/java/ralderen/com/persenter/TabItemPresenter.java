/*
 * Fetches goods pages for TabItemActivity from four endpoints, tagged 1 to 4, and all of them feed
 * showgoods on getV(). Every branch of onSuccess acts the same way: a code of 1 passes the
 * returned list to showgoods, and any other code calls setLoadMoreFinish and toasts the server
 * message. onFail calls setLoadMoreFinish for every flag after opening LoginActivity on a 401, so
 * load-more is ended on both failure paths.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.TabItemActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class TabItemPresenter extends BasePresenter<TabItemActivity> implements HttpCallBack {

    public void getGoodsList(String filt, String sortType, int page, String s_name, String category_id) {

        HttpServiceApi.getGoodstyList(this, 1, filt, sortType, page, s_name, category_id, this);

    }

    public void getGoosdList(int page,int salesRankType,String storeType) {

        // No search name is sent, and salesRankType fills the good_type position of getGoosdList.
        HttpServiceApi.getGoosdList(this, 2, page, null, salesRankType,storeType, this);

    }

    public void getYuGao(int cat_id,int page,String opt_type) {

        HttpServiceApi.getYuGao(this,3,cat_id,page,opt_type,this);

    }

    public void getShangXin(int page,String opt_type) {

        HttpServiceApi.getShangXin(this,4,page,opt_type,this);

    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                // Because all four flags feed showgoods, the view cannot tell from the call which
                // endpoint the list came from.
                getV().showgoods((List) entity.getData());
            }else {
                getV().setLoadMoreFinish();
                ToastUtils.showShort(entity.getMsg());
            }
        }else if (flag==2){

            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().showgoods((List) entity.getData());
            }else {
                getV().setLoadMoreFinish();
                ToastUtils.showShort(entity.getMsg());
            }
        }else if (flag==3){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {

                getV().showgoods((List) entity.getData());

            }else {
                getV().setLoadMoreFinish();
                ToastUtils.showShort(entity.getMsg());
            }

        }else if (flag==4){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {

                getV().showgoods((List) entity.getData());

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
        // Runs outside the 401 check, so even a login redirect ends the load-more state.
        getV().setLoadMoreFinish();

    }
}
