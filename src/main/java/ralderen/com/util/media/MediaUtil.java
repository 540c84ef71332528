package ralderen.com.util.media;

import android.os.Environment;

import ralderen.com.util.media.model.MediaEntity;

import java.io.File;

public class MediaUtil {

    /**
     * The folder new photos are saved in, DCIM/Camera on external storage; it is made when missing.
     */
    public static String getCameraPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isImageGif(String path) {
        return path != null && path.toLowerCase().endsWith(".gif");
    }

    /**
     * An image more than three times as tall as it is wide.
     */
    public static boolean isLongImage(MediaEntity media) {
        return media.getImageHeight() > 3 * media.getImageWidth();
    }
}
