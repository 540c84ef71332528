package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.BrandGroupFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;

public class BrandGroupPresenter extends a_2<BrandGroupFragment> implements b.c.a.c.b.a_2 {

    public void getTabDate() {
        HttpServiceApi.getTabDate(this, 1, null, this);
    }

    @Override
    public <T> void onSuccess(int requestCode, T o) {
        if (requestCode == 1) {
            ResponseEntity responseEntity = (ResponseEntity) o;
            if (responseEntity.getCode() == 1) {
                getV().setTabdate((List) responseEntity.getData());
            }
        }
    }

    @Override
    public void onFail(int requestCode, b.c.a.c.a_2.a_3 error) {
        if (error.a == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
