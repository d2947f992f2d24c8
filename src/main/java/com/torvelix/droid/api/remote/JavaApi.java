/*
 * Wraps the app's remote endpoints as static methods that each put the caller's arguments into a
 * map of string form fields, or into OkGo HttpParams, and POST it to one relative path constant.
 * Most calls go through JavaApiHttpClient.post; the payment and membership calls use
 * ApiHttpClient.post, and the two tender-list calls and the supplier list use
 * ApiHttpClient.postWithCache with a caller-chosen cache key. Each result arrives asynchronously
 * through the BaseCallback, whose BaseResponse type parameter fixes the payload type. The tag and
 * showDialog arguments are always passed on unchanged, and no method keeps state between calls.
 */
package com.torvelix.droid.api.remote;

import com.lzy.okgo.model.HttpParams;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.api.helper.JavaApiHttpClient;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.CompanyEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FirmSummeryEntity;
import com.torvelix.droid.model.entity.JoinSupplierEntity2;
import com.torvelix.droid.model.entity.MyTenderEntity;
import com.torvelix.droid.model.entity.OpponentActivityEntity1;
import com.torvelix.droid.model.entity.OpponentDetailEntity2;
import com.torvelix.droid.model.entity.OpponentEntity;
import com.torvelix.droid.model.entity.PerformanceDetailEntity;
import com.torvelix.droid.model.entity.PerformanceEntity;
import com.torvelix.droid.model.entity.Ranking;
import com.torvelix.droid.model.entity.SetMealEntity;
import com.torvelix.droid.model.entity.ShareSupportEntity;
import com.torvelix.droid.model.entity.SupplierEntity;
import com.torvelix.droid.model.entity.SupplierEntity1;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.model.entity.UserTenderEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All endpoint methods are static, so callers use them without creating an instance; the public
 * path constants can also be read by other classes.
 */
public class JavaApi {

    /*-----------------------------------------------------------------------*/
    //会员支付模块
    public static final String ALIPAY = "api/hbvip/aliPay";//支付宝支付统一接口.
    /**
     * Used by hbWxPay, which sends the order number together with the current login token.
     */
    public static final String WXPAY = "api/hbvip/wxPay";//微信支付统一接口

    //订制会员-根据订单号获取订制会员数据
    public static final String CREATEORDER = "api/hbvip/createOrderByAliAndWx";

    //获取套餐列表
    public static final String GETPAKLIST = "api/hbvip/getPakList";

    //点击精选
    public static final String  GETAPPINFOYINSHANG = "api/index/getAppInfo";
    /*-----------------------------------------------------------------------*/

    /* -----------------------------------微信商城支付接口-------------------------------------*/
    public static final String GETHBMALLPAYALIPAY = "api/hbMallPay/aliPay";
    /**
     * Used by getMallWxpay, which, unlike hbWxPay, sends only the order number and no token.
     */
    public static final String GETHBMALLPAYWXPAY = "api/hbMallPay/wxPay";

/**
 * Path read by getHomeListNew, whose results go through the cached post with the caller's cache
 * key.
 */
public static final String ZB_GET_HOME_LIST_NEW = "api/hbtender/getTenderByType"; //招标列表
    /**
     * Path read by getSearchListNew, which posts to the cached client the same way as the home
     * list.
     */
    public static final String ZB_GET_SEARCH_LIST_NEW = "api/hbtender/getTenderByCondition"; //查标搜索列表

    //    发布招标相关模块接口
    public static final String INSERTISSUEDTENDER = "api/issuedTender/insertIssuedTender";  //发布招标公告

    /**
     * Used by getUserIssuedType, which sends a check type and a page value.
     */
    public static final String GETUSERISSUED =  "api/issuedTender/getUserIssuedTenderByCheckType";//获取发布招标会

    /**
     * Used by delUserIssuedTenderById, which posts whatever map the caller built, so the caller
     * must supply the fields that identify the record.
     */
    public static final String DELUSERISSUEDTENDER = "api/issuedTender/delUserIssuedTenderById";//删除我发布的应标内容

    //编辑应标信息进入候去我发布的应标内容
    public static final String GETUSERISSUEDTENDER = "api/issuedTender/getUserIssuedTenderById";


    /*-----------------------------------------------------------------------*/
    private String companyName = "companyName";

