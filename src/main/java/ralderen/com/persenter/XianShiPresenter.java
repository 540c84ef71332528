/*
 * Loads flash-sale timing and a paged goods list for the XianShi activity, and tells the two
 * replies apart by request codes 2 and 3. On success, timing data goes to setdateinfo; otherwise
 * the server message is toasted. Goods go to showgoods together with the total count. Each failed
 * goods request, whether it gets a non-1 code or reaches onFail, calls setLoadMoreFinish so the
 * view can leave its load-more state.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.XianShiActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.XianShiEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class XianShiPresenter extends BasePresenter<XianShiActivity> implements HttpCallBack {

    public void getGoosdList(int categoryId, int pageNum, String keyword) {
        // This screen always sends null as the price type.
        HttpServiceApi.getGoosdList(this, 3, categoryId,null,pageNum,keyword, this);
    }

    /**
     * 获得抢购时间
     * @param type
     * @param data
     */
    public void setXianShi(int type,String data){
        HttpServiceApi.setXianShi(this,2,type,data,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode==2){
            ResponseEntity responseEntity= (ResponseEntity) o;
            if (responseEntity.getCode()==1){
                XianShiEntity entity=(XianShiEntity)responseEntity.getData();
                getV().setdateinfo(entity);
            }else {
                ToastUtils.showShort(responseEntity.getMsg());
            }
        }else if (requestCode==3){
            ResponseEntity responseEntity= (ResponseEntity) o;
            if (responseEntity.getCode()==1){
                getV().showgoods((List)responseEntity.getData(), responseEntity.getTotal());
            } else {
                getV().setLoadMoreFinish();
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code== 401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Not an else: a 401 on a goods request both opens LoginActivity and ends load-more.
        if (requestCode==3){
            getV().setLoadMoreFinish();
        }
    }
}
