/*
 * Settings screen that routes each tapped row to an action: leaving, logging out, clearing and
 * re-measuring the cache, opening phone binding, opening SetPayPsdActivity in payment or login
 * password mode, and picking a new avatar. setDate fills the title, current cache size, avatar and
 * user label from intent extras. onActivityResult takes the media picker's result, shows the
 * chosen image and hands its path to the presenter for upload. setView closes this screen and
 * opens MainActivity.
 */
package ralderen.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.SettingPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.CleanDataUtils;
import ralderen.com.util.RxClickUtil;
import ralderen.com.util.media.MediaPickerActivity;
import ralderen.com.util.media.model.MediaEntity;
import ralderen.com.widget.GlideImageLoader;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import com.lidroid.xutils.BitmapUtils;

/**
 * 设置中心页，设置手机号听信息；
 * */
public class SettingActivity extends BaseActivity<SettingPresenter> implements View.OnClickListener {

    TextView title;
    ImageView leftarrcow;
    ImageView rightarrcow;

    RelativeLayout set_account;
    RelativeLayout pay_psdone;
    RelativeLayout paypsd_one;
    RelativeLayout myavater;
    ImageView my_avater;
    TextView closemyavater;
    RelativeLayout chosemyavater;
    RelativeLayout huan_cun_id;
    TextView xaingce;
    TextView xiangji;
    TextView login_out;
    TextView user_phone;
    TextView chuan_cun;
    private Uri photoUri;
    private BitmapUtils bitmapUtils;
    /**
     * Request code passed when the xaing_ce row starts the system gallery picker.
     */
    private static final int CODE_GALLERY_REQUEST = 160;//相册
    private static final int CODE_CAMERA_REQUEST = 161;//拍照
    private static final int CODE_RESULT_REQUEST = 162;
    private int uid= Modelhandler.getInstance().getUserId();
    private String avaterpath =null;//图片路径


    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.login_out_id://退出登录并清理缓存
                // No break: control falls through so logging out also clears the cache and
                // refreshes the size label.
                persenter.loginout();
            case R.id.huan_cun_id://清理缓存
                try {
                    CleanDataUtils.clearAllCache(this);
                    // The size is read again after clearing so the label shows what remains; any
                    // failure is only printed.
                    String cacheSize = CleanDataUtils.getTotalCacheSize(this);
                    chuan_cun.setText(cacheSize);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.set_account://绑定手机号
                ActivityUtils.startActivity(BanndAccountActivity.class);

                break;
            case R.id.pay_psd_layout://设置支付密码
                Intent payPasswordIntent = new Intent(this, SetPayPsdActivity.class);
                // tag 1 opens SetPayPsdActivity in payment password mode; tag 2 below opens it in
                // login password mode.
                payPasswordIntent.putExtra("tag",1);
                startActivity(payPasswordIntent);
                break;
            case R.id.pay_psd_one_layout://设置账户登录密码
                Intent loginPasswordIntent = new Intent(this, SetPayPsdActivity.class);
                loginPasswordIntent.putExtra("tag",2);
                startActivity(loginPasswordIntent);
                break;
            case R.id.my_avater_id://我的头像
                // Opens the media picker, whose result returns to onActivityResult under
                // REQUEST_MEDIA_PICKER.
                MediaPickerActivity.startMediaPicker(this, 0, 1, null);
                break;
            case R.id.close_my_avater://关闭选择头像方式
                chosemyavater.setVisibility(View.GONE);
                break;
            case R.id.xaing_ce://选择照片
                Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent,CODE_GALLERY_REQUEST);
                // The choice panel is hidden right after the gallery picker is started.
                chosemyavater.setVisibility(View.GONE);
                break;
            case R.id.xiang_ji://拍照
                chosemyavater.setVisibility(View.GONE);
                break;
        }
    }

    private void setDate() {
        // Created before the avatar display below, which uses it.
        bitmapUtils = new BitmapUtils(this);
        title.setText("设置");
        rightarrcow.setVisibility(View.GONE);
        try {
            // A failed size lookup is ignored, leaving the label as the layout set it.
            String cacheSize = CleanDataUtils.getTotalCacheSize(this);
            chuan_cun.setText(cacheSize);
        }catch (Exception e){}
        // A present but null "avater" extra shows the default image; with no extra the view is
        // left untouched.
        if (getIntent().hasExtra("avater")){
            if (getIntent().getStringExtra("avater")!=null){
                bitmapUtils.display(my_avater,getIntent().getStringExtra("avater"));
            }else{
                my_avater.setImageResource(R.mipmap.define);
            }
        }
        if (getIntent().hasExtra("name")){
            // The "name" extra is shown only for a logged-in user (id not 0); otherwise the label
            // reads not logged in.
            if (Modelhandler.getInstance().getUserId()!=0){
                user_phone.setText(getIntent().getStringExtra("name"));
            }else{
                user_phone.setText("未登录");
            }

        }

    }

    @Override
    public SettingPresenter newPresenter() {
        return new SettingPresenter();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Each registered row's click goes through RxClickUtil to onClick; a row not listed here
        // never reaches it.
        RxClickUtil.handleViewClick(leftarrcow, this);
        RxClickUtil.handleViewClick(rightarrcow, this);
        RxClickUtil.handleViewClick(pay_psdone, this);
        RxClickUtil.handleViewClick(paypsd_one, this);
        RxClickUtil.handleViewClick(myavater, this);
        RxClickUtil.handleViewClick(closemyavater, this);
        RxClickUtil.handleViewClick(xaingce, this);
        RxClickUtil.handleViewClick(xiangji, this);
        RxClickUtil.handleViewClick(set_account, this);
        RxClickUtil.handleViewClick(login_out, this);
        RxClickUtil.handleViewClick(huan_cun_id, this);


    }
    public void setView(){
        // finish only schedules the close, so MainActivity is still started right after.
        finish();
        ActivityUtils.startActivity(MainActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the media picker's request code is handled, and only the first item of
        // "media_picker_result_list" is used. A null or empty list changes nothing. The image is
        // shown first, then its path goes to the presenter before uploadFile.
        if (resultCode == Activity.RESULT_OK && requestCode == MediaPickerActivity.REQUEST_MEDIA_PICKER) {
            ArrayList<MediaEntity> list = data.getParcelableArrayListExtra("media_picker_result_list");
            if (list != null && !list.isEmpty()) {
                MediaEntity entity = list.get(0);
                GlideImageLoader.loadImage(Glide.with(this), entity.getMediaPath(), R.color.colorLine,my_avater);
                persenter.setBackPhotoPath(entity.getMediaPath());
                persenter.uploadFile();

            }
        }
    }


}
