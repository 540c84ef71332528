/*
 * Compresses images with Luban off the main thread and hands the result to an OnCompressCallBack
 * on the main thread, either as multipart form parts for upload or as base64-encoded JPEG bytes.
 * All three methods follow one path. An empty input answers the callback at once with (null,
 * null). Otherwise a single-item Observable is mapped on the io scheduler, where it finds a
 * Context through the presenter's view, compresses the image and builds the result. Each
 * subscription is registered with the presenter through addDisposable, and every failure reaches
 * the callback as (null, null).
 */
package ralderen.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import b.c.a.b.BasePresenter;
import b.c.a.b.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.blankj.utilcode.util.EncodeUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.blankj.utilcode.util.ImageUtils;
import b.c.a.a.Logger;

public class ImageCompressUtil {

    /**
     * Wraps one compressed file as a single part under the form field filedName. For an empty path
     * the callback runs on the calling thread; otherwise it runs on the main thread after the io
     * work.
     */
    public static void compressImage(final BasePresenter presenter, final String filePath, final String filedName, final OnCompressCallBack callBack) {
        if (!TextUtils.isEmpty(filePath)) {
            presenter.addDisposable(Observable.just(filePath)
                    .map(new Function<String, List<MultipartBody.Part>>() {
                        @Override
                        public List<MultipartBody.Part> apply(String s) {
                            // A view that is itself a Context is used directly, and a support
                            // Fragment gives its host activity, which is null when the fragment is
                            // detached; any other view leaves context null.
                            BaseView view = presenter.getV();
                            Context context = null;
                            if (view instanceof Context) {
                                context = (Context) view;
                            } else if (view instanceof Fragment) {
                                context = ((Fragment) view).getActivity();
                            }

                            final Context finalContextRef = context;
                            if (finalContextRef != null) {
                                Luban.Builder builder = Luban.with(finalContextRef);
                                // Luban leaves images below the 150 size threshold uncompressed.
                                builder.ignoreBy(150);
                                // Compresses synchronously on the io thread; the returned file's
                                // name becomes the part's file name.
                                File file = builder.get(s);

                                List<MultipartBody.Part> partList = new ArrayList<>(1);
                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                partList.add(MultipartBody.Part.createFormData(filedName, file.getName(), body));
                                return partList;
                            }
                            // RxJava 2 turns a null returned from map into a NullPointerException,
                            // so when no context is found the error consumer below reports (null,
                            // null).
                            return null;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<MultipartBody.Part>>() {
                        @Override
                        public void accept(List<MultipartBody.Part> multipartBody) {
                            callBack.onCompressResult(multipartBody, null);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Compression errors and the null result above are reported exactly
                            // like an empty path, so callers cannot tell these cases apart.
                            callBack.onCompressResult(null, null);
                        }
                    }));
        } else {
            // For an empty or null path the callback runs right away and the presenter is not
            // used.
            callBack.onCompressResult(null, null);
        }
    }

    /**
     * The string is passed to builder.get(s) just as compressImage passes a file path. The
     * compressed image comes back in the callback's second argument as base64-encoded JPEG bytes,
     * and the parts argument is null.
     */
    public static void compressBase64Image(final BasePresenter presenter, final String base64Image, final OnCompressCallBack callBack) {
        if (!TextUtils.isEmpty(base64Image)) {
            presenter.addDisposable(Observable.just(base64Image)
                    .map(new Function<String, byte[]>() {
                        @Override
                        public byte[] apply(String s) {
                            BaseView view = presenter.getV();
                            Context context = null;
                            if (view instanceof Context) {
                                context = (Context) view;
                            } else if (view instanceof Fragment) {
                                context = ((Fragment) view).getActivity();
                            }

                            final Context finalContextRef = context;
                            if (finalContextRef != null) {
                                Luban.Builder builder = Luban.with(finalContextRef);
                                builder.ignoreBy(150);
                                byte[] data;

                                // Reads the compressed file back into a Bitmap; a file that cannot
                                // be decoded gives null, and encoding is skipped.
                                Bitmap bitmap = ImageUtils.getBitmap(builder.get(s));
                                if (bitmap != null) {
                                    // JPEG-encodes the bitmap and then base64-encodes those bytes,
                                    // so the callback receives base64 text as bytes rather than
                                    // raw JPEG.
                                    data = EncodeUtils.base64Encode(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG));
                                    return data;
                                }

                            }
                            // Reached when there is no context or no bitmap; the null becomes an
                            // RxJava error, and the callback gets (null, null).
                            return null;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<byte[]>() {
                        @Override
                        public void accept(byte[] multipartBody) {
                            callBack.onCompressResult(null, multipartBody);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            callBack.onCompressResult(null, null);
                        }
                    }));
        } else {
            callBack.onCompressResult(null, null);
        }
    }

    /**
     * Each output file becomes a part named upload1, upload2, and so on, in the order builder.get()
     * returns them. Three files give upload1 to upload3.
     */
    public static void compressImages(final BasePresenter presenter, String[] filePaths, final OnCompressCallBack callBack) {
        // A null or empty array answers at once with (null, null). Otherwise the whole array is
        // emitted as one item, so all files are compressed in a single map call.
        if (filePaths != null && filePaths.length > 0) {
            presenter.addDisposable(Observable.just(filePaths)
                    .map(new Function<String[], List<MultipartBody.Part>>() {
                        @Override
                        public List<MultipartBody.Part> apply(String[] arrayPath) {

                            BaseView view = presenter.getV();
                            Context context = null;
                            if (view instanceof Context) {
                                context = (Context) view;
                            } else if (view instanceof Fragment) {
                                context = ((Fragment) view).getActivity();
                            }

                            final Context finalContextRef = context;
                            if (finalContextRef != null) {
                                Luban.Builder builder = Luban.with(finalContextRef);
                                // Paths must be loaded before get() is called, and get() then
                                // compresses all of them in turn on the io thread.
                                builder.load(Arrays.asList(arrayPath));
                                builder.ignoreBy(150);
                                List<File> files = builder.get();
                                // A null or empty list from Luban falls through to return null and
                                // so ends in the error consumer.
                                if (files != null && !files.isEmpty()) {
                                    List<MultipartBody.Part> parts = new ArrayList<>(files.size());
                                    int index = 1;
                                    for (File file : files) {
                                        Logger.log("file_path:" + file);
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        parts.add(MultipartBody.Part.createFormData("upload" + String.valueOf(index++), file.getName(), requestBody));
                                    }
                                    return parts;
                                }
                            }
                            return null;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<MultipartBody.Part>>() {
                        @Override
                        public void accept(List<MultipartBody.Part> parts) {
                            // The list holds one part per compressed file, and the byte array
                            // argument is null in this consumer.
                            callBack.onCompressResult(parts, null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            callBack.onCompressResult(null, null);
                        }
                    }));
        } else {
            callBack.onCompressResult(null, null);
        }
    }


    /**
     * Single result channel for all three methods: the first argument carries parts and the second
     * carries base64 JPEG bytes. None of the methods fills both, and both null means empty input
     * or failure.
     */
    public interface OnCompressCallBack {
        void onCompressResult(List<MultipartBody.Part> part, byte[] files);
    }
}
