// Stand-in for blankj AndroidUtilCode's BarUtils: the status bar height.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public class BarUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
