package b.c.a.c;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The HTTP client and the Retrofit that makes the app's services. Answers are read as JSON with
 * fastjson; services return RxJava observables.
 * <p>
 * The system property {@code ralderen.server} (a base URL such as http://127.0.0.1:8080/), when
 * set, sends the app's requests, its images and every other host it calls to that server instead.
 */
public class RetrofitClient {

    private static OkHttpClient client;
    private static Retrofit retrofit;

    public static void init(Context context, String baseUrl, Interceptor interceptor) {
        final String server = System.getProperty("ralderen.server");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(interceptor);
        if (server != null) {
            final HttpUrl to = HttpUrl.get(server);
            baseUrl = server;
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        client = builder.build();
        if (server != null) {
            // Images, which Glide loads, go to that server too.
            Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(client));
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                            Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody body) throws IOException {
                                try {
                                    return JSON.parseObject(body.string(), type);
                                } finally {
                                    body.close();
                                }
                            }
                        };
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The app's HTTP client, for stand-ins of outside code that make HTTP calls.
     */
    public static OkHttpClient client() {
        return client;
    }
}