    //更新广告点击次数
    private static final String ZB_GET_UPDATE_ADVERT_COUNT = "api/zbZbAdvertInfo/updateAdvertCount";

    //通過類型獲去廣告位，
    private static final String ZB_GET_ADVERT_INFO = "api/hbAdvert/getAdvertInfo";

    //标题点击数目: 添加点击
    private static final String ZB_ZB_TITLE_CLICK = "api/zbTitleClick/cilck";

    //點擊廣告詞.
    private static final String ZB_ADD_CLICK_RECORD = "api/hbAdvert/updateAdvertCount";

    //添加自定义搜索词
    private static final String ZB_ZB_ADD_SEARCH_WORD = "api/hbuser/addCustomWord";

    //分享
    private static final String ZB_USER_ADD_USER_SHARE = "api/zbUserShare/addUserShare";
    //分享助力列表
    private static final String ZB_USER_GET_USER_SHARE = "api/zbUserShare/getUserShareByUid";
    //获取排名信息
    private static final String ZB_USER_GET_ORDER_RANKING = "api/zbOrder/getOrderRanking";

    //公司增加监控接口 单个
    private static final String ZB_COMPANY_ADD = "api/zbCompanyMonitor/add";
    //公司增加监控接口  多个
    private static final String ZB_COMPANY_ADD_MULTIPLE = "api/zbCompanyMonitor/addCompanyMonitor";
    //公司删除监控接口
    private static final String ZB_COMPANY_DEL_COMPANY_MONITOR = "api/zbCompanyMonitor/delCompanyMonitor";
    //公司查询接口(精准查询 )
    private static final String ZB_COMPANY_GET_COMPANY_ID = "api/zbCompanyMonitor/getCompanyId";
    //公司名模糊查询接口(模糊查询).
    private static final String ZB_GET_COMPANY_NAME = "api/zbCompanyMonitor/getCompanyName";

    //公司模块列表
    private static final String ZB_GET_COMPANY_MONITOR = "api/zbCompanyMonitor/getCompanyMonitor";
    //查询动态列表
    private static final String ZB_GET_COMPANY_MONITOR_DYNAMIC = "api/hbCompany/getCompanyMonitorList";
    //记录用户查看时间
    private static final String ZB_GET_COMPANY_MONITOR_TIME = "api/hbCompany/updateMonitorTime";
    //动态对比
    private static final String ZB_GET_COMPANY_MONITOR_DETAIL = "api/hbCompany/getCompanyChangeList";
    //监控所有已读
    private static final String ZB_GET_COMPANY_MONITOR_ALL_READ = "api/zbCompanyMonitor/allRead";

    //公司业绩列表
    private static final String ZB_GET_COMPANY_ACHIEVEMENT = "api/zbCompanyAchievement/getCompanyAchievement";
    //公司业绩详情
    private static final String ZB_GET_COMPANY_ACHIEVEMENT_DETAIL = "api/zbCompanyAchievement/getCompanyAchievementDetail";
    //获取业绩查询历史记录
    private static final String ZB_USER_GET_ACHIEVEMENT_SEARCH = "api/zbCompanyAchievement/getCompanyAchievementSearch";
    //清除业绩查询历史记录
    private static final String ZB_USER_CLEAR_ACHIEVEMENT_SEARCH = "api/zbCompanyAchievement/delCompanyAchievementSearch";


    //供应商抢单列表
    public static final String ZB_SUPPLIER_LIST_ALL = "api/hbSupplier/listAll";
    //得到供应商状态
    private static final String ZB_SUPPLIER_GET_STATE = "api/hbSupplier/getSupplierState";
    //供应商申请
    private static final String ZB_SUPPLIER_ADD = "api/hbSupplier/add";
    //供应商修改
    private static final String ZB_SUPPLIER_UPDATE = "api/hbSupplier/update";
    //查看供应商详探
    private static final String ZB_SUPPLIER_GET_INFO = "api/hbSupplier/getSupplierInfo";
    //查看详情
    private static final String ZB_SUPPLIER_GET_DETAIL = "api/hbSupplier/getSupplierInfoById";

