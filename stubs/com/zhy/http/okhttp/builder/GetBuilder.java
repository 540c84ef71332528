// Stand-in for zhy okhttputils' GetBuilder and RequestCall (library not served): a GET through the app's OkHttpClient, answered on the main thread.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.callback.StringCallback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import b.c.a.c.RetrofitClient;

/**
 * Runs the request without calling back before or after it, where okhttputils' callbacks also get
 * onBefore and onAfter around each request.
 */
public class GetBuilder extends OkHttpRequestBuilder {

    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** The request, with the parameters in its query. */
    public RequestCall build() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(new Request.Builder().url(builder.build()).get().build());
    }

    public static class RequestCall {

        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /** Runs the request; the callback gets the body of a successful reply or the error. */
        public void execute(final StringCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            final int id = 0;
            RetrofitClient.client().newCall(request).enqueue(new Callback() {
                @Override public void onFailure(final Call call, final IOException e) {
                    main.post(new Runnable() {
                        @Override public void run() {
                            callback.onError(call, e, id);
                        }
                    });
                }

                @Override public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response code " + response.code());
                        }
                        final String body = response.body().string();
                        main.post(new Runnable() {
                            @Override public void run() {
                                callback.onResponse(body, id);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
