/*
 * Submits a refund request for an order and, when the server accepts it, opens the order list.
 * setRefundOrder sends flag 2, whose reply decides the navigation and the toast. getadsDetile
 * sends flag 1, whose reply is only read for its code.
 */
package ralderen.com.persenter;

import android.content.Intent;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MyOrderActivity;
import ralderen.com.activity.RefundDetileActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class RefundDetilePresenter extends BasePresenter<RefundDetileActivity> implements HttpCallBack {


    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag==1){
            ResponseEntity responseEntity= (ResponseEntity) response;
            responseEntity.getCode();
        }
        // This is a separate if rather than an else-if, but flags 1 and 2 can never both match.
        if (requestFlag==2){
            ResponseEntity entity= (ResponseEntity) response;
            String msg;
            if(entity.getCode()==1){
                // MyOrderActivity is started with the extra "tag" set to 5, and the refund screen
                // itself stays open.
                Intent intent = new Intent(getV() ,MyOrderActivity.class);
                intent.putExtra("tag",5);
                getV().startActivity(intent);
                // A null message falls back to a fixed text on both success and failure, so the
                // toast never receives null.
                if (entity.getMsg()==null){
                    msg="提交成功";
                }else {
                    msg=entity.getMsg();
                }
            }else{
                if (entity.getMsg()==null){
                    msg="操作失败,请稍后重试";
                }else {
                    msg=entity.getMsg();
                }

            }
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        if (error.code == 401){
            //跳转登陆页面
            ActivityUtils.startActivity(LoginActivity.class);

        }

    }
    /**
     * The requestFlag argument is forwarded as a request parameter; the callback flag is always 1.
     */
    public void getadsDetile(String adsId,int requestFlag) {
        HttpServiceApi.getadsDetile(this, 1, adsId,requestFlag, this);
    }
    /**
     * 提交申请信息
     *
     * */
    public void setRefundOrder(int orderId ,int orderState,String goodsReturnTag,String orderReturnDetails,
                               String orderReturnImages,String returnFlowOrderTag,String phoneTag){

        HttpServiceApi.setRefundOrder(this, 2, orderId,orderState,goodsReturnTag,orderReturnDetails,orderReturnImages,returnFlowOrderTag,phoneTag, this);

    }

}
