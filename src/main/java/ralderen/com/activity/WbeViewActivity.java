/*
 * Shows a web page whose address and title arrive as the "url" and "name" intent extras, and
 * offers a WeChat share on the invite page. setDate, run from initViewData, prepares the WeChat
 * API, sets up the header and loads the page through showdate. Tapping the invite text calls
 * share, which builds a link message with a thumbnail from getThumbData, and then sets isshare.
 * From then on, each onResume asks the presenter for share info whenever
 * Modelhandler.getUserShare() is also true.
 */
package ralderen.com.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.WebViewPresenter;
import ralderen.com.preference.Modelhandler;
import ralderen.com.util.RxClickUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WbeViewActivity extends BaseActivity<WebViewPresenter> implements View.OnClickListener  {

    TextView title;
    ImageView leftarrcow;
    public WebView webview;
    ImageView rightarrcow;
    TextView yao_qing;
    /**
     * Set once the invite share has been sent and never reset, so every later resume repeats the
     * share-info check.
     */
    private Boolean isshare=false;
    private IWXAPI wxAPI;
    /**
     * Read when the activity object is constructed, so getShareInfo never sees a user id stored
     * after that.
     */
    private int uid = Modelhandler.getInstance().getUserId();


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wbe_view;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        setDate();
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public WebViewPresenter newPresenter() {
        return new WebViewPresenter();
    }


    private void setDate() {
        // The null check keeps the API from being created and registered more than once per
        // instance.
        if (wxAPI == null) {
            wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wxAPI.registerApp("YOUR_WECHAT_APP_ID");
        }

        if (getIntent().hasExtra("name")) {
            title.setText(getIntent().getStringExtra("name"));
        } else {
            title.setVisibility(View.GONE);
        }
        // The invite button appears only when the title is exactly this text; without a "name"
        // extra, the comparison uses the layout's own title text.
        if(title.getText().toString().equals("邀请好友")){
            yao_qing.setVisibility(View.VISIBLE);
        }else {
            yao_qing.setVisibility(View.GONE);
        }
		rightarrcow.setVisibility(View.GONE);
        // Without a "url" extra nothing is loaded and the WebView stays blank.
        if (getIntent().hasExtra("url")) {
            showdate(getIntent().getStringExtra("url"));
        }
    }
    @Override
    protected void onResume() {

        if(isshare&&Modelhandler.getInstance().getUserShare()){
            persenter.getShareInfo(uid);
        }

        super.onResume();

    }
    /**
     * The image is decoded at half size and first compressed at quality 100. While the result
     * exceeds IMAGE_SIZE it is retried at 100, 90, … 20. The loop stops when quality reaches 10,
     * so the result may still be over 32,000 bytes.
     */
    private byte[] getThumbData() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half the width and height, a quarter of the pixels, before any quality
        // reduction.
        options.inSampleSize = 2;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.loglo_ic, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        while (baos.toByteArray().length > IMAGE_SIZE && quality != 10) {
            // 循环判断如果压缩后图片是否大于32kb,大于继续压缩
            baos.reset();
            // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            // 这里压缩options%，把压缩后的数据存放到baos中
            quality -= 10; // 每次都减少10
        }
        // Recycled only after the last compress, since the bytes in baos no longer depend on the
        // bitmap.
        bmp.recycle(); // 自由选择是否进行回收
        byte[] result = baos.toByteArray();
        try {
            // Closing a ByteArrayOutputStream does not affect the bytes already copied out, so the
            // result is still valid if close fails.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    private void showdate(String url) {
        WebSettings settings = webview.getSettings();
        // 允许执行JavaScript脚本
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);// 设置允许访问文件数据
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());

        // GBK is the fallback text encoding for pages that declare none.
        settings.setDefaultTextEncodingName("GBK");


        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading links that start with these
                // prefixes, and nothing else opens them. Every other link falls through to the
                // default, which loads it in this WebView.
                if (url.startsWith("intent") || url.startsWith("youku")) {
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }
        });
        webview.loadUrl(url);
    }

    private void setWebViewSettings() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDisplayZoomControls(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//启用内置缩放装置
        settings.setUseWideViewPort(true);//将图片调整到适合webview大小
        settings.setLoadWithOverviewMode(true);//自适应屏幕
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.yao_qing:
                // share runs before the flag is set, so only resumes after this tap see isshare as
                // true.
                share(false);
               isshare=true;
                break;
            case R.id.enging_arrcow:
                ToastUtils.showShort("分享给你的好友吧");
                break;

            default:
                break;
        }
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        RxClickUtil.handleViewClick(leftarrcow,this);
        RxClickUtil.handleViewClick(rightarrcow,this);
        RxClickUtil.handleViewClick(yao_qing,this);
    }

    /**
     * 32 * 1000 = 32,000 bytes, the ceiling for the share thumbnail; that is decimal thousands,
     * not 32,768.
     */
    public static final int IMAGE_SIZE = 32 * 1000;// 缩略图

    public void share(boolean isqz) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl="https://app.example/index/download";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "折佰汇";
        msg.description = "送你10元现金券，快来领取吧";
        msg.thumbData = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // true posts to the timeline and false sends to a chat session; the invite button passes
        // false.
        if (isqz){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxAPI.sendReq(req);

    }
    private void shareToWxFriend(){
       Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, "送你10元现金券，快来领取吧");
        String imagePath = "https://app.example/index/download";
        intent.putExtra(Intent.EXTRA_STREAM,imagePath);
        startActivity(intent);
    }


}
