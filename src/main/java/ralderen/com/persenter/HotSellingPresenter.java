package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.HotSellingFragment;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * This presenter sends no requests; only a 401 failure has any effect.
 */
public class HotSellingPresenter extends a_2<HotSellingFragment> implements b.c.a.c.b.a_2 {

    @Override
    public void onFail(int requestCode, b.c.a.c.a_2.a_3 error) {
        if (error.a == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
    }
}
