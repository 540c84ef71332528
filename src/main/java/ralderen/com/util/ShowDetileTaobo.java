package ralderen.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ralderen.com.activity.WbeViewActivity;

/**
 * Opens a goods or coupon link: in the Taobao app, or in the app's own web page screen.
 */
public class ShowDetileTaobo {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    public static void showPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(TAOBAO_PACKAGE);
        start(context, intent);
    }

    public static void showPageweb(Context context, String url) {
        Intent intent = new Intent(context, WbeViewActivity.class);
        intent.putExtra("url", url);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // A context that is no Activity can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
