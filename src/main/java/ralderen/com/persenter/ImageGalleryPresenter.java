/*
 * Feeds an image viewer activity: handleIntent reads the image URLs, start position and save flag
 * from the launch intent and sets up the pager, adapter and index label. The adapter is given this
 * presenter so it can call loadImageAndGetOverrideSize for each image. The touch, intercept and
 * close helpers forward to getV() only when it is not null.
 */
package ralderen.com.persenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import b.c.a.b.BasePresenter;

import ralderen.com.activity.ImageGalleryActivity;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import b.c.a.a.Logger;

public class ImageGalleryPresenter extends BasePresenter<ImageGalleryActivity> {
    private String[] images;
    private boolean needSaveLocal;
    private int currentPosition;

    public ImageGalleryPresenter() {
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String[] getImages() {
        return images;
    }

    public void handleIntent(Intent intent) {
        images = intent.getStringArrayExtra("images");
        currentPosition = intent.getIntExtra("position", 0);
        // Saving stays enabled unless the intent explicitly passes false.
        needSaveLocal = intent.getBooleanExtra("save", true);
        if (!needSaveLocal) {
            getV().ivSaveImg.setVisibility(View.GONE);
        }
        // A start position outside the array falls back to the first image: position 5 with 3
        // images becomes 0, and the label then reads 1/3.
        int imageCount = images.length;
        if (currentPosition < 0 || currentPosition >= imageCount) {
            currentPosition = 0;
        }
        if (imageCount == 1) {
            getV().tvImageIndex.setVisibility(View.GONE);
        }
        getV().vpImages.setAdapter(new ImageGalleryActivity.ImageGalleryAdapter(images, this));
        getV().vpImages.setCurrentItem(currentPosition);
        getV().tvImageIndex.setText(String.format("%s/%s", String.valueOf(currentPosition + 1),
                images.length));
    }

    @SuppressLint("CheckResult")
    public void saveImage() {

        if (!SDCardUtils.isSDCardEnable()) {
            ToastUtils.showShort("没有外部SD卡存储");
            return;
        }

    }

    public void loadImageAndGetOverrideSize(String url, ImageGalleryActivity.OnLoadOverrideSizeCallback callback) {
        // An empty or null URL returns without calling the callback at all.
        if (TextUtils.isEmpty(url)) {
            return;
        } else if (url.endsWith(".gif") || url.endsWith(".GIF")) {
            callback.onLoad(0, 0, false);
        } else {
            RequestBuilder<Bitmap> mBuilder = Glide.with(getV()).asBitmap();
            mBuilder.load(url);
            mBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    Logger.log("width:" + width);
                    Logger.log("height:" + height);
                    // treat images more than three times taller than wide as long pictures
                    boolean longPicture = height > 3 * width;
                    // Example: 400 wide by 1300 tall gives 1300 > 1200, a long picture; 400 by
                    // 1200 does not, because the comparison is strict.
                    callback.onLoad(width, height, longPicture);
                }
            });
        }
    }

    public void setHandleTouchEvent(boolean can) {
        if (getV() != null) {
            getV().setHandleTouchEvent(can);
        }
    }

    public void isInterceptable(boolean isInterceptable) {
        if (getV() != null) {
            getV().isInterceptable(isInterceptable);
        }
    }

    public void close() {
        if (getV() != null) {
            getV().finish();
        }
    }

}
