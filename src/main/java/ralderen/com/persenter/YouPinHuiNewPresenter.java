/*
 * Pages goods for the YouPinHuiNew fragment. getGoosdList sends request 2, and a code-1 reply
 * hands the raw List to setGoods. A non-1 code or an onFail for that request calls
 * setLoadMoreFinish instead. Ad requests go out tagged 1. A 401 on any request opens
 * LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.YouPinHuiNewFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class YouPinHuiNewPresenter extends BasePresenter<YouPinHuiNewFragment> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode==2){
            ResponseEntity responseEntity= (ResponseEntity) o;
            if (responseEntity.getCode()==1){
              getV().setGoods((List) responseEntity.getData());
            } else {
                getV().setLoadMoreFinish();
            }
        }
    }

    public void getGoosdList(int categoryId, String priceType, int pageNum, String keyword) {
        // categoryId, priceType, pageNum and keyword are passed through unchanged.
        HttpServiceApi.getGoosdList(this, 2, categoryId,priceType,pageNum,keyword, this);
    }

    /**
     * 获取轮播广告图
     * @param type
     */
    public void getadsDetile(String type, int adtype) {
        HttpServiceApi.getadsDetile(this, 1, type, adtype,this);
    }


    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code== 401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Checked separately from the 401 test, so a 401 on a goods request both opens
        // LoginActivity and ends load-more.
        if (requestCode==2){
            getV().setLoadMoreFinish();
        }
    }
}
