/*
 * Drives the shopping cart fragment: it loads the cart, deletes an entry and adds goods to
 * favourites, and a successful change starts another request from onSuccess. The uid and id fields
 * carry values from the first request to the follow-up ones. Every flag except 1 toasts the server
 * message whatever the code. Any failure calls setfindview before a 401 opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.ShoppingCartFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Flags: 1 loads the list, 2 deletes, 3 favourites then deletes, 4 favourites the chosen goods then
 * reloads.
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartFragment> implements HttpCallBack {
    /**
     * Kept from getShopCarList so that the reloads after a delete or a favourite can reuse it;
     * until that method has run it is null, and the reloads pass null.
     */
    private String uid;
    private String id;

    public void getShopCarList(String uid) {
        this.uid=uid;
        HttpServiceApi.getShopCarList(this, 1, uid, this);
    }

    public void DeteleGoodsCar(String id) {

        HttpServiceApi.DeteleGoodsCar(this, 2, id, this);

    }

    public void setShoucang(int type, String id, int flag,String sid) {
        // The sid argument, not id, is kept. id goes to the favourite request, and on success sid
        // is the cart entry deleted, after which the delete's success reloads the list, so one
        // call can set off three requests.
        this.id=sid;
        HttpServiceApi.setShoucang(this, 3, type, id, flag, this);
    }



    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                 getV().setGoodsList((List) entity.getData(),entity.getTotal());

            }else {
                ToastUtils.showShort(entity.getMsg());
            }
        }else if (flag==2){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getShopCarList(uid);
            }
            ToastUtils.showShort(entity.getMsg());

        }else if (flag==3) {
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                DeteleGoodsCar(id);
            }
            ToastUtils.showShort(entity.getMsg());
        }else if (flag==4){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getShopCarList(uid);
            }
            ToastUtils.showShort(entity.getMsg());
        }

    }

    @Override
    public void onFail(int flag, ApiException error) {
        getV().setfindview();
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    public void setShoucangdate(String uid, String goodid) {
        // The uid argument goes only to this request; the reload after it uses the stored uid
        // field.
        HttpServiceApi.setShoucangdate(this, 4, uid, goodid, this);
    }
}
