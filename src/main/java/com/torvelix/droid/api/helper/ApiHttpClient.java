/*
 * Builds and sends POST and GET requests through OkGo, passing each result to a JsonCallback.
 * Every POST first adds headers from OkHead to the shared OkGo instance, so they apply to all
 * later OkGo requests. It then resolves the path against URLManager's base URL and, when the
 * account is logged in with a non-empty session id, appends that id as session_id. The POST
 * variants differ in body (JSON, form params, image files or none) and in cache mode and lifetime.
 */
package com.torvelix.droid.api.helper;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.callback.JsonCallback;
import com.torvelix.droid.common.OkHead;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.model.AccountModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ApiHttpClient {


    /**
     * The map becomes a JSON body; tag lets OkGo cancel all requests sharing it.
     */
    public static void post(String url, Map<String, String> params, JsonCallback callback, Object tag, boolean withToken) {
        JSONObject jsonObject = new JSONObject(params);
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoulteApiUrl(url))
                .tag(tag)
                .upJson(jsonObject)
                .execute(callback);
    }

    public static void post(String url, JsonCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoulteApiUrl(url))
                .tag(tag)
                .execute(callback);
    }

    /**
     * 该方法可以读取缓存
     *
     * @param url
     * @param callback
     * @param tag
     * @param withToken
     */
    public static void postWithCache(String url, JsonCallback callback, Object tag, boolean withToken) {
        // Uses a stored response if one exists and only requests the server otherwise;
        // 1000*60*60*72 ms is 259,200,000 ms, a 72-hour lifetime.
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoulteApiUrl(url))
                .tag(tag)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(1000 * 60 * 60 * 72)
                .execute(callback);
    }

    public static void postForFast(String url, JsonCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        // Delivers any cached copy first and then requests the server, so with BaseCallback onSucc
        // can run twice; 1000*60*60*24*7 is 604,800,000 ms, seven days.
        OkGo.post(getAbsoulteApiUrl(url))
                .tag(tag)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheTime(1000 * 60 * 60 * 24 * 7)
                .execute(callback);
    }

    public static void postWithCache(String url, Map<String, String> params, JsonCallback callback, Object tag, String cacheKey, boolean withToken) {
        JSONObject jsonObject = new JSONObject(params);
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        // Requests the server first and reads the entry stored under cacheKey only if that request
        // fails.
        OkGo.post(getAbsoulteApiUrl(url))
                .cacheKey(cacheKey)
                .tag(tag)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheTime(1000 * 60 * 60 * 24 * 7)
                .upJson(jsonObject).execute(callback);
    }

    public static void postWithCache(String url, HttpParams params, JsonCallback callback, Object tag, String cacheKey, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoulteApiUrl(url))
                .tag(tag)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheTime(1000 * 60 * 60 * 24 * 7)
                .params(params).execute(callback);
    }

    private static HttpHeaders getHead(boolean withToken) {
        // withToken picks the token-bearing header set; both are built from the application
        // context.
        return withToken ? OkHead.getCommonHeadToken(AppContext.getInstance()) : OkHead.getCommonHead(AppContext.getInstance());
    }

    public static void post(String url, List<File> files, JsonCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        // Files are sent as multipart parts named image[].
        OkGo.post(getAbsoulteApiUrl(url))
                .tag(tag)
                .addFileParams("image[]", files)
                .execute(callback);
    }

    public static void get(String url, JsonCallback callback, Object tag) {
        // Bypasses the base URL and common headers, so url must be absolute and already carry a
        // query string, since the key is joined with &.
        String newUrl = url + "&key=" + "YOUR_API_KEY";
        OkGo.get(newUrl)
                .tag(tag)
                .execute(callback);
    }

    private static String getAbsoulteApiUrl(String relatedPath) {
        String newUrl = URLManager.getBaseUrlRandom() + relatedPath;
        // The session id is joined with ?, so relatedPath must carry no query string of its own.
        if (AccountModel.getInstance().isLogin() && !TextUtils.isEmpty(AppContext.getInstance().getSessionId())) {
            return newUrl + "?session_id=" + AppContext.getInstance().getSessionId();
        }
        return newUrl;
    }


}
