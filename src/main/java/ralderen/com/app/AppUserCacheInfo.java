/*
 * Keeps the signed-in user's data in SPUtils preference files. The user entity is stored as
 * fastjson JSON, and it shares one file with the phone and the login token, while the avatar
 * string has a file of its own. The token read here is the one the application's HTTP interceptor
 * attaches to requests. exitLogin blanks both the token and the user JSON, so checkLogin then
 * judges an empty entity.
 */
package ralderen.com.app;

import android.text.TextUtils;

import ralderen.com.model.UserInfoEntity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;

public class AppUserCacheInfo {

    private static final String APP_USER_INFO_FILE = ".app_user_info";
    private static final String KEY_USER_PHONE = "key_user_phone";
    private static final String KEY_USER_LOGIN_INFO = "key_user_login_info";
    private static final String KEY_LOGIN_TOKEN = "key_login_token";


    /**
     * Returns a new empty entity, never null, when nothing is stored or exitLogin has left an
     * empty string, so callers can use its getters directly.
     */
    public static UserInfoEntity getUserLoginInfo() {
        SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);
        String json = cacheUtils.getString(KEY_USER_LOGIN_INFO);
        if (!TextUtils.isEmpty(json)) {
            return JSON.parseObject(json, UserInfoEntity.class);
        } else {
            return new UserInfoEntity();
        }
    }


    /**
     * A null entity is ignored, leaving the previous entry in place.
     */
    public static void saveUserLoginInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);
            cacheUtils.put(KEY_USER_LOGIN_INFO, JSON.toJSONString(userInfoEntity));
        }
    }


    private static final String USER_AVATER = "user_avater";

    /**
     * Uses a separate preference file named after its key, so exitLogin does not clear the avatar.
     */
    public static String getUserAvater(){
        SPUtils cacheUtils = SPUtils.getInstance( USER_AVATER );
        return cacheUtils.getString(USER_AVATER);
    }

    public static void saveUserAvater(String userinfo){
        SPUtils cacheUtils = SPUtils.getInstance( USER_AVATER );
        cacheUtils.put(USER_AVATER,userinfo);
    }


    public static void saveUserPhone(String phone) {
        SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);

        // An empty or null phone is not written, so the earlier phone stays.
        if (!TextUtils.isEmpty(phone)) {
            cacheUtils.put(KEY_USER_PHONE, phone);
        }

    }

    public static String getUserPhone() {
        SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);
        return cacheUtils.getString(KEY_USER_PHONE);
    }


    public static String getLoginToken() {
        SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);
        return cacheUtils.getString(KEY_LOGIN_TOKEN);
    }

    public static void saveLoginToken(String token) {
        SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);
        cacheUtils.put(KEY_LOGIN_TOKEN, token);
    }


    /**
     * Writes empty strings rather than removing keys; the phone and the avatar are kept.
     */
    public static void exitLogin() {
        SPUtils cacheUtils = SPUtils.getInstance(APP_USER_INFO_FILE);
        cacheUtils.put(KEY_LOGIN_TOKEN, "");
        cacheUtils.put(KEY_USER_LOGIN_INFO, "");
    }


    public static boolean checkLogin() {
        UserInfoEntity userInfoEntity = getUserLoginInfo();
        // Logged in means a stored user id and a positive expiretime; the time itself is not
        // compared with the current clock.
        if (userInfoEntity.getUser_id() != null && userInfoEntity.getExpiretime() > 0) {
            return true;
        } else {
            return false;
        }
    }


}
