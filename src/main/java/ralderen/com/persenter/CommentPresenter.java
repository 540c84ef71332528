/*
 * Presenter for CommentActivity that posts one comment on a goods item with flag 1. It closes the
 * activity when the server accepts the comment.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.CommentActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class CommentPresenter extends BasePresenter<CommentActivity> implements HttpCallBack {

    public void setCommnetInfo(String info, int uid, int id, int goodsid, String parameters) {
        HttpServiceApi.setCommnetInfo(this, 1, info, uid, id, goodsid, parameters, this);
    }

    @Override
    public <T> void onSuccess(int requestFlag, T response) {
        if (requestFlag == 1) {
            ResponseEntity responseEntity = (ResponseEntity) response;
            // The message is shown for any code; only code 1 closes the activity, so after a
            // refusal the user stays on the screen and can try again.
            ToastUtils.showShort(responseEntity.getMsg());
            if (responseEntity.getCode() == 1) {
                getV().finish();
            }
        }
    }

    @Override
    public void onFail(int requestFlag, ApiException error) {
        // Network failures other than 401 show nothing, and the screen stays open.
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
