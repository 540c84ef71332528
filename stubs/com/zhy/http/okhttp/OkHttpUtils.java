// Stand-in for zhy okhttputils' OkHttpUtils (library not served): entry point of GET requests.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

public class OkHttpUtils {

    /** A new GET request builder. */
    public static GetBuilder get() {
        return new GetBuilder();
    }
}
