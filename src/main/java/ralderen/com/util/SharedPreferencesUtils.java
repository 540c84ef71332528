/*
 * A thin wrapper that opens one private SharedPreferences file by name. Each getter reads a key
 * with the caller's default. Each setter writes one key in its own edit.
 */
package ralderen.com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file. Reads give the default when a key was never written; writing a
 * null string removes the key.
 */
public class SharedPreferencesUtils {

    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context, String name) {
        // MODE_PRIVATE makes the file readable only by this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value, but a crash just after may lose it.
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
