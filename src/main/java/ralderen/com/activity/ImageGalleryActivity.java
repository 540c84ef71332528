/*
 * Shows a full-screen, swipeable gallery of image URLs with a page counter and a save button.
 * startImageGallery packs the URL array, start position and save flag into the Intent.
 * initViewData hands that Intent to the presenter and listens for page changes, and onPageSelected
 * keeps the presenter's current position and the "n/total" label in step. Each page is built by
 * ImageGalleryAdapter, which asks the presenter whether an image counts as big and then shows it
 * either in a zoomable subsampling view or in an ImagePreviewView. It also switches the pager's
 * touch settings through the presenter, so gestures reach the right view.
 */
package ralderen.com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import ralderen.com.R;
import ralderen.com.base.BaseActivity;
import ralderen.com.persenter.ImageGalleryPresenter;
import ralderen.com.util.RxClickUtil;
import ralderen.com.widget.ImagePreviewView;
import ralderen.com.widget.PreviewerViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import b.c.a.a.Logger;

public class ImageGalleryActivity extends BaseActivity<ImageGalleryPresenter> implements
        ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Extra keys written by startImageGallery; the same keys are needed to read the values back
     * from the Intent.
     */
    public static final String KEY_IMAGE = "images";
    public static final String KEY_POSITION = "position";
    public static final String KEY_NEED_SAVE = "save";

    /**
     * Assigned by ImageGalleryActivity_ViewBinding from the ids vp_image, tv_index and
     * iv_save_img, so they are null until binding has run and again after unbind.
     */
    public PreviewerViewPager vpImages;
    public TextView tvImageIndex;
    public Button ivSaveImg;

    public static void startImageGallery(Context context, String[] images, int position,
                                         boolean needSave) {
        // A null or empty array returns without starting anything, so the gallery never opens with
        // zero pages; context is used only to build the Intent, while ActivityUtils starts it.
        if (images == null || images.length == 0) {
            return;
        }
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra(KEY_IMAGE, images);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_NEED_SAVE, needSave);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        // Android accepts requestWindowFeature only before the content view is added, so the
        // no-title and full-screen flags are set here, ahead of any setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_image_gallery;
    }

    @Override
    public void initViewData(Intent intent, Bundle savedInstanceState) {
        // The presenter reads the extras first and the page listener is attached afterwards;
        // onPageSelected relies on the presenter already holding the image array when it calls
        // getImages().length.
        persenter.handleIntent(intent);
        vpImages.addOnPageChangeListener(this);
    }

    @Override
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void setEventListener() {
        super.setEventListener();
        // Save clicks go through RxClickUtil to onClick, which routes iv_save_img to the
        // presenter's saveImage.
        RxClickUtil.handleViewClick(ivSaveImg, this);
    }

    @Override
    public ImageGalleryPresenter newPresenter() {
        return new ImageGalleryPresenter();
    }



    /**
     * 设置 viewpager 是否拦截 Touch 事件
     */
    public void isInterceptable(boolean isInterceptable) {
        // Passed straight to PreviewerViewPager with no state kept in the activity, so the last
        // call wins.
        vpImages.isInterceptable(isInterceptable);
    }

    /**
     * 设置 viewpager 是否处理 Touch 事件
     */
    public void setHandleTouchEvent(boolean isHandle) {
        vpImages.setHandleTouchEvent(isHandle);
    }


    /**
     * Pager adapter over a fixed URL array. Each page inflates layout_image_gallery_item, which
     * holds three views: the subsampling view for big images, ImagePreviewView otherwise, and
     * iv_default shown when a load fails. The adapter is also the reach-border listener of every
     * small-image page.
     */
    public static final class ImageGalleryAdapter extends PagerAdapter implements
            ImagePreviewView.OnReachBorderListener {
        private String[] images;
        private ImageGalleryPresenter presenter;

        public ImageGalleryAdapter(String[] images, ImageGalleryPresenter presenter) {
            super();
            this.images = images;
            this.presenter = presenter;
        }

        @Override
        public int getCount() {
            // The page count equals the URL array length, and position in instantiateItem indexes
            // that same array.
            return images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup parent,final int position) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_image_gallery_item, parent, false);
            final ImagePreviewView imagePreview = view.findViewById(R.id.iv_preview);
            final SubsamplingScaleImageView ivBigImageView = view.findViewById(
                    R.id.iv_big_image);
            final ImageView defaultView = view.findViewById(R.id.iv_default);

            final String url = images[position];
            // How the page is shown is decided only inside this callback, from the isBig flag the
            // presenter reports for the URL; the override width and height are only logged here.
            presenter.loadImageAndGetOverrideSize(url, new OnLoadOverrideSizeCallback() {

                @Override
                public void onLoad(int overrideW, int overrideH,final boolean isBig) {
                    Logger.log("url:" + url);
                    Logger.log("overrideW:" + overrideW);
                    Logger.log("overrideH:" + overrideH);
                    Logger.log("isBig:" + isBig);
                    if (isBig) {
                        // Only the currently selected page changes the pager's touch settings, so
                        // neighbouring pages that the pager builds ahead of time do not override
                        // the visible page's behaviour.
                        if (presenter.getCurrentPosition() == position) {
                            // For a big image the pager neither intercepts nor handles touches,
                            // leaving pan and zoom to the subsampling view.
                            presenter.isInterceptable(false);
                            presenter.setHandleTouchEvent(false);
                        }
                        imagePreview.setVisibility(View.GONE);
                        ivBigImageView.setVisibility(View.VISIBLE);
                        Logger.log("isHardAcce:" + ivBigImageView.isHardwareAccelerated());
                        // Zoom is capped at 2.0 scale, and SCALE_TYPE_CUSTOM takes the minimum
                        // from the view's min-scale setting instead of fitting the image to the
                        // view.
                        ivBigImageView.setMaxScale(2.0f);
                        ivBigImageView.setZoomEnabled(true);
                        ivBigImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                        ivBigImageView.setOnClickListener(onClickFinishListener);
                        // The bitmap is fetched with submit() rather than into(), so Glide draws
                        // nothing itself; the listener's onResourceReady hands the bitmap to the
                        // subsampling view.
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                        requestBuilder.load(url);
                        requestBuilder.listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                        boolean isFirstResource) {
                                Logger.log("加载图片失败...");
                                // On failure the fallback view is shown; returning false leaves
                                // Glide's own failure handling in place.
                                defaultView.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                Logger.log("加载图片成功...");
                                if (!url.startsWith("http")) {
                                    ivBigImageView.setMinimumScaleType(
                                            SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                }
                                // The image opens at scale 1.0, centred on source point (0, 0),
                                // with orientation 0.
                                ivBigImageView.setImage(ImageSource.bitmap(resource),
                                        new ImageViewState(1.0f, new PointF(0, 0), 0));
                                return false;
                            }


                        });
                        requestBuilder.submit();
                    } else {
                        // A small image only turns touch handling back on; interception is then
                        // driven by onReachBorder.
                        if (presenter.getCurrentPosition() == position) {
                            presenter.setHandleTouchEvent(true);
                        }
                        imagePreview.setVisibility(View.VISIBLE);
                        // A long press only logs the bitmap, while a tap closes the gallery
                        // through the presenter.
                        imagePreview.setOnLongClickListener(onClickLongListener);
                        imagePreview.setOnClickListener(onClickFinishListener);
                        Logger.log("isHardAcce:" + imagePreview.isHardwareAccelerated());
                        imagePreview.setOnReachBorderListener(ImageGalleryAdapter.this);
                        ivBigImageView.setVisibility(View.GONE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
                        // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed result on
                        // disk, not the original download.
                        requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE));
                        requestBuilder.listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Same fallback as the big-image path; returning false lets into()
                                // still apply Glide's normal failure handling.
                                defaultView.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }


                        });
                        requestBuilder.into(imagePreview);
                    }
                }

            });
            // The inflated page root is both added to the container and returned as the page key,
            // which isViewFromObject compares by identity.
            parent.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A null object is ignored; otherwise Glide's clear is given the page root before the
            // view is detached.
            if (object != null) {
                View view = (View) object;
                Glide.with(container.getContext()).clear(view);
                container.removeView(view);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onReachBorder(boolean isReached) {
            Logger.log("isReached:" + isReached);
            presenter.isInterceptable(isReached);
        }

        /**
         * Shared by both page types: a tap on either kind of image closes the gallery.
         */
        private View.OnClickListener onClickFinishListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.close();
            }
        };

        /**
         * Returning true consumes the long press, so no click follows; the bitmap is logged only
         * when the preview holds a BitmapDrawable.
         */
        private View.OnLongClickListener onClickLongListener = new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Logger.log("长按点击...");
                if (v instanceof ImagePreviewView
                        && ((ImagePreviewView) v).getDrawable() instanceof BitmapDrawable) {
                    Logger.log(
                            "bitmap:" + ((BitmapDrawable) ((ImagePreviewView) v).getDrawable()).getBitmap());
                }
                return true;
            }
        };
    }

    /**
     * Callback through which the presenter reports an image's override size and whether it should
     * use the big-image view.
     */
    public interface OnLoadOverrideSizeCallback {

        void onLoad(int overrideW, int overrideH,boolean isBig);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        persenter.setCurrentPosition(position);
        // The label is one-based: position 0 of 5 images shows "1/5".
        tvImageIndex.setText(String.format("%s/%s", String.valueOf(position + 1),
                persenter.getImages().length));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; any other id falls through the switch with no effect.
        switch (v.getId()){
            case R.id.iv_save_img:
                persenter.saveImage();
                break;
        }
    }

}
