package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.AmoySpecialFragment;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * The fragment sends no request of its own: its categories come from PublicEntity.fenliList.
 */
public class AmoySpecialPresenter extends a_2<AmoySpecialFragment> implements b.c.a.c.b.a_2 {

    @Override
    public <T> void onSuccess(int flag, T result) {
    }

    @Override
    public void onFail(int flag, b.c.a.c.a_2.a_3 error) {
        if (error.a==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
