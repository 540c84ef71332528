// Stand-in for the Alibaba Baichuan trade SDK's show options (SDK not available): how a page opens.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    private final OpenType openType;

    public AlibcShowParams(OpenType openType) {
        this.openType = openType;
    }

    public OpenType getOpenType() {
        return openType;
    }
}
