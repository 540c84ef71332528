package ralderen.com.persenter;

import b.c.a.b.a_2;

import ralderen.com.fragment.NineGoodsListFragment;

/**
 * Both callbacks are empty and no request methods are declared, so nothing reaches the fragment.
 */
public class NineGoodsListPresenter extends a_2<NineGoodsListFragment> implements
        b.c.a.c.b.a_2 {

    @Override
    public <T> void onSuccess(int requestCode, T response) {

    }

    @Override
    public void onFail(int requestCode, b.c.a.c.a_2.a_3 error) {

    }



}