    //获取查看的公司详情.
    public static void getCompanyInfo(String companyId, BaseCallback<BaseResponse<FirmSummeryEntity>> callback,
                                      Object tag, boolean showDialog) {
        // Each call builds a new map, so concurrent requests do not share form fields.
        Map<String, String> params = new HashMap<>();
        // The companyId argument is sent under the form key "companyName", the same key the fuzzy
        // name lookup uses.
        params.put("companyName", companyId);
        // Posts to the exact company lookup; the result is parsed as a FirmSummeryEntity.
        JavaApiHttpClient.post(ZB_COMPANY_GET_COMPANY_ID, params, callback, tag, showDialog);
    }

    /**
     * 查询所有广告位集合
     *
     * @param advertLocation 广告位
     * @param callback       回调
     */
    public static void getAdvertInfo(String advertLocation, BaseCallback<BaseResponse<ADEntity>> callback,
                                     Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // The location value is sent exactly as given, and the ADEntity payload holds the adverts
        // for that slot.
        params.put("advertLocation", advertLocation);
        JavaApiHttpClient.post(ZB_GET_ADVERT_INFO, params, callback, tag, showDialog);
    }




    //更新广告点击次数
    public static void updateAdvertCount(int id, BaseCallback<BaseResponse<String>> callback,
                                            Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Appending an empty string turns the int into its decimal text, so id 42 is sent as "42".
        params.put("id", id + "");
        JavaApiHttpClient.post(ZB_GET_UPDATE_ADVERT_COUNT, params, callback, tag, showDialog);
    }

    /**
     * Sends the whole click record as one form field holding the caller's string, and adds nothing
     * else to it.
     */
    public static void bidClick(String zbClickTitlePojo,BaseCallback<BaseResponse<String>> callback, Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        params.put("zbClickTitlePojo", zbClickTitlePojo);
        JavaApiHttpClient.post(ZB_ZB_TITLE_CLICK, params, callback, tag, showDialog);
    }

    //增加广告次数
    public static void addClickRecord(String id, String countValue, BaseCallback<BaseResponse<Void>> callback,
                                      Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Both id and countValue are sent as the caller's strings, so the count is not checked or
        // converted here.
        params.put("id", id);
        params.put("countValue", countValue);
        // Goes to the advert-count path under hbAdvert, not to the zbZbAdvertInfo path that
        // updateAdvertCount uses.
        JavaApiHttpClient.post(ZB_ADD_CLICK_RECORD, params, callback, tag, showDialog);
    }


    //添加自定义搜索词
    public static void addSearchWord(String word, BaseCallback<BaseResponse<String>> callback, Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // The word is sent as the only field; the response payload is a plain String.
        params.put("word", word);
        JavaApiHttpClient.post(ZB_ZB_ADD_SEARCH_WORD, params, callback, tag, showDialog);
    }

    //分享
    public static void getUserShareID(String phone, String zbId, BaseCallback<BaseResponse<String>> callback,
                                      Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // The share record is keyed by phone and tender id; the String payload is what the caller
        // receives back.
        params.put("phone", phone);
        params.put("zbId", zbId);
        JavaApiHttpClient.post(ZB_USER_ADD_USER_SHARE, params, callback, tag, showDialog);
    }

    //分享助力首页访问返回数据
    public static void getUserShare(int pageNo, String state, BaseCallback<BaseResponse<ShareSupportEntity>> callback,
                                    Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as text, so page 3 becomes "3"; the state string filters the
        // support list.
        params.put("pageNo", pageNo + "");
        params.put("state", state);
        JavaApiHttpClient.post(ZB_USER_GET_USER_SHARE, params, callback, tag, showDialog);
    }

    //获取排名信息
    public static void getOrderRankin(String orderNo, BaseCallback<BaseResponse<Ranking>> callback,
                                      Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // The ranking is looked up by the order number alone.
        params.put("orderNo", orderNo);
        JavaApiHttpClient.post(ZB_USER_GET_ORDER_RANKING, params, callback, tag, showDialog);
    }

    //添加公司监控
    public static void commitCompany(String companyList, BaseCallback<BaseResponse<String>> callback, Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Several companies go in one request as a single string field, sent to the multiple-add
        // path.
        params.put("companyList", companyList);
        JavaApiHttpClient.post(ZB_COMPANY_ADD_MULTIPLE, params, callback, tag, showDialog);
    }

