/*
 * Drives a goods detail fragment: six request methods each send an HttpServiceApi call tagged with
 * their own number, and onSuccess and onFail branch on that number to pass results to getV() or
 * close loading state. Only getActiveList (3) and setSignNo (6) open a loading dialog, so only
 * those two codes dismiss it, on both the success and the failure path. A response counts as good
 * when getCode() returns 1.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.DetileGoodsFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class DetileGoodsPresenter extends BasePresenter<DetileGoodsFragment> implements HttpCallBack {
    private int page = 1;
    private String id;

    public void getGoodsList(String category_id, String title, int page, String sales, String price) {
        this.page = page;
        HttpServiceApi.getGoodstyList(this, 2, category_id, title, page, sales, price, this);
    }

    public void getActiveList() {
        getV().showLoadingDialog("努力加载页面中...");
        HttpServiceApi.getActivityList(this, 3, null, this);
    }

    public void getActivity(String id) {
        this.id = id;
        HttpServiceApi.getTabDate(this, 1, id, this);
    }

    public void setindeximg() {
        HttpServiceApi.setindeximg(this, 5, this);
    }

    public void getLunBoTu(String id,int style) {
        HttpServiceApi.getLunBoTu(this, 4, id, style, this);
    }

    public void setSignNo() {
        getV().showLoadingDialog("努力加载中...");
        HttpServiceApi.setSignNo(this,6,this);
    }

    /**
     * A 401 does not return early: the login screen is started and the request-code checks below
     * still run, so a failed code 6 or code 3 request still closes its dialog.
     */
    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        if (requestCode == 6||requestCode==3) {
            getV().dismissLoadingDialog();
        }
        if (requestCode == 2) {
            getV().setLoadMoreFinish();
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 1) {
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().setActivity((List) restuls.getData());

            }

        } else if (requestCode == 2) {
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().showgoods((List) restuls.getData());
            } else {
                getV().setLoadMoreFinish();
            }
        } else if (requestCode == 3) {
            // The dialog is dismissed before the code check, so it closes even when the response
            // carries a code other than 1.
            getV().dismissLoadingDialog();
            ResponseEntity response = (ResponseEntity) result;
            if (response.getCode() == 1) {
                getV().setActive((List) response.getData());
            }
        } else if (requestCode == 4) {
            ResponseEntity response = (ResponseEntity) result;
            if (response.getCode() == 1) {
                getV().setLunbo((List) response.getData());
            } else {
                getV().setLunBoGone();
            }
        } else if (requestCode == 5) {
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1) {
                getV().setimg(response.getData());
            }
        } else if (requestCode == 6) {
            getV().dismissLoadingDialog();
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            // The raw response code goes to setView unfiltered, so the screen decides what each
            // value means; a 1 and any other value both reach it.
            getV().setView(response.getCode());

        }

    }
}
