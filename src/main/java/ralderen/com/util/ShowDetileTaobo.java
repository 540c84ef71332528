package ralderen.com.util;

import android.app.Activity;
import android.content.Context;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;

/**
 * Opens a goods or coupon link through the Baichuan trade SDK: in the Taobao app, or as a web page.
 * Every caller passes an Activity.
 */
public class ShowDetileTaobo {

    public static void showPage(Context context, String url) {
        AlibcTrade.show((Activity) context, new AlibcPage(url), new AlibcShowParams(OpenType.Native));
    }

    public static void showPageweb(Context context, String url) {
        AlibcTrade.show((Activity) context, new AlibcPage(url), new AlibcShowParams(OpenType.H5));
    }
}
