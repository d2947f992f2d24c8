/*
 * Holds the process-wide OkHttp client and two Retrofit instances, all built once by the static
 * initializer on first use of the class. AppContext.getInstance() must therefore already be usable
 * by then. Both Retrofit instances use the scalars converter, so service methods hand
 * ObservableDecorator the raw String body, and the RxJava2 adapter turns calls into Observables.
 * The client adds the header interceptor from InterceptorFactory plus a body-level logger.
 */
package com.torvelix.droid.api.retrofit;

import android.os.AsyncTask;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.common.URLManager;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {

    /**
     * Read once when the class loads. javaRetrofit gets its base URL from a separate call, so it
     * does not follow this field.
     */
    private static String BASE_URL = URLManager.getBaseUrlRandom();
    private static Retrofit retrofit;
    private static Retrofit javaRetrofit;
    private static OkHttpClient httpClient;

    static {
        // A 10 MiB (10*1024*1024 bytes) HTTP cache in the app's cache directory. The Cache-Control
        // rewrites in InterceptorFactory only take effect when a cache is set.
        Cache cache = new Cache(AppContext.getInstance().getCacheDir(), 10 * 1024 * 1024);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor("ZB");
        httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);//log打印级别，决定了log显示的详细程度
        httpLoggingInterceptor.setColorLevel(Level.INFO);//log颜色级别，决定了log在控制台显示的颜色

        // Timeouts are in minutes: 10 to connect, 20 each to read and write.
        httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(20, TimeUnit.MINUTES)
                .writeTimeout(20, TimeUnit.MINUTES)
                .cache(cache)
                .addInterceptor(InterceptorFactory.getHeadInterceptor())//Head
                .addInterceptor(httpLoggingInterceptor)//Log

                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .callbackExecutor(AsyncTask.THREAD_POOL_EXECUTOR)//指定用线程池线程来运行callback
                .build();
        // Derived from retrofit, so it shares the client, converter and adapter. HttpRequest
        // creates all its services from this instance.
        javaRetrofit = retrofit.newBuilder().baseUrl(URLManager.getBaseUrlRandom()).build();
    }

    public static OkHttpClient getHttpClient() {
        return httpClient;
    }

    static <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }

    static <T> T getJavaApiService(Class<T> service) {
        return javaRetrofit.create(service);
    }

    /**
     * Rebuilds only retrofit. javaRetrofit, which HttpRequest uses, keeps its own base URL.
     */
    public static void changeBaseUrl(String baseUrl_path) {
        BASE_URL = baseUrl_path;
        retrofit = retrofit.newBuilder().baseUrl(baseUrl_path).build();
    }

    //如果不同模块的baseurl不一样，需要调用此方法来动态创建相应的retrofit对象
    static <T> T getApiService(Class<T> service, String baseUrl) {
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(service);
    }

}
