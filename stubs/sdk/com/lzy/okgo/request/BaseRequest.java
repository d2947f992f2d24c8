// Stand-in for OkGo 2.x (not served): real HTTP through the served okhttp3, callbacks on the main thread.
package com.lzy.okgo.request;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.OkGoException;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected long cacheTime;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Only stored here, as are cacheTime and cacheMode; in OkGo the cache key names the stored
     * response and the cache time sets how long it stays valid.
     */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Kept for the callers; no cache is had, so each mode sends the plain request. */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return (R) this;
    }

    /** The method, url and body of the request. */
    protected abstract Request.Builder build();

    public <T> void execute(AbsCallback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        runOnMain(() -> callback.onBefore(this));
        Request request;
        try {
            Request.Builder builder = build().tag(tag);
            for (Map.Entry<String, String> header : okGo.getCommonHeaders().headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            // not a URL that can be requested
            okGo.getDelivery().post(() -> {
                callback.onError(null, null, e);
                callback.onAfter(null, e);
            });
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int attempts = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (attempts++ < okGo.getRetryCount()) {
                    okGo.getOkHttpClient().newCall(request).enqueue(this);
                    return;
                }
                fail(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 404 || response.code() >= 500) {
                    response.close();
                    fail(call, response, new OkGoException("服务器数据异常!"));
                    return;
                }
                try {
                    T result = callback.convertSuccess(response);
                    okGo.deliver(call, () -> {
                        callback.onSuccess(result, call, response);
                        callback.onAfter(result, null);
                    });
                } catch (Exception e) {
                    fail(call, response, e);
                }
            }

            private void fail(Call call, Response response, Exception e) {
                okGo.deliver(call, () -> {
                    callback.onError(call, response, e);
                    callback.onAfter(null, e);
                });
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
