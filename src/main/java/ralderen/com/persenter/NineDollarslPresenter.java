/*
 * Loads a page of goods for NineDollarsActivity. getGoosdList sends request 2 with the page size,
 * page number and a top-level category id, and onSuccess passes the list to setGoods when the
 * server code is 1. A 401 opens LoginActivity; other failures are ignored.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.NineDollarsActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class NineDollarslPresenter extends BasePresenter<NineDollarsActivity> implements HttpCallBack {

    public void getadsDetile(String Position, int CityId){
        HttpServiceApi.getadsDetile(this,1,Position,CityId,this);
    }
    /**
     * 获取9.9元商品
     * @param num  每页条数
     * @param page 页码
     * @param typeId   顶级分类ID
     */
    public void getGoosdList(int num,int page,String typeId){
        // The fourth argument is fixed at null, so callers of this method cannot set it.
        HttpServiceApi.getGoosdList(this,2,num,null,page,typeId,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if(requestCode == 2){
            ResponseEntity entity = (ResponseEntity) response;
            if (entity.getCode()==1) {
                getV().setGoods((List) entity.getData());
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
