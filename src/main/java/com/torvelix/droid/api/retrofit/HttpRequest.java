/*
 * Static request entry points. Each one creates a Retrofit service through
 * RetrofitUtil.getJavaApiService and hands the service's raw String observable to
 * ObservableDecorator. The decorator parses it into a BaseResponse of the given class and moves
 * the work to background and main threads. Subscribing the caller's HttpCallback is what actually
 * starts the request. Calls that take parameters first add a "sign" entry through initParams. They
 * then either send the map as a JSON body via createJson (RetrofitApi calls) or pass the map
 * itself to the MarkApi method.
 */
package com.torvelix.droid.api.retrofit;

import com.torvelix.droid.api.remote.MarkApi;
import com.torvelix.droid.api.remote.RetrofitApi;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity1;
import com.torvelix.droid.model.entity.FollowStatusEntity;
import com.torvelix.droid.model.entity.PayResultEntity;
import com.torvelix.droid.model.entity.RecommendInitEntity;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.util.EncryptionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpRequest {

    /**
     * Serializes every map entry, including the "sign" added by initParams, into one JSON object
     * sent as a UTF-8 application/json body. initParams must therefore run before this.
     */
    private static RequestBody createJson(Map<String, String> map) {
        final JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * No parameters are sent, so no sign is computed; the callback receives the parsed SignEntity.
     */
    public static void getAllTodaySignSum(HttpCallback<SignEntity> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).getAllTodaySignSum(),
                SignEntity.class).subscribe(callback);
    }

    public static void getAllTodaySignSum1(HttpCallback<SignEntity> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).getAllTodaySignSum1(),
                SignEntity.class).subscribe(callback);
    }
    /**
     * The map contains exactly orderNo plus the sign computed over it, and is posted as JSON.
     */
    public static void gerOrderStatus(String orderNo, HttpCallback<PayResultEntity> callback) {
        final Map<String, String> map = new HashMap<>();
        map.put("orderNo",orderNo);
        initParams(map);
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).gerOrderStatus(createJson(map)),
                PayResultEntity.class).subscribe(callback);
    }


    /**
     * A MarkApi service, but still created from javaRetrofit, so it shares that base URL and the
     * header interceptor.
     */
    public static void getRedByUser(HttpCallback<Integer> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(MarkApi.class).getRedByUser(),
                Integer.class).subscribe(callback);
    }

    /**
     * The caller's map is modified in place: "sign" is added to it. A map reused for a second call
     * already holds the old sign when the new one is computed.
     */
    public static void getUserAttentionList(Map<String,String>map,HttpCallback<BiddingProcurementEntity> callback) {
        initParams(map);
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(MarkApi.class).getUserAttentionList(map),
                BiddingProcurementEntity.class).subscribe(callback);
    }

    public static void getArchitect(Map<String,String>map,HttpCallback<DatabaseArchitectEntity1> callback) {
        initParams(map);
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(MarkApi.class).getArchitect(map),
                DatabaseArchitectEntity1.class).subscribe(callback);
    }
    public static void getBusInit(HttpCallback<RecommendInitEntity> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).getBusInit(),
                RecommendInitEntity.class).subscribe(callback);
    }
    public static void customerInit(HttpCallback<RecommendInitEntity> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).customerInit(),
                RecommendInitEntity.class).subscribe(callback);
    }

    /**
     * Uses decorateHttpList, so the data field is parsed as a List of FollowStatusEntity rather
     * than a single object.
     */
    public static void getScheduleParam(HttpCallback<List<FollowStatusEntity>> callback) {
        ObservableDecorator.decorateHttpList(RetrofitUtil.getJavaApiService(RetrofitApi.class).getScheduleParam(),
                FollowStatusEntity.class).subscribe(callback);
    }

    /**
     * Unlike getUserAttentionList, this posts the signed map as a JSON body to RetrofitApi. The
     * raw data is delivered as a String.
     */
    public static void getUserAttetionList(Map<String,String>map,HttpCallback<String> callback) {
        initParams(map);
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).getUserAttentionList(createJson(map)),
                String.class).subscribe(callback);
    }
    public static void exitLog(HttpCallback<String> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).exitLog(),
                String.class).subscribe(callback);
    }

    public static void getIfSupplier(HttpCallback<Integer> callback) {
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).getIfSupplier(),
                Integer.class).subscribe(callback);
    }

    /**
     * Same pattern: sign the caller's map in place, then post it as JSON with the data delivered
     * as a String.
     */
    public static void getCancalUser(Map<String,String>map,HttpCallback<String> callback) {
        initParams(map);
        ObservableDecorator.decorateHttp(RetrofitUtil.getJavaApiService(RetrofitApi.class).getCancalUser(createJson(map)),
                String.class).subscribe(callback);
    }

    /**
     * The sign is computed from the map's current entries, so every other parameter must be added
     * before this call. The map must accept put; an unmodifiable map throws
     * UnsupportedOperationException.
     */
    public static void initParams(Map<String,String>map){

        map.put("sign", EncryptionUtil.createLinkString(map));

    }
}
