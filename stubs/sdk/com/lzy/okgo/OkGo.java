// Stand-in for OkGo 2.x (not served): real HTTP through the served okhttp3, callbacks on the main thread.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    /** Calls answered whose callbacks wait on the main thread. */
    private final Set<Call> answered = ConcurrentHashMap.newKeySet();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private long connectTimeout = 60000;
    private long readTimeout = 60000;
    private long writeTimeout = 60000;
    private int retryCount = 3;
    private CookieJar cookieJar = CookieJar.NO_COOKIES;
    private HttpLoggingInterceptor logging;
    private OkHttpClient client;

    /** Nothing to set up here: the client is made on first use. */
    public static void init(Application app) {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkGo debug(String tag, Level level, boolean isLogException) {
        logging = new HttpLoggingInterceptor(tag);
        logging.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        logging.setColorLevel(level);
        client = null;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo setCookieStore(CookieJar cookieStore) {
        cookieJar = cookieStore;
        client = null;
        return this;
    }

    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.put(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Posts an answered call's callbacks to the main thread; they are dropped if the call is cancelled first. */
    public void deliver(Call call, Runnable callbacks) {
        answered.add(call);
        delivery.post(() -> {
            answered.remove(call);
            if (!call.isCanceled()) {
                callbacks.run();
            }
        });
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(cookieJar);
            if (logging != null) {
                builder.addInterceptor(logging);
            }
            client = builder.build();
        }
        return client;
    }

    /**
     * Cancels the queued and running requests made with this tag, and the answered ones whose
     * callbacks still wait on the main thread; their callbacks are not called.
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        List<Call> calls = new ArrayList<>(getOkHttpClient().dispatcher().queuedCalls());
        calls.addAll(getOkHttpClient().dispatcher().runningCalls());
        calls.addAll(answered);
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