    //删除公司监控
    public static void delCompanyMonitor(String companyName, BaseCallback<BaseResponse<String>> callback, Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Monitoring is removed by company name, not by id.
        params.put("companyName", companyName);
        JavaApiHttpClient.post(ZB_COMPANY_DEL_COMPANY_MONITOR, params, callback, tag, showDialog);
    }

    //查询所有
    public static void getCompanyMonitor(Map<String, String> params, BaseCallback<BaseResponse<OpponentEntity>> callback, Object tag, boolean showDialog) {
        // The caller's map is passed straight through; this method adds no fields, so paging and
        // filters are the caller's job.
        JavaApiHttpClient.post(ZB_GET_COMPANY_MONITOR, params, callback, tag, showDialog);
    }

    //监控动态.
    public static void getCompanyMonitorDynamic(int pageNo, BaseCallback<BaseResponse<DatabaseParentEntity<OpponentActivityEntity1>>> callback,
                                                Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Only the page number is sent; the payload is a paged DatabaseParentEntity of activity
        // items.
        params.put("pageNo", pageNo + "");
        JavaApiHttpClient.post(ZB_GET_COMPANY_MONITOR_DYNAMIC, params, callback, tag, showDialog);
    }


    //记录用户查看时间
    public static void getCompanyMonitorTime(String company, BaseCallback<BaseResponse<String>> callback, Object tag, boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Sends the company under the key "company", which differs from the "companyName" key the
        // other monitor calls use.
        params.put("company", company);
        JavaApiHttpClient.post(ZB_GET_COMPANY_MONITOR_TIME, params, callback, tag, showDialog);
    }

    //查询动态内容
    public static void getCompanyMonitorDetail(Map<String, String> params, BaseCallback<BaseResponse<List<OpponentDetailEntity2>>> callback, Object tag, boolean showDialog) {
        // The caller's map goes through unchanged, and the payload is a list of detail entries,
        // not a paged wrapper.
        JavaApiHttpClient.post(ZB_GET_COMPANY_MONITOR_DETAIL, params, callback, tag, showDialog);
    }

    //设置所有已读
    public static void setAllRead(BaseCallback<BaseResponse<String>> callback, Object tag, boolean showDialog) {
        // This overload sends no form fields at all; the server side decides which items count as
        // read.
        JavaApiHttpClient.post(ZB_GET_COMPANY_MONITOR_ALL_READ, callback, tag, showDialog);
    }

    //查询所有
    public static void getCompanyAchievement(Map<String, String> params, BaseCallback<BaseResponse<PerformanceEntity>> callback, Object tag, boolean showDialog) {
        // Filters and paging come entirely from the caller's map.
        JavaApiHttpClient.post(ZB_GET_COMPANY_ACHIEVEMENT, params, callback, tag, showDialog);
    }

    //详情
    public static void getCompanyAchievementDetail(Map<String, String> params, BaseCallback<BaseResponse<PerformanceDetailEntity>> callback, Object tag, boolean showDialog) {
        // The caller's map must carry the fields that identify the achievement record.
        JavaApiHttpClient.post(ZB_GET_COMPANY_ACHIEVEMENT_DETAIL, params, callback, tag, showDialog);
    }

    //公司名字模糊查询.
    public static void getCompanyName(String companyName, BaseCallback<BaseResponse<List<CompanyEntity>>> callback, Object tag,
                                      boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // Sent under the same "companyName" key as the exact lookup, but to the fuzzy path, so the
        // payload is a list of matches.
        params.put("companyName", companyName);
        JavaApiHttpClient.post(ZB_GET_COMPANY_NAME, params, callback, tag, showDialog);
    }

