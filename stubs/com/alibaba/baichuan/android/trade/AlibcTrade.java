// Stand-in for the Alibaba Baichuan trade SDK's page opener (SDK not available). show opens the page
// asked for with an ACTION_VIEW Intent on its URL: OpenType.Native in the Taobao app, OpenType.H5 in
// whatever shows web pages (the SDK would show it in a web page of its own). That Intent tells which
// page was asked for and how.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;

public class AlibcTrade {

    public static void show(Activity activity, AlibcPage page, AlibcShowParams showParams) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getUrl()));
        if (showParams.getOpenType() == OpenType.Native) {
            intent.setPackage("com.taobao.taobao");
        }
        activity.startActivity(intent);
    }
}
