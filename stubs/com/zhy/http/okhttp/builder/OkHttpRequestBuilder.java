// Stand-in for zhy okhttputils' OkHttpRequestBuilder (library not served): the request's URL.
package com.zhy.http.okhttp.builder;

public abstract class OkHttpRequestBuilder {

    protected String url;

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }
}