    //供应商抢单列表
    public static void getSupplierList(Map<String, String> params, BaseCallback<BaseResponse<JoinSupplierEntity2>> callback, Object tag
            , String cacheKey, boolean showDialog) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        // The caller's map and cacheKey are handed to the cached post under the supplier list
        // path.
        ApiHttpClient.postWithCache(ZB_SUPPLIER_LIST_ALL, params, callback, tag, cacheKey, showDialog);
    }

    //得到供应商状态
    public static void getSupplierState(BaseCallback<BaseResponse<SupplierStatusEntity>> callback, Object tag,
                                        boolean showDialog) {
        // No fields are sent; the supplier status is resolved for the current session by the
        // client.
        JavaApiHttpClient.post(ZB_SUPPLIER_GET_STATE, callback, tag, showDialog);
    }

    //供应商申请
    public static void addSupplier(Map<String, String> params, BaseCallback<BaseResponse<String>> callback, Object tag,
                                   boolean showDialog) {
        // The whole application form comes from the caller's map.
        JavaApiHttpClient.post(ZB_SUPPLIER_ADD, params, callback, tag, showDialog);
    }

    //供应商修改
    public static void updateSupplier(Map<String, String> params, BaseCallback<BaseResponse<String>> callback, Object tag,
                                      boolean showDialog) {
        // Uses the same caller-built map shape as addSupplier, but posts to the update path.
        JavaApiHttpClient.post(ZB_SUPPLIER_UPDATE, params, callback, tag, showDialog);
    }

    //查看供应商详探
    public static void getSupplierInfo(BaseCallback<BaseResponse<SupplierEntity>> callback, Object tag,
                                       boolean showDialog) {
        // No fields are sent; the details returned are for the current session's supplier.
        JavaApiHttpClient.post(ZB_SUPPLIER_GET_INFO, callback, tag, showDialog);
    }

    //查看详情
    public static void getSupplierDetail(String id, BaseCallback<BaseResponse<SupplierEntity1>> callback, Object tag,
                                         boolean showDialog) {
        Map<String, String> params = new HashMap<>();
        // A single supplier is fetched by the id string, and the payload is parsed as
        // SupplierEntity1.
        params.put("id", id);
        JavaApiHttpClient.post(ZB_SUPPLIER_GET_DETAIL, params, callback, tag, showDialog);
    }

    /*-----------------------------------------------------------------------*/
    //    获取查询历史记录
    public static void getAchievementSearchHistory(BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean showDialog) {
        // Returns the stored achievement search terms as a list of strings, with no request
        // fields.
        JavaApiHttpClient.post(ZB_USER_GET_ACHIEVEMENT_SEARCH, callback, tag, showDialog);
    }

    //    清除查询历史记录
    public static void clearAchievementSearchHistory(BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        // The Void payload means the callback only signals success or failure.
        JavaApiHttpClient.post(ZB_USER_CLEAR_ACHIEVEMENT_SEARCH, callback, tag, showDialog);
    }
    /*---------------------------------------招标列表接口--------------------------------------------------------*/

