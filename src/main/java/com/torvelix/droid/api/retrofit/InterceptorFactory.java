/*
 * Factory for the OkHttp interceptors that RetrofitUtil's client can use. The header interceptor
 * rebuilds every outgoing request with platform, account, device and app-version headers. The
 * other interceptors log response bodies, rewrite Cache-Control on responses so OkHttp's disk
 * cache keeps them online or offline, and retry non-2xx responses. Each interceptor works on one
 * request-response pair at a time, calling chain.proceed to pass the request on down the chain.
 */
package com.torvelix.droid.api.retrofit;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.util.DeviceUuidFactory;
import com.torvelix.droid.util.DevicesUtil;
import com.torvelix.droid.util.MD5Util;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class InterceptorFactory {

    //Head拦截器
    static Interceptor getHeadInterceptor() {
        return getTokenHead();
    }

    static Interceptor getCommonLogInterceptor() {
        return new CommonLog();
    }

    //有网的缓存
    static Interceptor getNetCacheInterceptor(int maxCacheTimeSecond) {
        return new CommonNetCache(maxCacheTimeSecond);
    }

    //无网的缓存
    static Interceptor getNoNetCacheInterceptor(int maxCacheTimeSecond) {
        return new CommonNoNetCache(maxCacheTimeSecond);
    }

    /**
     * The lambda reads the token and device values on every request, so a new login or logout
     * applies to the next call without rebuilding the client.
     */
    private static Interceptor getTokenHead() {

        return chain -> {
            Request.Builder builder = chain.request().newBuilder();

            MD5Util.md5(new DeviceUuidFactory(AppContext.getInstance()).getDeviceUuid().toString() + "app");
            // OkHttp's addHeader throws on a null value, so each of these sources must yield a
            // non-null string. This is one reason logout stores an empty token.
            builder.addHeader("platform", "android")
                    .addHeader("token-id", AccountModel.getInstance().getToken())
                    .addHeader("imei", SPUtils.getInstance().getString("imei"))
                    .addHeader("androidId", SPUtils.getInstance().getString("androidId"))
                    .addHeader("oaId", DevicesUtil.getOaid())
                    .addHeader("device-id", SPUtils.getInstance().getString("deviceId"))
                    .addHeader("time", AppContext.getInstance().getTime() + "")
                    .addHeader("version", AppUtils.getAppVersionName())
                    .addHeader("version-int", AppUtils.getAppVersionCode() + "")
                    .addHeader("channel", AppContext.getInstance().getChannelName())
                    .addHeader("user-type", "1")
                    .addHeader("um-token", AccountModel.getInstance().getuToken())
                    .addHeader("manufacturer", DeviceUtils.getManufacturer())
                    .addHeader("device_model", DeviceUtils.getModel());
            // WebSettings.getDefaultUserAgent exists from API 17 (JELLY_BEAN_MR1). Removing the
            // header first leaves exactly one User-Agent value instead of appending a second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                builder.removeHeader("User-Agent").addHeader("User-Agent", WebSettings.getDefaultUserAgent(AppContext.getInstance()));
            }
            return chain.proceed(builder.build());

        };
    }

    /**
     * Returns an empty string instead of null when the setting is absent, so callers can use the
     * result directly as a header value.
     */
    public static String getAndroidId_(Context context) {
        String ANDROID_ID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (ANDROID_ID == null) {
            return "";
        }
        return ANDROID_ID;
    }

    /**
     * 请求、响应日志拦截器
     */
    public static class CommonLog implements Interceptor {
        /**
         * Defaults to true, so the no-argument constructor used by getCommonLogInterceptor peeks
         * every body.
         */
        private boolean logOpen = true;
        private String logTag = "CommonLog";

        CommonLog() {
        }

        public CommonLog(String tag) {
            logTag = tag;
        }

        public CommonLog(boolean open) {
            logOpen = open;
        }

        public CommonLog(boolean open, String tag) {
            logOpen = open;
            logTag = tag;
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(request);
            long t2 = System.currentTimeMillis();
            if (logOpen) {
                // peekBody copies at most 1024*1024 bytes (1 MiB) without consuming the original,
                // so the returned response's body can still be read in full downstream.
                response.peekBody(1024 * 1024);
            }
            return response;
        }
    }

    /**
     * 私有的缓存拦截器。
     * 强制缓存，缓存时间为maxCacheTimeSecond。
     */
    public static class CommonNetCache implements Interceptor {
        private int maxCacheTimeSecond = 0;

        public CommonNetCache(int maxCacheTimeSecond) {
            this.maxCacheTimeSecond = maxCacheTimeSecond;
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            // Rewrites the response, not the request. OkHttp's cache then stores the entry under
            // this header, so a later identical request within the window is served from disk. For
            // example, 60 produces "public, max-age=60", replacing any value sent by the server.
            Response response = chain.proceed(chain.request());
            final Response.Builder builder = response.newBuilder()
                    .removeHeader("Pragma");    //清除头信息，不清除下面无法生效
            //缓存cache-control格式的设置
            //max-age：距离发起的请求时间的秒数(时间添加)
            //max-stale：相对于max-age的过期时间的秒数（这里不设置）
            //这个的意思是设置周期maxCacheTimeSecond的缓存
            builder.header("Cache-Control", "public, max-age=" + maxCacheTimeSecond);
            return builder.build();
        }
    }

    /**
     * 在没网下比较安全的缓存方案。
     * 在拦截处添加cache-control。
     */
    public static class CommonNoNetCache implements Interceptor {
        private int maxCacheTimeSecond = 0;

        public CommonNoNetCache(int maxCacheTimeSecond) {
            this.maxCacheTimeSecond = maxCacheTimeSecond;
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            // With FORCE_CACHE, OkHttp answers from the cache only. If nothing is cached, it
            // returns a synthetic 504 response instead of touching the network.
            if (!NetworkUtils.isConnected()) {
                //没网的时候，强制读缓存
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);
            final Response.Builder builder = response.newBuilder()
                    .removeHeader("Pragma");    //清除头信息，不清除下面无法生效
            //cache-control格式的设置
            //only-if-cached：只使用缓存
            //max-stale：缓存过期后仍可使用的秒数（28天）
            builder.header("Cache-Control", "public,only-if-cached,max-stale=" + 60 * 60 * 24 * 28);
            return builder.build();
        }
    }

    /**
     * Retries any response whose status is outside 200–299. An IOException thrown by proceed is
     * not caught, so it ends the call without a retry.
     */
    public static class Retry implements Interceptor {
        private int retryNum = 0;
        private int maxRetry;

        public Retry(int maxRetry) {
            this.maxRetry = maxRetry;
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            int retryNum = 0;
            Response response = chain.proceed(request);
            Log.i("Retry", "num:" + retryNum);

            // 请求失败且未超过最大重试次数时，重试次数加一并重新请求
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                Log.i("Retry", "num:" + retryNum);
                // The previous response is closed before proceeding again so its connection and
                // body are released; leaving it open would leak them.
                response.close();
                response = chain.proceed(request);
            }

            // 返回 response
            return response;
        }
    }
}
