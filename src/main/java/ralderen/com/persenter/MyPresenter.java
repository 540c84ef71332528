/*
 * Backs MyFragment with six requests tagged for onSuccess: 1 user info, 2 about URL, 3 update
 * check, 4 grid entries, 5 setSignNo, 6 share count. Most branches act only on server code 1, but
 * the update check reacts to codes 1 to 3, and request 5 passes the raw code to the view. Request
 * 5 is the only one that shows a loading dialog. A 401 failure opens LoginActivity without closing
 * anything.
 */
package ralderen.com.persenter;

import b.c.a.b.BasePresenter;

import ralderen.com.activity.LoginActivity;
import ralderen.com.fragment.MyFragment;
import ralderen.com.model.GirdViewEntity;
import ralderen.com.model.ResponseEntity;
import ralderen.com.model.TableEntity;
import ralderen.com.model.UserInfoEntity;
import ralderen.com.model.versionEntity;
import ralderen.com.network.HttpServiceApi;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.c.b.HttpCallBack;
import b.c.a.c.ApiException;

public class MyPresenter extends BasePresenter<MyFragment> implements HttpCallBack {
    public void getAbouturl(){
        HttpServiceApi.getAbouturl(this,2,this);
    }
    public void getUserInfo(int id){HttpServiceApi.getUserInfo(this,1,id,this);}
    /**
     * This reuses the activity-list endpoint with a null position; its reply arrives as code 4 and
     * is filtered into grid entries.
     */
    public void setDate(){HttpServiceApi.getActivityList(this,4,null,this);}
    /**
     * Sends the running version name from AppUtils along with the fixed string "1", and the reply
     * is handled under code 3.
     */
    public void checkAppUpdate(){HttpServiceApi.checkAppUpdate(this,3, AppUtils.getAppVersionName(), "1",this);}
    public void setSignNo(){
        // The dialog is closed in the requestCode 5 branch and in onFail when requestCode is 5.
        getV().showLoadingDialog("努力加载中...");
        HttpServiceApi.setSignNo(this,5,this);
    }
    public void getShareNum(int type){HttpServiceApi.getShareNum(this,6,this);}
    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 2) {
            ResponseEntity  entity = (ResponseEntity) response;
            if (entity.getCode() == 1) {
                getV().abouturl((String) entity.getData());
            }
        }else if(requestCode == 1){
            ResponseEntity  entity = (ResponseEntity) response;
            if(entity.getCode() == 1){
                getV().setUserInfo((UserInfoEntity) entity.getData());
            }
        }else if(requestCode == 3){
            ResponseEntity  entity = (ResponseEntity) response;

            if(entity.getCode() == 1){
                ToastUtils.showShort(entity.getMsg());
            }
            // Codes 2 and 3 both hand a versionEntity to setversionInfo, code 1 only toasts the
            // message, and any other code does nothing.
            if(entity.getCode() == 2){
                getV().setversionInfo((versionEntity) entity.getData());
            }
            if(entity.getCode() == 3){
                getV().setversionInfo((versionEntity) entity.getData());
            }
        }else if(requestCode == 4){
            ResponseEntity  entity = (ResponseEntity) response;
            if(entity.getCode() == 1){
                List<GirdViewEntity> mGroupList = new ArrayList<GirdViewEntity>();
                List<TableEntity> mData = (List<TableEntity>)entity.getData();
                // Keeps entries whose id is 92, 97, 63 or 96, in server order, copying the id,
                // name and image: ids 10, 96, 63 yield two cells, 96 then 63.
                for(int i = 0;i<mData.size();i++){
                    GirdViewEntity groupEntity = new GirdViewEntity();
                    if(mData.get(i).getId() == 92||mData.get(i).getId() == 97||mData.get(i).getId() == 63||mData.get(i).getId() == 96){
                        groupEntity.setId(mData.get(i).getId());
                        groupEntity.setTitle(mData.get(i).getName());
                        groupEntity.setAvater(mData.get(i).getImg());
                        mGroupList.add(groupEntity);
                    }
                }
                getV().setGriddate(mGroupList);
            }
        }else if(requestCode == 5){
            getV().dismissLoadingDialog();
            ResponseEntity  entity = (ResponseEntity)response;
            // The dialog is closed first, and then any server code goes to setView, which decides
            // what each code means.
            getV().setView(entity.getCode());
        }else if(requestCode == 6){
            ResponseEntity  entity = (ResponseEntity)response;
            // Here only failures are toasted, the reverse of the update-check branch.
            if(entity.getCode() == 1){
                getV().setSharedNum();
            }else {
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }

    @Override
    public void onFail(int requestCode, ApiException error) {
        if (error.code == 401) {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // This runs after the 401 check, so a 401 on request 5 both opens login and closes the
        // dialog.
        if (requestCode == 5) {
            getV().dismissLoadingDialog();
        }
    }
}
