/*
 * Loads one page of the user's messages into MyMessageActivity. getMyMessage sends request 2 with
 * the page id, and onSuccess hands the list to setmsgsinfo when the server code is 1. On a 401, it
 * opens LoginActivity and finishes the message screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MyMessageActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class MyMessagePresenter extends BasePresenter<MyMessageActivity> implements HttpCallBack {
    public void getadsDetile(String Position, int CityId){
        HttpServiceApi.getadsDetile(this,1,Position,CityId,this);
    }
    public void getMyMessage(int pageid){
        HttpServiceApi.getMyMessage(this,2,pageid,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if(requestCode == 2){
            ResponseEntity entity = (ResponseEntity) response;
            if(entity.getCode() == 1){
                // The list is passed as a raw List, so its element type is whatever the request
                // produced.
                getV().setmsgsinfo((List) entity.getData());
            }
            // The server message is toasted on both success and failure.
            ToastUtils.showShort(entity.getMsg());
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {   //apptoken失效的时候
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }
    }
}
