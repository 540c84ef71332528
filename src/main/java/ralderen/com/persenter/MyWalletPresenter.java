/*
 * Shows the user's red packets page by page in MyWalletActivity. getMyRedPactet sends request 2
 * with the page id and total, and onSuccess passes the list and the entity total to
 * setRedPacketinfo. A 401 opens LoginActivity and finishes the wallet screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.MyWalletActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class MyWalletPresenter extends BasePresenter<MyWalletActivity> implements HttpCallBack {
    public void getadsDetile(String Position, int CityId){
        HttpServiceApi.getadsDetile(this,1,Position,CityId,this);
    }
    public void getMyRedPactet(int pageid, int total){
        HttpServiceApi.getMyRedPactet(this,2,pageid,total,this);
    }
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if(requestCode == 1){
            ResponseEntity entity = (ResponseEntity) response;
            entity.getCode();
        }
        if(requestCode == 2){
            ResponseEntity entity = (ResponseEntity) response;
            // Unlike most branches in these presenters, the list is passed on without checking the
            // server code first.
            getV().setRedPacketinfo((List) entity.getData(), entity.getTotal());
        }

    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }
    }
}
