/*
 * Reports the result of a WeChat payment. setWxCallBack sends request 2, and its reply shows a
 * success or failure toast chosen by the response code. A 401 failure opens LoginActivity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
import ralderen.com.wxapi.WXPayEntryActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class WXPayEntryPresenter extends BasePresenter<WXPayEntryActivity> implements HttpCallBack {

    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode == 2) {
            ResponseEntity responseEntity = (ResponseEntity) o;
            if (responseEntity.getCode()==1){
                ToastUtils.showShort("支付成功");
            }else{
                ToastUtils.showShort("支付失败");
            }
            // Runs whatever the code, so the payment screen closes after every reply to request 2.
            getV().finish();
        }
    }
    /**
     * 获取轮播广告图
     *
     * @param type
     */
    public void getadsDetile(String type, int adtype) {
        HttpServiceApi.getadsDetile(this, 1, type, adtype, this);
    }
    /**
     * Tagged 2, the code onSuccess acts on.
     */
    public void setWxCallBack(){
        HttpServiceApi.setWxCallBack(this,2,this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code== 401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
