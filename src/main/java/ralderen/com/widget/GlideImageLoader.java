/*
 * Wraps Glide loads. displayImage is the banner library's hook and needs the path as a String. The
 * two static helpers take the caller's RequestManager and a placeholder resource; one loads a
 * drawable, the other decodes a Bitmap.
 */
package ralderen.com.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads images with Glide: the banner's pages, and single images with a placeholder shown until
 * the image has come.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast means the banner must be given String paths; any other object throws
        // ClassCastException.
        Glide.with(context).load((String) path).into(imageView);
    }

    public static void loadImage(RequestManager requestManager, String path, int placeholder, ImageView imageView) {
        requestManager.load(path).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    public static void loadBitmap(RequestManager requestManager, String path, int placeholder, ImageView imageView) {
        requestManager.asBitmap().load(path).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }
}
