/*
 * Sends POST requests through OkGo like ApiHttpClient, adding OkHead common headers to the shared
 * OkGo instance before each call. It uses no caching and no session_id parameter: the URL is only
 * URLManager's base URL plus the path.
 */
package com.torvelix.droid.api.helper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.callback.JsonCallback;
import com.torvelix.droid.common.OkHead;
import com.torvelix.droid.common.URLManager;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JavaApiHttpClient {

    public static void post(String url, Map<String, String> params, JsonCallback callback, Object tag, boolean withToken) {
        JSONObject jsonObject = new JSONObject(params);
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoluteAPIUrl(url))
                .tag(tag)
                .upJson(jsonObject)
                .execute(callback);
    }

    /**
     * HttpParams are sent as ordinary form parameters rather than a JSON body.
     */
    public static void post(String url, HttpParams params, JsonCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoluteAPIUrl(url))
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    public static void post(String url, List<File> files, JsonCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        // Files go as multipart parts named file, unlike image[] in ApiHttpClient.
        OkGo.post(getAbsoluteAPIUrl(url))
                .tag(tag)
                .addFileParams("file", files)
                .execute(callback);
    }

    /**
     * Sends a POST without a body; only the headers and URL carry data.
     */
    public static void post(String url, JsonCallback callback, Object tag, boolean withToken) {
        OkGo.getInstance().addCommonHeaders(getHead(withToken));
        OkGo.post(getAbsoluteAPIUrl(url))
                .tag(tag)
                .execute(callback);
    }

    public static HttpHeaders getHead(boolean withToken) {
        return withToken ? OkHead.getCommonHeadToken(AppContext.getInstance()) : OkHead.getCommonHead(AppContext.getInstance());
    }

    public static String getAbsoluteAPIUrl(String relativePath) {
        return URLManager.getBaseUrlRandom() + relativePath;
    }


}
