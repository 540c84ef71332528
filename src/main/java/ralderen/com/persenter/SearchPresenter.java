/*
 * Runs lookups for the search screen: product info by link (flag 1), coupon info (flag 2) and
 * trending search terms (flag 3). Each result reaches the view only when the code is 1. Flags 1
 * and 2 then fall through to a shared toast of the server message, which is skipped when that
 * message is null or empty. Flag 3 and unknown flags return without a toast.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.SearchActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TaoBaoGoodsEntity;
import ralderen.com.model.TaoBaoJuanEntity;
import ralderen.com.model.ThendingSearchEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class SearchPresenter extends BasePresenter<SearchActivity> implements HttpCallBack {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        ResponseEntity responseEntity;
        if (requestFlag == 1) {
            responseEntity = (ResponseEntity) response;

            if (responseEntity.getCode() == 1) {
                getV().setGoodsInfo((TaoBaoGoodsEntity) responseEntity.getData());
            }
            // Returning here skips the shared toast at the end. A non-empty message is shown even
            // when the code is 1.
            if (responseEntity.getMsg() == null || responseEntity.getMsg().isEmpty()){
                return;
            }
        }else if (requestFlag==2){
            responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                getV().setJuanInfo((TaoBaoJuanEntity) responseEntity.getData());
            }
            if (responseEntity.getMsg() == null || responseEntity.getMsg().isEmpty()){
                return;
            }

        }else if (requestFlag==3){
            responseEntity = (ResponseEntity) response;
            if (responseEntity.getCode() == 1) {
                getV().setSerchInfo((ThendingSearchEntity) responseEntity.getData());
            }
            return;
        }else {
            return;
        }


        ToastUtils.showShort(responseEntity.getMsg());

    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        // Every failure shows the error message, and a 401 also opens the login screen.
        ToastUtils.showShort(error.msg);
        if (error.code == 401) {
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);
        }

    }

    /**
     * The callback flag is fixed at 1. The requestFlag parameter, adID and isGetCoupon are request
     * arguments only.
     */
    public void getGoods(String taobaoUrl, int requestFlag, String adID, Boolean isGetCoupon) {
        HttpServiceApi.getGoodsList(this,1,taobaoUrl,requestFlag,adID,isGetCoupon,this);
    }
    public void getSearchtv() {
        HttpServiceApi.getSearchtv(this,3,this);
    }

    public void getJuanList(String taobao_url,int functionModelId,String registe_phone) {
        HttpServiceApi.getJuanList(this,2,taobao_url,functionModelId,registe_phone,this);
    }
}
