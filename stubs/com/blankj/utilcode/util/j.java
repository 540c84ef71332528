// Stand-in for blankj AndroidUtilCode's SPUtils: string values in the SharedPreferences file of the given name.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class j {

    private final SharedPreferences sp;

    private j(SharedPreferences sp) {
        this.sp = sp;
    }

    public static j a(String spName) {
        return new j(ActivityUtils.app().getSharedPreferences(spName, Context.MODE_PRIVATE));
    }

    /** The stored value, or "" when there is none. */
    public String b(String key) {
        return sp.getString(key, "");
    }

    public void b(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
