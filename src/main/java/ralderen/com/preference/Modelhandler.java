/*
 * A process-wide singleton over one preferences file. It holds the signed-in user's id, the share
 * flag and the WeChat profile fields. Each getter and setter maps one field to one fixed key.
 * Values are read and written straight through, with nothing cached in memory.
 */
package ralderen.com.preference;

import android.content.Context;

import ralderen.com.util.SharedPreferencesUtils;

/**
 * The signed-in user: the user id (0 when nobody is signed in), whether the last WeChat share
 * succeeded, and the WeChat profile kept by the WeChat sign-in. Everything is stored in
 * preferences, so the sign-in survives a restart. init must run before the first read.
 */
public class Modelhandler {

    /**
     * These are the file name and the keys of the stored fields; renaming any of them makes values
     * already saved on a device unreadable.
     */
    private static final String PREFERENCES_NAME = "modelhandler";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_SHARE = "user_share";
    private static final String KEY_USER_NICKNAME = "user_nickname";
    private static final String KEY_USER_HEADIMGURL = "user_headimgurl";
    private static final String KEY_USER_OPENID = "user_openid";
    private static final String KEY_USER_UNIONID = "user_unionid";

    /**
     * Created lazily by getInstance with no locking; preferences stays null until init, so a read
     * before init throws NullPointerException.
     */
    private static Modelhandler instance;

    private SharedPreferencesUtils preferences;

    public static Modelhandler getInstance() {
        if (instance == null) {
            instance = new Modelhandler();
        }
        return instance;
    }

    /**
     * Calling init again only opens a new handle on the same file, so stored values are kept.
     */
    public void init(Context context) {
        preferences = new SharedPreferencesUtils(context, PREFERENCES_NAME);
    }

    public int getUserId() {
        return preferences.getInt(KEY_USER_ID, 0);
    }

    public void setUserId(int userId) {
        preferences.putInt(KEY_USER_ID, userId);
    }

    public boolean getUserShare() {
        // This is false until a share is recorded with setUserShare(true).
        return preferences.getBoolean(KEY_USER_SHARE, false);
    }

    public void setUserShare(boolean share) {
        preferences.putBoolean(KEY_USER_SHARE, share);
    }

    public String getUserNickname() {
        // Each WeChat field returns null when it was never written, so callers must allow for a
        // missing profile.
        return preferences.getString(KEY_USER_NICKNAME, null);
    }

    public void setUserNicknames(String nickname) {
        // Storing null here removes the nickname, the same as for the other WeChat fields.
        preferences.putString(KEY_USER_NICKNAME, nickname);
    }

    public String getUserheadimgurl() {
        return preferences.getString(KEY_USER_HEADIMGURL, null);
    }

    public void setUserheadimgurl(String headimgurl) {
        preferences.putString(KEY_USER_HEADIMGURL, headimgurl);
    }

    public String getUseropenid() {
        return preferences.getString(KEY_USER_OPENID, null);
    }

    public void setUseropenid(String openid) {
        preferences.putString(KEY_USER_OPENID, openid);
    }

    public String getUserunionid() {
        return preferences.getString(KEY_USER_UNIONID, null);
    }

    public void setUserunionid(String unionid) {
        preferences.putString(KEY_USER_UNIONID, unionid);
    }
}
