/*
 * Backs a goods detail screen: it loads the goods record, comments and collection status, and
 * sends add-to-cart and favourite requests, tagged 1 to 6. Results go to getV() methods, except
 * add-to-cart, which only toasts the server message whatever the code. onFail opens LoginActivity
 * on a 401 except for flags 4 and 6, so an auth failure on getFoodsList or getgoodscollient does
 * not start LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.TeMaiGoodsDetileActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class TeMaiGoodsDetilePresenter extends BasePresenter<TeMaiGoodsDetileActivity> implements HttpCallBack {

    public void getSpecieGoodsList(String flag) {

        // The String parameter named flag is a request argument, not the callback flag; it is sent
        // with null and 0, and the result comes back as flag 1.
        HttpServiceApi.getSpecieGoodsList(this, 1, flag, null, 0, this);

    }

    public void addShopCar(int uid, String token, String goods_spec,float price,String num) {

        HttpServiceApi.addShopCar(this, 2, uid, token, goods_spec,price,num, this);

    }
    public void setShoucang(int type, String id, int flag) {
        HttpServiceApi.setShoucang(this, 3, type, id, flag, this);
    }

    public void addFoodsGoods(int page,int pageSize,int filt,int keyword) {

        HttpServiceApi.getFoodsList(this, 4, page,pageSize,filt,keyword, this);
    }

    public void getGoodsComment(int uid) {

        HttpServiceApi.getGoodsComment(this, 5, uid, this);
    }

    public void getgoodscollient(int uid, int id) {

        HttpServiceApi.getgoodscollient(this, 6, uid, id, this);

    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setTeMaiGoosd((TeMaiGoodsEntity) entity.getData(),entity.getTotal());
            }
        }else if (flag==2){

            ResponseEntity entity = (ResponseEntity) result;


            ToastUtils.showShort(entity.getMsg());

        }else if (flag==3){
            ResponseEntity entity = (ResponseEntity) result;
            // The raw code goes to setshoucang with no success check, so the view receives 1 or
            // any other code and decides what it means.
            getV().setshoucang(entity.getCode());
        }else if (flag==5){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setCommnetInfor((List) entity.getData());
            }
        }else if (flag==6){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                // The data is cast to Integer here, so the collection status arrives as a number
                // rather than a list.
                getV().setshoucangInfor((Integer) entity.getData());
            }
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        if (flag!=6&&flag!=4&&error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }


}
