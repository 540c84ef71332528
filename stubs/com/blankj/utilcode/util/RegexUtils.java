// Stand-in for blankj AndroidUtilCode's RegexUtils: the mainland mobile number check.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
