// Stand-in for blankj AndroidUtilCode's ActivityUtils under its shortened name; the code is in ActivityUtils.
package com.blankj.utilcode.util;

import android.content.Intent;

public class a_2 extends ActivityUtils {

    public static void a(Intent intent) {
        startActivity(intent);
    }

    public static void a(boolean isLoadAnim) {
        finishAllActivities(isLoadAnim);
    }
}
