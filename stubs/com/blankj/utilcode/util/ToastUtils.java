// Stand-in for blankj AndroidUtilCode's ToastUtils (the support-library build is not served).
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /** Shows a short toast on the main thread, whichever thread calls. */
    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ActivityUtils.app(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override public void run() {
                    showShort(text);
                }
            });
        }
    }
}
