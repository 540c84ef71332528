// Stand-in for blankj AndroidUtilCode's SDCardUtils: whether external storage is mounted.
package com.blankj.utilcode.util;

import android.os.Environment;

public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
