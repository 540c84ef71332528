package ralderen.com.widget;

import android.content.Context;
import android.widget.ImageView;

import b.a.a.RequestManager;
import b.a.a.c_2;
import b.a.a.f.g_2;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads images with Glide: the banner's pages, and single images with a placeholder shown until
 * the image has come.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        c_2.b(context).a((String) path).a(imageView);
    }

    public static void loadImage(RequestManager requestManager, String path, int placeholder, ImageView imageView) {
        requestManager.a(path).a(new g_2().b(placeholder)).a(imageView);
    }

    public static void loadBitmap(RequestManager requestManager, String path, int placeholder, ImageView imageView) {
        requestManager.a().a(path).a(new g_2().b(placeholder)).a(imageView);
    }
}
