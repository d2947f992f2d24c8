/*
 * Declares a Retrofit service whose methods POST to relative paths and return the raw response
 * body as Observable<String> for the caller to parse. Each request takes one of three shapes: a
 * form-encoded field map, a prebuilt RequestBody sent as-is, or no argument, in which case
 * Retrofit sends an empty body. Annotation values must be compile-time constants, so paths come
 * from these interface fields or, for one method, an inline literal.
 */
package com.torvelix.droid.api.remote;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitApi {

    /**
     * -------------------------------------------------------------------------------
     * 招标相关接口
     */

    //用户定制词列表
    String ZB_GET_CUSTOM_LIST = "api/hbcustom/getAllUserCustomWord";
    //更新用户定制时间
    String ZB_GET_CUSTOM_UPDATE_USER = "api/hbcustom/updateUserCustomTime";
    //ppp列表
    String ZB_LIST_PPP = "zbnew/article/get_list";
    //定制列表
    String ZB_CUSTOM_RESULT_LIST = "zbnew/custom/all_v2";
    //供应商列表
    String ZB_SUPPLIER_LIST_ALL = "api/hbSupplier/listAll";
    //检查用户是否是供应商
    String GETIFSUPPLIER = "api/hbSupplier/getIfSupplier";
    //今日是否签到
    String JUDGETODAYSIGN = "api/hbusersign/getJudgeTodayUserSign";
    //签到页信息
    String ZB_GET_SIGN_INFO = "zbnew/sign/index";
    //获取信息初始化参数
    String GETSCHEDULEPARAM = "api/user/getScheduleParam";
    //根据ip获取地址信息
    String ZB_GET_LOCATION_BY_IP = "zbnew/index/get_location";
    //（商品圈子积分信息）
    String GETSIGNPACKAGE = "api/hbusersign/getSignPackage";
    //（个人今日已有积分信息）
    String USERAVAILABLE = "api/hbusersign/getUserAvailableIntegral";
    //（获取个人连续签到天数今日是否签到）
    String USERSSIGNDAY = "api/hbusersign/getUserContinuousSign";
    //（个人一口价已有积分信息）
    String SIGNINFO = "api/hbusersign/getUserSignInfo";
    /**
     * Path used by getAllTodaySignSum1; SIGNINFO above is used by getAllTodaySignSum.
     */
    String SIGNINFO1 = "api/hbusersign/integrationInfo";
    //热点
    String ZB_GET_COMPANY_MONITOR = "api/zbCompanyMonitor/getCompanyMonitor";
    //关注tab页
    String GETUSERATTENTIONLIST = "api/hbattention/getUserAttentionList";
    //退出登录
    String GETEXITLOG = "api/userPortrait/log/exitLog";
    //获取工作台信息
    String GETBUSINIT = "api/user/busInit";
    String GETCUSTOMERINIT = "api/user/customerInit";

    //获取我的业绩的历史记录
    String ZB_USER_GET_ACHIEVEMENT_SEARCH = "zbnew/company/my_summary_search";
    //清除我的业绩的历史记录
    String ZB_USER_CLEAR_ACHIEVEMENT_SEARCH = "zbnew/company/clear_summary_search";


    /**
     * 支付
     */
    String GETORDERSTATUS = "api/hbMallPay/gerOrderStatus";


    @FormUrlEncoded
    @POST(ZB_GET_CUSTOM_LIST)
    Observable<String> getCustomList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(ZB_GET_CUSTOM_UPDATE_USER)
    Observable<String> updateUserCustomTime(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(ZB_CUSTOM_RESULT_LIST)
    Observable<String> getCustomResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(ZB_LIST_PPP)
    Observable<String> getBidType(@FieldMap Map<String, String> map);

    /**
     * The RequestBody is sent unchanged, so the caller chooses its content type and encoding.
     */
    @POST(GETUSERATTENTIONLIST)
    Observable<String> getUserAttentionList(@Body RequestBody requestBody);

    /**
     * With no parameter, the POST goes out with an empty body.
     */
    @POST(GETEXITLOG)
    Observable<String> exitLog();

    //---------------------------------供应商---------------------------------------

    @POST(ZB_SUPPLIER_LIST_ALL)
    Observable<String> getSupplierList(@Body RequestBody requestBody);

    @POST(GETIFSUPPLIER)
    Observable<String> getIfSupplier();

    //---------------------------------签到--------------------------------------

    @POST(JUDGETODAYSIGN)
    Observable<String> getJudgeTodayUserSign();

    @POST(ZB_GET_SIGN_INFO)
    Observable<String> getSignInfo();

    @POST(GETSCHEDULEPARAM)
    Observable<String> getScheduleParam();

    @POST(ZB_GET_LOCATION_BY_IP)
    Observable<String> getIPLocation();

    @POST(GETSIGNPACKAGE)
    Observable<String> getSignPackage();

    @POST(USERAVAILABLE)
    Observable<String> getUserAvailableIntegral();

    @POST(USERSSIGNDAY)
    Observable<String> getUserContinuousSign();

    /**
     * Posts to SIGNINFO, while getAllTodaySignSum1 below posts to SIGNINFO1, a different path.
     */
    @POST(SIGNINFO)
    Observable<String> getAllTodaySignSum();

    @POST(SIGNINFO1)
    Observable<String> getAllTodaySignSum1();

    //----------------------------注销---------------------------

    @POST("api/hbuser/cancal_user")
    Observable<String> getCancalUser(@Body RequestBody requestBody);

    //--------------------------热点------------------------------

    @POST(ZB_GET_COMPANY_MONITOR)
    Observable<String> getCompanyMonitor(@Body RequestBody requestBody);


    //获取我的业绩的历史记录
    @POST(ZB_USER_GET_ACHIEVEMENT_SEARCH)
    Observable<String> getAchievementSearchHistory();

    //清除我的业绩的历史记录
    @POST(ZB_USER_CLEAR_ACHIEVEMENT_SEARCH)
    Observable<String> clearAchievementSearchHistory();

    //--------------------------支付-------------------
    @POST(GETORDERSTATUS)
    Observable<String> gerOrderStatus(@Body RequestBody requestBody);


    /**
     * getBusInit and customerInit both post without a body and differ only in path: GETBUSINIT
     * here, GETCUSTOMERINIT below.
     */
    @POST(GETBUSINIT)
    Observable<String> getBusInit();

    @POST(GETCUSTOMERINIT)
    Observable<String> customerInit();
}
