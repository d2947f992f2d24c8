/*
 * Declares three Retrofit POST endpoints that return RxJava Observables of the raw response body
 * as a String, so each subscriber parses the JSON itself. Two send form-encoded field maps, and
 * one sends no body. The relative paths resolve against the base URL of whichever Retrofit
 * instance creates this interface.
 */
package com.torvelix.droid.api.remote;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation, and each method call returns a cold Observable that runs
 * the request only when subscribed.
 */
public interface MarkApi {


    String GETUSERATTENTIONLIST = "api/hbattention/getUserAttentionList"; //查询关注集合
    String GETREDBYUSER = "api/hbpush/getRedByUser"; //查询未读推送
    String GETARCHITECT = "api/hbArchitect/getArchitect"; //获取建造师

    /*---------------------关注接口-------------------------------------------------*/

    //查询某个用户关注的信息
    @FormUrlEncoded
    @POST(GETUSERATTENTIONLIST)
    Observable<String> getUserAttentionList(@FieldMap Map<String,String > params);

    /*------------------推送内容-----------------------------------------------*/
    //查询用户未读推送
    @POST(GETREDBYUSER)
    Observable<String> getRedByUser();

    /*------------------建造师详情-----------------------------------------------*/
    //获取建造师搜索内容
    @FormUrlEncoded
    @POST(GETARCHITECT)
    Observable<String> getArchitect(@FieldMap Map<String,String > parmas);
}
