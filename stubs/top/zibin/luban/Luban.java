// Stand-in for Luban (not served): compresses images to JPEG files under a size, in the cache dir.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;

        Builder(Context context) {
            this.context = context;
        }

        /** Files up to this size, in KB, are kept as they are; larger ones are compressed to it. */
        public Builder ignoreBy(int ignoreKb) {
            this.ignoreKb = ignoreKb;
            return this;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /** The compressed files of the loaded paths, in their order. */
        public List<File> get() {
            List<File> files = new ArrayList<>(paths.size());
            for (String path : paths) {
                files.add(get(path));
            }
            return files;
        }

        /**
         * The compressed file, or the file itself when it is small enough or not a picture.
         * A missing file throws an unchecked exception.
         */
        public File get(String path) {
            File source = new File(path);
            if (!source.isFile()) {
                throw new IllegalArgumentException(new IOException("no such file: " + path));
            }
            long limit = ignoreKb * 1024L;
            if (source.length() <= limit) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return source;
            }
            // Decodes at most about 1280 px on the long side, halving the size each step.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= 1280) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return source;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > limit && (quality > 10 || bitmap.getWidth() > 1)) {
                if (quality > 10) {
                    quality -= 10;
                } else {
                    Bitmap smaller = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                            Math.max(1, bitmap.getHeight() / 2), true);
                    bitmap.recycle();
                    bitmap = smaller;
                }
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            bitmap.recycle();
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
            try (FileOutputStream file = new FileOutputStream(target)) {
                out.writeTo(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return target;
        }
    }
}
