/*
 * Loads the data for a shop screen through seven requests, each tagged with a number from 1 to 7
 * that onSuccess branches on. Most results are written into static fields of PublicEntity, where
 * other code can read them, and then a numbered setView method is called on getV(). The banner
 * request and the store goods request each feed two slots, so each records a field before sending,
 * and onSuccess reads that field back to pick the target list and view method. A 401 failure opens
 * LoginActivity, and other failures are dropped without touching the view.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.activity.shapActivity;
import ralderen.com.model.PublicEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.network.HttpServiceApi;

import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class ShapPresenter extends BasePresenter<shapActivity> implements HttpCallBack {

    /**
     * Set by getLunBoTu and read when the flag 1 response arrives: 1 routes the data to lunbolist
     * and setView1, and any other value routes it to lunbotao and setView6, so getLunBoTu("x", 2)
     * ends in setView6.
     */
    private int tag;
    /**
     * Store type of the latest getGoosdList call: "hot" fills TaoGoodList and calls setView7,
     * "new" fills TaoGoodslist and calls setView8, and any other value stores nothing and calls no
     * view method.
     */
    private String stor;

    public void getLunBoTu(String mark,int tag) {
        this.tag = tag;
        HttpServiceApi.getLunBoTu(this, 1, mark, tag, this);
    }


    public void getActiveList() {

        HttpServiceApi.getActivityList(this, 2, null, this);

    }

    public void getGoodsList(String filt, String sortType, int page, String s_name, String category_id) {

        HttpServiceApi.getGoodstyList(this, 3, filt, sortType, page, s_name, category_id, this);

    }

    public void getTabDate() {
        HttpServiceApi.getTabDate(this, 4, null, this);
    }
    public void setindeximg() {
        HttpServiceApi.setindeximg(this, 5, this);
    }

    public void getGoosdList(int page,String s_name,int good_type,String store_type) {

        this.stor = store_type;
        HttpServiceApi.getGoosdList(this, 6, page, s_name, good_type,store_type, this);

    }

    public void getTuanPinList(String fliter, int page) {
        HttpServiceApi.getTuanPinList(this, 7, fliter, page, this);
    }

    @Override
    public <T> void onSuccess(int flag, T result) {
        if (flag==1){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {

                if (tag==1){

                    PublicEntity.lunbolist=(List) entity.getData();

                    getV().setView1();
                }else {

                    PublicEntity.lunbotao=(List) entity.getData();

                    getV().setView6();
                }


            }
        }else if (flag==2){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                PublicEntity.ActivityList = (List) entity.getData();
            }
            // For flags 2, 3, 4, 5 and 7 the view method runs even when the code is not 1, so it
            // then sees whatever the static field held before.
            getV().setView2();
        }else if (flag==3){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                PublicEntity.GoodList = (List) entity.getData();
            }
            getV().setView3();
        }else if (flag==4){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                PublicEntity.fenliList = (List) entity.getData();
            }
            getV().setView4();

        }else if (flag==5){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                // Unlike the other results, this one is cast to String.
                PublicEntity.indeximg = (String) entity.getData();
            }
            getV().setView5();
        }else if (flag==6){

            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                if (stor.equals("hot")){
                    PublicEntity.TaoGoodList = (List) entity.getData();
                    getV().setView7();
                }else if (stor.equals("new")){
                    PublicEntity.TaoGoodslist = (List) entity.getData();
                    getV().setView8();
                }

            }

        }else if (flag==7){
            ResponseEntity entity = (ResponseEntity) result;
            if (entity.getCode() == 1) {
                PublicEntity.banderList = (List) entity.getData();
            }
            getV().setView9();
        }
    }


    @Override
    public void onFail(int flag, ApiException error) {
        if (error.code==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

}
