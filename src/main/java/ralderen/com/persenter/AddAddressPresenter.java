/*
 * Bridges AddAddressActivity and HttpServiceApi: each request method passes this presenter both as
 * the owner of the subscription and as the callback, along with its own request code, and
 * onSuccess routes the answer back to the screen by that code.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.AddAddressActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.MyAddressEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Request codes are 1 address detail, 2 save an edit, 3 add and 4 delete. Each method takes its
 * values in the order the server fields are declared.
 */
public class AddAddressPresenter extends BasePresenter<AddAddressActivity> implements HttpCallBack {

    public void getadsDetile(String uid, int id) {
        HttpServiceApi.getadsDetile(this, 1, uid, id, this);
    }

    public void setAddress(String uid, int id, int status, String province, String city, String area,
                           String address, String realname, String phone, String youbian) {
        HttpServiceApi.setAddress(this, 2, uid, id, status, province, city, area, address, realname,
                phone, youbian, this);
    }

    public void setAddressnew(String province, String city, String area, String address, String realname,
                              String phone, String youbian, String uid, int status) {
        HttpServiceApi.setAddressnew(this, 3, province, city, area, address, realname, phone, youbian,
                uid, status, this);
    }

    public void detelAddress(int id) {
        HttpServiceApi.detelAddress(this, 4, id, this);
    }

    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        // Each answer is cast to the ResponseEntity envelope, whose code 1 marks success.
        ResponseEntity responseEntity = (ResponseEntity) response;
        if (requestFlag == 1) {
            if (responseEntity.getCode() == 1) {
                getV().setMyAddress((MyAddressEntity) responseEntity.getData());
            } else {
                // A refused detail request shows the server's message and leaves the form empty.
                ToastUtils.showShort(responseEntity.getMsg());
            }
        } else {
            // Saves, adds and deletes all show the server's message, success or not, and only a
            // success closes the screen.
            ToastUtils.showShort(responseEntity.getMsg());
            if (responseEntity.getCode() == 1) {
                getV().finish();
            }
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        // A 401 sends the user to the login screen.
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
