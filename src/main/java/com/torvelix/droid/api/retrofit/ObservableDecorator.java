/*
 * Adapts Retrofit observables that emit the raw body as a String. It maps the JSON to
 * BaseResponse<T>, BaseResponse<List<T>> or a bare T, runs the request and parsing on the IO
 * scheduler, and delivers results on the Android main thread. For the BaseResponse forms, a
 * nonzero code short-circuits to a BaseResponse holding only code and msg, so failure bodies never
 * go through typed data parsing. A JSONException from a malformed body is thrown inside map and so
 * reaches the observer's onError.
 */
package com.torvelix.droid.api.retrofit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.torvelix.droid.api.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ObservableDecorator {

    /**
     * subscribeOn(io) keeps the HTTP call and JSON parsing off the main thread.
     * observeOn(mainThread) makes HttpCallback's methods run where toasts and UI updates are
     * allowed.
     */
    static <T> Observable<BaseResponse<T>> decorateHttp(Observable<String> observable, Class<T> cls) {
        return observable.map(new HttpResultFunction<>(cls))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static <T> Observable<BaseResponse<List<T>>> decorateHttpList(Observable<String> observable, Class<T> cls) {
        return observable.map(new HttpListFunction<>(cls))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses the whole body directly into cls, without the code/msg envelope check.
     */
    static <T> Observable<T> decorateEntity(Observable<String> observable, Class<T> cls) {
        return observable.map(new SimpleFunction<>(cls))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static class HttpResultFunction<T> implements Function<String, BaseResponse<T>> {
        private String tag;
        private Boolean isCache;
        private Class<T> cls;

        HttpResultFunction(Class<T> cls) {
            this.cls = cls;
            isCache = false;
        }

        HttpResultFunction(Class<T> cls, String tag) {
            this.cls = cls;
            this.tag = tag;
            isCache = true;
        }

        @Override
        public BaseResponse<T> apply(@NonNull String response) throws JSONException {

            if (TextUtils.isEmpty(response)) {
                return null;
            }

            JSONObject jsonObject = new JSONObject(response);
            // A body without "code" is treated as failure code 404. For example, {"msg":"x"}
            // becomes BaseResponse(404, "x"). optString yields "" when msg is missing.
            int code = jsonObject.optInt("code", 404);
            String message = jsonObject.optString("msg");
            if (code != 0) {
                return new BaseResponse<>(code, message);
            }
            // T is erased at runtime, so Gson is given an explicit BaseResponse<cls> type. Without
            // it, the data field would come back as generic maps instead of cls instances.
            Type type = new ParameterizedTypeImpl(BaseResponse.class, new Class[]{cls});
            return new Gson().fromJson(response, type);
        }
    }

    public static class HttpListFunction<T> implements Function<String, BaseResponse<List<T>>> {
        private String tag;
        private Boolean isCache;
        private Class<T> cls;

        HttpListFunction(Class<T> cls) {
            this.cls = cls;
            isCache = false;
        }

        public HttpListFunction(Class<T> cls, String tag) {
            this.cls = cls;
            this.tag = tag;
            isCache = true;
        }

        @Override
        public BaseResponse<List<T>> apply(@NonNull String response) throws JSONException {
            if (TextUtils.isEmpty(response)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.optInt("code", 404);
            String message = jsonObject.optString("msg");
            if (code != 0) {
                return new BaseResponse<>(code, message);
            }
            // Builds the nested type BaseResponse<List<cls>>: the inner List<cls> becomes the
            // single type argument of the outer type.
            Type type = new ParameterizedTypeImpl(List.class, new Class[]{cls});
            Type type1 = new ParameterizedTypeImpl(BaseResponse.class, new Type[]{type});
            return new Gson().fromJson(response, type1);
        }
    }

    public static class SimpleFunction<T> implements Function<String, T> {
        private Class<T> cls;

        SimpleFunction(Class<T> cls) {
            this.cls = cls;
        }

        @Override
        public T apply(String response) throws Exception {
            if (TextUtils.isEmpty(response)) {
                return null;
            }
            // nextValue reports the top-level JSON kind. Only an object is parsed; an array,
            // string or number yields null.
            Object obj = new JSONTokener(response).nextValue();
            if (obj instanceof JSONObject) {
                return new Gson().fromJson(response, cls);
            }
            return null;
        }
    }

}
