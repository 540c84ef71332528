// Stand-in for blankj AndroidUtilCode's SizeUtils under its shortened name; the code is in SizeUtils.
package com.blankj.utilcode.util;

public class k extends SizeUtils {

    public static int a(float dpValue) {
        return dp2px(dpValue);
    }
}
