// Stand-in for the Alibaba Baichuan trade SDK's page given by its URL (SDK not available).
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage {

    private final String url;

    public AlibcPage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
