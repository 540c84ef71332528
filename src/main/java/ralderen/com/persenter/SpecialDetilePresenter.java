/*
 * Loads activities, goods lists and banners for SpecialDetileFragment and passes each result
 * straight to a getV() method, keeping no state of its own. Each request has a fixed flag except
 * getGoosdList, which picks its flag at call time. Paging is ended through setLoadMoreFinish only
 * for flag 3, both on a non-1 code and on a failed request.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.SpecialDetileFragment;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

/**
 * Flags 2 and 3 both feed showgoods, so their results land in the same list; the hot list comes
 * back under flag 5 and fills the strip.
 */
public class SpecialDetilePresenter extends BasePresenter<SpecialDetileFragment> implements HttpCallBack {
    public void getActiveList() {

        HttpServiceApi.getActivityList(this, 1, null, this);

    }

    public void getGoodsList(String filt, String sortType, int page, String s_name, String category_id) {

        HttpServiceApi.getGoodstyList(this, 2, filt, sortType, page, s_name, category_id, this);

    }

    public void getGoosdList(int page,String s_name,int good_type,String store_type) {

        // Comparing from the literal means a null store_type does not throw and takes flag 3:
        // getGoosdList(1, s, 0, "hot") uses flag 5 and ends in showjingxuan, while "new" or null
        // uses flag 3 and ends in showgoods.
        HttpServiceApi.getGoosdList(this, "hot".equals(store_type) ? 5 : 3, page, s_name, good_type,store_type, this);

    }

    public void getLunBoTu(String filt, int type) {
        HttpServiceApi.getLunBoTu(this, 4, filt, type, this);
    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().setActive((List) entity.getData());
            }
        }else if (flag==2){

            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().showgoods((List) entity.getData());

            }

        }else if (flag==3){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().showgoods((List) entity.getData());
            }else {
                getV().setLoadMoreFinish();
            }

        }else if (flag==4){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
              getV().setLunbo((List) entity.getData());
            }else{
                // A banner result with a non-1 code calls setLunBoGone rather than setLunbo.
                getV().setLunBoGone();
            }

        }else if (flag==5){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                getV().showjingxuan((List) entity.getData());
            }

        }
    }

    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }

        // Checked apart from the 401 test, so a 401 on flag 3 both opens LoginActivity and calls
        // setLoadMoreFinish.
        if (flag==3){
            getV().setLoadMoreFinish();
        }
    }
}
