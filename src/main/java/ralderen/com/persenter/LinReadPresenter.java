/*
 * Backs LinReadActivity: getAllMongey (code 1), getSpecieGoodsList (2), getLingQianList (3),
 * setSignScore (4), hasreadpack (5) and getMyRedPactet (6) each send a tagged request. onSuccess
 * checks each code in its own if block, and for codes 1 to 5 it calls getV() only when the
 * response code is 1. Replies to codes 4 and 5 also toast the server message, or a fallback text
 * when that message is empty. A 401 on any request opens the login screen.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LinReadActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.network.HttpServiceApi;
import ralderen.com.preference.Modelhandler;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class LinReadPresenter extends BasePresenter<LinReadActivity> implements HttpCallBack {

    public void getAllMongey() {
        HttpServiceApi.getAllMongey(this, 1, this);
    }

    public void getSpecieGoodsList(String salesRank, int page) {
        // Sends a fixed "0" ahead of the sales rank and page.
        HttpServiceApi.getSpecieGoodsList(this, 2,  "0",salesRank, page,this);
    }

    public void getLingQianList(int page) {
        HttpServiceApi.getLingQianList(this, 3, page, this);
    }

    public void setSignScore(int userId, int score) {
        HttpServiceApi.setSignScore(this, 4, userId, score, this);
    }

    public void hasreadpack(int userId, String color) {
        HttpServiceApi.hasreadpack(this, 5, userId, color, this);
    }

    public void getMyRedPactet() {
        // The user id comes from the Modelhandler instance rather than a parameter, and the
        // trailing 1 is passed as given.
        HttpServiceApi.getMyRedPactet(this,6,Modelhandler.getInstance().getUserId(),1,this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 2) {//获取领钱推荐商品
            ResponseEntity<TeMaiGoodsEntity> restuls = (ResponseEntity<TeMaiGoodsEntity>) result;
            if (restuls.getCode() == 1) {
                // Passes the data together with the total the server reports.
                getV().setTeMaigoodslist(restuls.getData(), restuls.getTotal());
            }
        }
        if (requestCode == 1) {//获取钱包列表
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().setAllMoney((List) restuls.getData());
            }
        }
        if (requestCode == 3) {//获取我获得的的钱包
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().setMoneyList((List) restuls.getData(), restuls.getTotal());
            }
        }
        if (requestCode == 4) {//签到
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().setSigndate((List) restuls.getData());
                String msg = restuls.getMsg().isEmpty() ? "签到成功" : restuls.getMsg();
                ToastUtils.showShort(msg);
            } else {
                String msg = restuls.getMsg().isEmpty() ? "签到失败" : restuls.getMsg();
                ToastUtils.showShort(msg);
            }
        }
        if (requestCode == 5) {//领取钱包
            ResponseEntity<String> restuls = (ResponseEntity<String>) result;
            if (restuls.getCode() == 1) {
                getV().setViewShow();
                String msg = restuls.getMsg().isEmpty() ? "领取成功" : restuls.getMsg();
                ToastUtils.showShort(msg);
            } else {
                String msg = restuls.getMsg().isEmpty() ? "领取失败" : restuls.getMsg();
                ToastUtils.showShort(msg);
            }
        }
        if (requestCode == 6) {//获取会员红包
            ResponseEntity restuls = (ResponseEntity) result;
            // Data and total are forwarded without checking the response code.
            getV().setRedPacketinfo((List) restuls.getData(),restuls.getTotal());
        }
    }
}
