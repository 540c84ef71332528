// Stand-in for blankj AndroidUtilCode's AppUtils: the app's version name.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageManager;

public class AppUtils {

    /** The version name, or "" when the package can't be read. */
    public static String getAppVersionName() {
        Application app = ActivityUtils.app();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
