/*
 * Loads the tab data for TodaySaleFragment with a single request. On code 1 it gives the list to
 * setTabdate and stores it in PublicEntity.fenliList, the same static field that ShapPresenter's
 * flag 4 writes.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.TodaySaleFragment;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class TodaySalePresenter extends BasePresenter<TodaySaleFragment> implements HttpCallBack {
    public void getTabDate() {
        HttpServiceApi.getTabDate(this, 1, null, this);
    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setTabdate((List) entity.getData());
                // Written after setTabdate, so while setTabdate runs, fenliList still holds the
                // previous list.
                PublicEntity.fenliList=(List) entity.getData();

            }
        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
