// Stand-in for blankj AndroidUtilCode's ActivityUtils (the support-library build is not served).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ralderen.com.app.ZheRaldeRenApplication;

import java.util.LinkedList;

public class ActivityUtils {

    /** Live activities, the most recently resumed last. */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    /**
     * Tracking starts only on the first call to app() for an application, so activities created
     * before then stay out of the list until they are next started or resumed; the library itself
     * tracks activities from the time Utils.init registers its lifecycle callbacks.
     */
    private static Application registeredApp;

    /**
     * The application; on the first call for an application its activity callbacks are
     * registered, so the activities created from then on are tracked.
     */
    static Application app() {
        Application app = ZheRaldeRenApplication.getInstance();
        if (app != null && app != registeredApp) {
            registeredApp = app;
            ACTIVITIES.clear();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    track(activity, false);
                }

                @Override public void onActivityStarted(Activity activity) {
                    track(activity, false);
                }

                @Override public void onActivityResumed(Activity activity) {
                    track(activity, true);
                }

                @Override public void onActivityPaused(Activity activity) {
                }

                @Override public void onActivityStopped(Activity activity) {
                }

                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override public void onActivityDestroyed(Activity activity) {
                    ACTIVITIES.remove(activity);
                }
            });
        }
        return app;
    }

    private static void track(Activity activity, boolean toTop) {
        if (toTop || !ACTIVITIES.contains(activity)) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    private static Activity topActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Context context = app();
        startActivity(new Intent(context, clz));
    }

    public static void startActivity(Intent intent) {
        Application app = app();
        Activity top = topActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }

    /** Finishes every live activity; without the animation when isLoadAnim is false. */
    public static void finishAllActivities(boolean isLoadAnim) {
        app();
        for (Activity activity : new LinkedList<>(ACTIVITIES)) {
            activity.finish();
            if (!isLoadAnim) {
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
