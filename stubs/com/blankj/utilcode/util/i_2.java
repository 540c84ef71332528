// Stand-in for blankj AndroidUtilCode's SDCardUtils: whether external storage is mounted.
package com.blankj.utilcode.util;

import android.os.Environment;

public class i_2 {

    public static boolean a() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
