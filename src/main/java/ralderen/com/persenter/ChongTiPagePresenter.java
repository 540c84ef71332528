/*
 * Presenter for ChongTiPageActivity, the top-up and withdrawal screen. A top-up first creates an
 * order, then fetches the Alipay order string for it. The pay password is checked before a
 * withdrawal is sent. Each reply is routed by its request code to one view callback.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.ChongTiPageActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;
import ralderen.com.util.Md5utile;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Request codes are 1 top-up order, 2 Alipay order info, 3 pay password check and 4 withdrawal.
 */
public class ChongTiPagePresenter extends BasePresenter<ChongTiPageActivity> implements HttpCallBack {

    public void setChongInfo(int uid, int type, String money) {
        HttpServiceApi.setChongInfo(this, 1, uid, type, money, this);
    }

    public void getOrderInfo(int orderid, int type) {
        HttpServiceApi.getOrderInfo(this, 2, orderid, type, this);
    }

    /**
     * The pay password is stored as its MD5 (SetPayPsdlPresenter), so it is checked the same way.
     */
    public void setSamePayPsd(int uid, String psd) {
        HttpServiceApi.setSamePayPsd(this, 3, uid, Md5utile.getMD5Str(psd), this);
    }

    public void setTiXian(int uid, int type, String money) {
        HttpServiceApi.setTiXian(this, 4, uid, type, money, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        ResponseEntity entity = (ResponseEntity) response;
        // Each flag is checked against code 1 on its own; a refusal for flags 1 to 3 only shows
        // the server message and leaves the screen open.
        if (requestCode == 1) {
            if (entity.getCode() == 1) {
                // The top-up reply's data is cast to Integer, so a reply without a number here
                // would throw ClassCastException.
                getV().setJiaoyiinfo((Integer) entity.getData());
            } else {
                ToastUtils.showShort(entity.getMsg());
            }
        } else if (requestCode == 2) {
            if (entity.getCode() == 1) {
                getV().setOrderinfo((String) entity.getData());
            } else {
                ToastUtils.showShort(entity.getMsg());
            }
        } else if (requestCode == 3) {
            if (entity.getCode() == 1) {
                // A matching pay password carries no data; setZhiFuMImA is only the signal that
                // the check passed.
                getV().setZhiFuMImA();
            } else {
                ToastUtils.showShort(entity.getMsg());
            }
        } else if (requestCode == 4) {
            // The withdrawal message is shown before the code is checked, so the user sees it
            // whether or not the withdrawal went through; only code 1 closes the screen.
            ToastUtils.showShort(entity.getMsg());
            if (entity.getCode() == 1) {
                getV().finish();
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
