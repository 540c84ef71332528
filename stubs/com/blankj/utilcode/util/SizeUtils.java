// Stand-in for blankj AndroidUtilCode's SizeUtils (the support-library build is not served).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public class SizeUtils {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
