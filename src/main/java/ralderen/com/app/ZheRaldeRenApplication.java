/*
 * Application entry point that installs multidex before anything else. In onCreate it publishes
 * itself as a static instance, starts the trade SDK asynchronously and builds the Retrofit client
 * with an interceptor that adds the stored login token to each request. It then initialises
 * Modelhandler and registers an IWXAPI instance. It also offers two checks: whether the current
 * process is the main one, and whether a given package is installed.
 */
package ralderen.com.app;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import b.c.a.c.RetrofitClient;

import ralderen.com.preference.Modelhandler;
import ralderen.com.util.SharedPreferencesUtils;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

public class ZheRaldeRenApplication extends MultiDexApplication {

    private static SharedPreferencesUtils shared;

    public static SharedPreferencesUtils getShared() {
        return shared;
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Calling MultiDex.install in attachBaseContext loads the secondary dex files before
        // onCreate runs or any class in them is used.
        MultiDex.install(this);
    }

    /**
     * Looks for the running process with this pid and the package name; a process started under
     * another name, such as one with a ':remote' suffix, yields false.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    // Checks whether the Taobao app is installed.
    public static boolean isTaobaoAppInstalled(Context context){
      boolean  b = false;
        PackageManager pm = context.getPackageManager();
        // Scans every installed package and matches the name case-insensitively, stopping at the
        // first hit; a null list yields false.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);

        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                if( pn.equalsIgnoreCase("com.taobao.taobao") ){
                    b = true;
                    break;
                }
            }
        }
        return b;
    }



    @Override public void onCreate() {
        // Assigned first, so getInstance returns this object for the rest of onCreate and
        // afterwards.
        instance = this;
        super.onCreate();
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {

            @Override public void onFailure(int code, String msg) {

                // A failed asynchronous init only shows a short toast with the message and code;
                // startup carries on.
                ToastUtils.showShort(msg + "    " + code);
            }

            @Override public void onSuccess() {

            }
        });

        // Attaches the login token to every request.
        RetrofitClient.init(this, "http://api.example/", new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder();
                // The token is read fresh for every request, so a new login or exitLogin takes
                // effect on the next call. The same value goes into both the token and the
                // Authorization headers.
                String token = AppUserCacheInfo.getLoginToken();
                request.header("token",token);
                request.header("Authorization",token);
                Response response = chain.proceed(request.build());
                return response;
            }

        });
        Modelhandler.getInstance().init(this);
        IWXAPI  api = WXAPIFactory.createWXAPI(this, null, false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Null until onCreate runs.
     */
    public static ZheRaldeRenApplication instance;
    public static ZheRaldeRenApplication getInstance() {
        return instance;
    }
}