//    获取首页列表数据

    public static void getHomeListNew(Map<String,String> map,BaseCallback<BaseResponse<BiddingProcurementEntity>> callback,
                                      Object tag,String cacheKey,boolean showDialog){

        HttpParams httpParams = new HttpParams();
        // Each map entry is copied into the HttpParams, so keys and values reach the request
        // unchanged.
        httpParams.put(map);
        // The cacheKey separates cached results, so two queries with different keys do not
        // overwrite each other's entries.
        ApiHttpClient.postWithCache(ZB_GET_HOME_LIST_NEW, httpParams, callback, tag, cacheKey, showDialog);

    }

    //查标搜索结果列表
    public static void getSearchListNew(Map<String,String> map,BaseCallback<BaseResponse<BiddingProcurementEntity>> callback,
                                      Object tag,String cacheKey,boolean showDialog){

        HttpParams httpParams = new HttpParams();
        // Built the same way as the home list, but posted to the search path.
        httpParams.put(map);
        ApiHttpClient.postWithCache(ZB_GET_SEARCH_LIST_NEW, httpParams, callback, tag, cacheKey, showDialog);

    }
    /*---------------------------------------发布招标公告接口--------------------------------------------------------*/
    //发布招标公告
    public static void getInsertIssuedTender(Map<String,String> map, BaseCallback<BaseResponse<String>> callback,
                                             Object tag, boolean showDialog){
        HttpParams httpParams = new HttpParams();
        // Every entry of the caller's map becomes a form field of the announcement.
        httpParams.put(map);
        // Uses the JavaApiHttpClient overload that takes HttpParams rather than a map.
        JavaApiHttpClient.post(INSERTISSUEDTENDER,httpParams,callback,tag,showDialog);
    }

    //获取同类型应标信息
    public static void getUserIssuedType(String checkType,String page, BaseCallback<BaseResponse<DatabaseParentEntity<UserTenderEntity>>> callback,
                                         Object tag	, boolean showDialog){
        Map<String ,String > params = new HashMap<>();
        // Sends the page under the key "page" as a string, unlike the int "pageNo" used by the
        // other paged calls.
        params.put("checkType",checkType);
        params.put("page",page);
        JavaApiHttpClient.post(GETUSERISSUED,params,callback,tag,showDialog);
    }

    //删除一条同类型中标信息
    public static void delUserIssuedTenderById(Map<String ,String > params, BaseCallback<BaseResponse<String>> callback,
              Object tag, boolean showDialog){

        // The map is posted as given; this method neither adds nor checks an id field.
        JavaApiHttpClient.post(DELUSERISSUEDTENDER,params,callback,tag,showDialog);

    }

    //获取应标内容
    public static void getUserIssuedTenderById(Map<String ,String> params, BaseCallback<BaseResponse<MyTenderEntity>> callback,
                                               Object tag, boolean showDialog){
        // The payload is parsed as MyTenderEntity, ready to be edited.
        JavaApiHttpClient.post(GETUSERISSUEDTENDER,params,callback,tag,showDialog);
    }
    /*---------------------------------------支付接口--------------------------------------------------------*/
    //hb支付宝支付统一接口
    public static void hbAliPay(String orderNo,BaseCallback<BaseResponse<String>> callback,
                                Object tag, boolean showDialog){
        Map<String,String> params = new HashMap<>();
        // The order number chooses which unpaid order the Alipay request is built for.
        params.put("orderNo",orderNo);
        // The token is read from the AccountModel singleton at call time, so the request carries
        // whichever login is current.
        params.put("token",AccountModel.getInstance().getToken());
        // Goes through ApiHttpClient rather than JavaApiHttpClient; the String payload is the
        // response for this order.
        ApiHttpClient.post(ALIPAY,params,callback,tag,showDialog);
    }

    //hb微信接口
    public static void hbWxPay(String orderNo,BaseCallback<BaseResponse<String>> callback,
                               Object tag, boolean showDialog){
        Map<String,String> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // Adds the current token in the same way as hbAliPay.
        params.put("token",AccountModel.getInstance().getToken());

        // The WeChat request uses the same client and field layout as the Alipay one, differing
        // only in the path.
        ApiHttpClient.post(WXPAY,params,callback,tag,showDialog);
    }



    //微信商城支付宝接口
    public static void getMallAlipay(String orderNo,BaseCallback<BaseResponse<String>> callback,
                                     Object tag, boolean showDialog){
        Map<String,String> map = new HashMap<>();
        // Mall payments send the order number only, with no token field.
        map.put("orderNo",orderNo);

        // Sent through ApiHttpClient like the membership payments.
        ApiHttpClient.post(GETHBMALLPAYALIPAY,map,callback,tag,showDialog);
    }

    //微信商城微信支付接口
    public static void getMallWxpay(String orderNo,BaseCallback<BaseResponse<String>> callback,
                                    Object tag, boolean showDialog){
        Map<String,String> map = new HashMap<>();
        // Same single field as getMallAlipay, posted to the mall WeChat path.
        map.put("orderNo",orderNo);
        ApiHttpClient.post(GETHBMALLPAYWXPAY,map,callback,tag,showDialog);
    }

    //微信服务号----------------------------
    //创建支付宝/微信订制会员订单
    public static void createOrderByAliAndWx(Map<String, String> params, BaseCallback<BaseResponse<String>> callback
            , Object tag, boolean showDialog) {
        // The caller's map fully describes the order; nothing is added here.
        ApiHttpClient.post(CREATEORDER, params, callback, tag, showDialog);
    }

    //得到会员套餐
    public static void getPakList(Map<String, String> params, BaseCallback<BaseResponse<SetMealEntity>> callback
            , Object tag, boolean showDialog) {
        // The caller's map selects which packages come back as a SetMealEntity.
        ApiHttpClient.post(GETPAKLIST, params, callback, tag, showDialog);
    }

    /**
     * The Integer payload is the only value returned, and the request carries no form fields.
     */
    public static void getAppInfoYinShang(BaseCallback<BaseResponse<Integer>> callback, Object tag,boolean showDialog){
        // Uses the ApiHttpClient overload without a params map.
        ApiHttpClient.post(GETAPPINFOYINSHANG,callback,tag,showDialog);
    }


}
