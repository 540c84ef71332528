package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.fragment.SecondKillFragment;

public class SecondkillFragmentPresenter extends a_2<SecondKillFragment> implements b.c.a.c.b.a_2 {
    @Override
    public <T> void onSuccess(int requestFlag, T response) {

    }

    @Override
    public void onFail(int requestFlag, b.c.a.c.a_2.a_3 error) {

    }
}
