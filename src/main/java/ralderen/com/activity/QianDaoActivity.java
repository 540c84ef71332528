/*
 * Shows the sign-in points screen: the total score and streak days requested from
 * QianDaoPresenter, plus links to IntegralMallActivity, IntegralActivity, a web page and a product
 * page. The yao_qing buttons call persenter.getShareNum(). setSharedNum sends a web-page message
 * to a WeChat chat with a compressed logo thumbnail and sets isshare. The next onResume then asks
 * the presenter for share info when Modelhandler's getUserShare() is true. setview clears isshare
 * so later resumes skip that request.
 */
package ralderen.com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.model.TextEntity;
import ralderen.com.persenter.QianDaoPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;

public class QianDaoActivity extends BaseActivity<QianDaoPresenter> implements View.OnClickListener {
    ImageView leftArrcow;
    ImageView engingArrcow;
    TextView tvArrcow;
    TextView titleId;
    TextView scoreId;
    TextView qianDaoDay;
    ImageView shangCheng;
    ImageView zhuanPan;
    TextView yaoQingTv;
    TextView yaoQingTvTwo;
    TextView gouMaiTv;
    private IWXAPI wxAPI;
    /**
     * 0x8000 is 32768 bytes, the JPEG size that the loop in getThumbData compares against.
     */
    public static final int IMAGE_SIZE = 0x8000;
    /**
     * Set after a share is sent and cleared by setview; while it is true, each onResume may
     * request share info.
     */
    private Boolean isshare = false;
    private String totalmoney = "0.00";
    private byte[] getThumbData() {
        // inSampleSize 2 halves width and height, so a 200x200 resource decodes to 100x100, a
        // quarter of the pixels, before the first encode at quality 100.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bmp=BitmapFactory.decodeResource(getResources(), R.mipmap.loglo_ic, options);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality = 100;
        // Tries quality 100, 90, and so on down to 20, and stops once quality reaches 10. The
        // result can therefore still exceed IMAGE_SIZE.
        while ( output.toByteArray().length > IMAGE_SIZE && quality != 10) {
            output.reset(); //清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);//这里压缩options%，把压缩后的数据存放到output中
            quality -= 10;
        }
        // Recycled only after the last compress call, because the bytes already sit in output.
        bmp.recycle();//回收位图对象
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Makes tvArrcow the visible link to IntegralActivity in place of engingArrcow, then asks the
     * presenter for the total score and the streak days.
     */
    private void setDate() {
        titleId.setText("签到领积分");
        engingArrcow.setVisibility(View.GONE);
        tvArrcow.setVisibility(View.VISIBLE);
        tvArrcow.setText("我的积分");
        persenter.getAllMongey();
        persenter.getQianDaoDay();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_qian_dao;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // The WeChat API object is created and registered before setDate, and share() depends on
        // wxAPI having been set here.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        setDate();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public QianDaoPresenter newPresenter() {
        return new QianDaoPresenter();
    }

    @Override
    public void onClick(View view) {
        // Only the zhuan_pan and gou_mai_tv cases build an Intent, which is started after the
        // switch; the other cases start screens or call the presenter directly.
        Intent  intent=null;
        switch (view.getId()){
            case R.id.left_arrcow:
               finish();
                break;
            case R.id.shang_cheng:
                ActivityUtils.startActivity(IntegralMallActivity.class);
                break;
            case R.id.zhuan_pan:
                intent=new Intent(this,WbeViewActivity.class);
                intent.putExtra("name","幸运大转盘");
                // The URL ends with the current user id from Modelhandler, so each user gets their
                // own page.
                intent.putExtra("url","https://shop.example/index/turntable/index/uid/"+Modelhandler.getInstance().getUserId());
                break;
            case R.id.yao_qing_tv:
            case R.id.yao_qing_tv_two:
                persenter.getShareNum();
                break;
            case R.id.gou_mai_tv:
               intent=new Intent(this,ToadyNewActivity.class);
               intent.putExtra("id","83");
                break;
            case R.id.tv_arrcow:
                ActivityUtils.startActivity(IntegralActivity.class);
                break;
            default:
                break;
        }
        if(intent!=null){
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the fields through QianDaoActivity_ViewBinding from the decor view, so the
        // layout must already be in the window when it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // After the app returns from a share, share info is requested only if Modelhandler also
        // reports getUserShare() true.
        if(isshare){
            if (Modelhandler.getInstance().getUserShare()) {
                persenter.getShareInfo(Modelhandler.getInstance().getUserId());
            }
        }
        super.onResume();
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftArrcow,this);
        RxClickUtil.handleViewClick(shangCheng,this);
        RxClickUtil.handleViewClick(zhuanPan,this);
        RxClickUtil.handleViewClick(yaoQingTv,this);
        RxClickUtil.handleViewClick(yaoQingTvTwo,this);
        RxClickUtil.handleViewClick(gouMaiTv,this);
        RxClickUtil.handleViewClick(tvArrcow,this);
    }

    public void setQianDao(Integer condays) {
        qianDaoDay.setText("连签"+condays+"天");
    }

    public void setSharedNum() {
        // false sends to a WeChat chat rather than the timeline; isshare is then set so that
        // onResume follows up.
        share(false);
        isshare=true;
    }

    public void setallScore(List<TextEntity> data) {
        // Shows the first entry's all_score; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        scoreId.setText(data.get(0).getAll_score());
    }

    public void setview() {
        isshare=false;
    }

    public void share( boolean bTimelineCb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://shop.example/index/download";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "折佰汇";
        msg.description = "送你10元现金券，快来领取吧!" ;
        msg.thumbData = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true selects WXSceneTimeline and false selects WXSceneSession.
        req.scene = bTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }
}
