// Stand-in for blankj AndroidUtilCode's SPUtils: string values in the SharedPreferences file of the given name.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(ActivityUtils.app().getSharedPreferences(spName, Context.MODE_PRIVATE));
    }

    /** The stored value, or "" when there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
