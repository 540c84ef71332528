/*
 * Shows an update dialog, downloads the APK on a worker thread and hands the result back to the
 * main thread. From there it either opens the package installer or reports the failure. The
 * dialog, the download and the install step run in that order, and the main-thread Handler
 * connects the worker to the UI. A failed forced update shows the dialog again.
 */
package ralderen.com.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import b.c.a.c.RetrofitClient;

import ralderen.com.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Offers a new version: a dialog shows what is new, and its update button downloads the APK into
 * the cache and opens the installer. A forced update (enforce 1) cannot be put off: its dialog
 * has no later button and cannot be cancelled, and comes back when the download fails.
 */
public class UpdateManager {

    /**
     * getUriForFile needs a FileProvider registered under this authority whose paths include the
     * cache folder; otherwise it throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.sevenday.loan.app.provider";

    private final Context context;
    /**
     * Bound to the main looper, so the download thread can post its result back to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdateInfo(final String apkUrl, final String content, final int enforce) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(enforce != 1)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clicking the button closes the dialog and starts the download; for a
                        // forced update this is the only way out of the dialog.
                        download(apkUrl, content, enforce);
                    }
                });
        // Only an optional update gets a later button; it has no listener and simply closes the
        // dialog.
        if (enforce != 1) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download(final String apkUrl, final String content, final int enforce) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setTitle("正在下载...");
        // Not cancellable, so the user cannot leave the dialog while the file is being written.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The file name is fixed, so each download overwrites the previous one, because
        // FileOutputStream truncates an existing file.
        final File apk = new File(context.getCacheDir(), "update.apk");
        // The request blocks, so it runs off the main thread, where Android does not allow network
        // calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException failure = null;
                try {
                    save(apkUrl, apk);
                } catch (IOException e) {
                    failure = e;
                }
                // Only success or failure crosses to the main thread; the exception itself is not
                // shown to the user.
                final boolean saved = failure == null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing comes first on both paths, so the loading dialog never
                        // outlives the download.
                        loadingDialog.dismiss();
                        if (saved) {
                            install(apk);
                        } else {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                            if (enforce == 1) {
                                // Reopening the non-cancellable dialog means a failed download
                                // cannot get the user past a forced update; an optional update
                                // just ends here.
                                checkUpdateInfo(apkUrl, content, enforce);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private static void save(String apkUrl, File apk) throws IOException {
        Response response = RetrofitClient.client().newCall(new Request.Builder().url(apkUrl).build()).execute();
        try {
            // A non-2xx status is turned into an IOException, so download treats it like a network
            // failure.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                // If reading fails, the partly written file stays in the cache until the next
                // download overwrites it.
                out.close();
            }
        } finally {
            // Closing the response also releases its body stream and connection, on success and on
            // error.
            response.close();
        }
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity work from a context that is not an Activity, and the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
