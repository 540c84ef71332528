/*
 * Backs the favorites screen: getfavorites (code 1), setShoucang (2), addShopCarlist (4),
 * getSpecieGoodsList (5) and addShopCar (6) send tagged requests, and onSuccess routes each reply
 * to getV() or a short toast. The fields statue, uid and goodsid carry state between calls:
 * setShoucang and addShopCarlist record them so that a later code 4 reply can repeat setShoucang
 * with the same arguments. A 401 on any request opens the login screen and finishes the current
 * activity.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.FavoritesActivity;
import ralderen.com.activity.LoginActivity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TeMaiGoodsEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class FavoritesPresenter extends BasePresenter<FavoritesActivity> implements HttpCallBack {
    /**
     * Initial status used if a code 4 reply arrives before any setShoucang call has replaced it.
     */
    private int statue = 2;
    private String uid;
    private Boolean isyichu = false;
    private int goodsid;

    public FavoritesPresenter() {
    }

    public void getfavorites(String uid, int page) {
        this.uid = uid;
        HttpServiceApi.getfavorites(this, 1, uid, page, this);
    }

    /**
     * Code 2. On success setOnDetitl runs. Otherwise the server message is passed to
     * ToastUtils.showShort, or "失败" when that message is empty.
     */
    public void setShoucang(int statue, String uid, int goodsid) {
        this.statue = statue;
        this.goodsid = goodsid;
        this.uid = uid;
        HttpServiceApi.setShoucang(this, 2, statue, uid, goodsid, this);
    }


    public void addShopCar(int goodsId, String goodsName, String imageUrl, float marketPrice, String goodsSpecProperties) {
        HttpServiceApi.addShopCar(this, 6, goodsId, goodsName, imageUrl, marketPrice, goodsSpecProperties, this);
    }


    public void getSpecieGoodsList(String salesRank) {
        HttpServiceApi.getSpecieGoodsList(this, 5, salesRank, null, 0, this);
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
            getV().finish();
        }
        // Only the list request releases its load-more state on failure; other codes do nothing
        // here apart from the 401 handling.
        if (requestCode == 1) //商品列表的加载更多
            getV().setLoadMoreFinish();
    }


    @Override
    public <T> void onSuccess(int requestCode, T result) {
        if (requestCode == 1) {
            ResponseEntity restuls = (ResponseEntity) result;
            if (restuls.getCode() == 1) {
                getV().setScoller((List) restuls.getData(), restuls.getTotal(), isyichu);
            } else {
                getV().setLoadMoreFinish();
            }
        } else if (requestCode == 2) {
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1) {
                getV().setOnDetitl();
            } else {
                String msg = response.getMsg().isEmpty() ? "失败" : response.getMsg();
                ToastUtils.showShort(msg);
            }
        } else if (requestCode == 4) {
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1) {
                String msg = response.getMsg().isEmpty() ? "添加成功" : response.getMsg();
                ToastUtils.showShort(msg);
                // Chains a setShoucang call after a successful code 4 add, using the stored
                // values: for example addShopCarlist(42, uid) with no earlier setShoucang ends up
                // calling setShoucang(2, uid, 42).
                setShoucang(statue, uid, goodsid);
            } else {
                String msg = response.getMsg().isEmpty() ? "添加失败" : response.getMsg();
                ToastUtils.showShort(msg);
            }
        } else if (requestCode == 5) {
            ResponseEntity<TeMaiGoodsEntity> response = (ResponseEntity<TeMaiGoodsEntity>) result;
            if (response.getCode() == 1) {
                getV().setTeMaiGoosd(response.getData());
            }
        } else if (requestCode == 6) {
            ResponseEntity<String> response = (ResponseEntity<String>) result;
            if (response.getCode() == 1)
                getV().setView();
            // The server message is toasted on both outcomes, while setView runs only when the
            // code is 1.
            ToastUtils.showShort(response.getMsg());
        }
    }

    public void addShopCarlist(int goodsId, String uid) {
        this.goodsid = goodsId;
        this.uid = uid;
        HttpServiceApi.addShopCarlist(this, 4, goodsId, uid, this);
    }

}
