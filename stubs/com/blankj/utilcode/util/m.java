// Stand-in for blankj AndroidUtilCode's ToastUtils under its shortened name; the code is in ToastUtils.
package com.blankj.utilcode.util;

public class m extends ToastUtils {

    public static void a(CharSequence text) {
        showShort(text);
    }
}
