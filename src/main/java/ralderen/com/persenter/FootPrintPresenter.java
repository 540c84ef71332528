/*
 * Loads a paged footprint list for FootprintActivity and hands the result back through onSuccess,
 * choosing how to show it by the tag recorded when the request was sent. A 401 opens the login
 * screen and finishes the activity, and any failure of the list request ends its load-more state.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.FootprintActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class FootPrintPresenter extends BasePresenter<FootprintActivity> implements HttpCallBack {
    private int tag;

    public FootPrintPresenter() {

    }

    public void getFoodsList(int page, int type, int tag, int flag) {
        // Kept for the response handler; with overlapping requests, each reply is read with
        // whichever tag was set last.
        this.tag = tag;
        HttpServiceApi.getFoodsList(this, 1, page, type, tag, flag, this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }
        if (requestCode == 1) {
            getV().setLoadMoreFinish();
        }
    }


    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 1) {
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                // Tag 3 ignores the returned data and only calls setFood().
                if (tag == 3) {
                    getV().setFood();
                } else {
                    getV().setFootsList((List) restuls.getData(), restuls.getTotal(), tag);
                }
            } else {
                getV().setLoadMoreFinish();
            }
        }
    }

}
