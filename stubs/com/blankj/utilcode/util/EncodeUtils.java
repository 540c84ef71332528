// Stand-in for blankj AndroidUtilCode's EncodeUtils: Base64 encoding.
package com.blankj.utilcode.util;

import android.util.Base64;

public class EncodeUtils {

    public static byte[] base64Encode(byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }
}
