/*
 * Static wrappers for the data-library endpoints: hot and personal search terms, category and
 * filter parameters for each section, and lists and details for bids, architects, qualifications
 * and abnormal records. They also cover follow marks, orders and company info. Each method maps to
 * one relative path and calls ApiHttpClient.post, with or without a parameter map, and forwards
 * the callback, tag and isShowDialog unchanged. Single-value lookups build a new HashMap inside
 * the method, while list queries send the caller's map. Only getBidList and getBidList1 first run
 * that map through initParams, which adds a sign entry to the caller's own map.
 */
package com.torvelix.droid.api.remote;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.model.entity.BidWinNewListEntity;
import com.torvelix.droid.model.entity.BidWinParentEntity;
import com.torvelix.droid.model.entity.CompanyInfoEntity;
import com.torvelix.droid.model.entity.DatabaseAbnormalDetailEntity;
import com.torvelix.droid.model.entity.DatabaseAbnormalEntity;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.model.entity.DatabaseBidDetailEntity;
import com.torvelix.droid.model.entity.DatabaseCategoryListEntity;
import com.torvelix.droid.model.entity.DatabaseCertificateDetailEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.OrderEntity;
import com.torvelix.droid.model.entity.TypeAllEntity;
import com.torvelix.droid.model.entity.TypeAllEntity1;
import com.torvelix.droid.model.entity.ZiZhiEntity;
import com.torvelix.droid.util.EncryptionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class holds only static path constants and static methods, so no state is carried from one
 * request to the next.
 */
public class DatabaseApi {

    /**
     * The hot-search, my-search and clear-search requests each send a map with a single type
     * entry, built the same way in their methods.
     */
    private static final String ZB_DATABASE_GET_HOT_SEARCH = "zbnew/first/get_hot";

    private static final String ZB_DATABASE_GET_MY_SEARCH = "zbnew/first/mine";

    private static final String ZB_DATABASE_CLEAR_MY_SEARCH = "zbnew/first/clear_search";

    /**
     * getDatabaseCategory uses this path and getDatabaseCategoryNew uses the comprehensive path
     * below; both decode to DatabaseCategoryListEntity.
     */
    private static final String ZB_DATABASE_ALL_CATE = "zbnew/search/get_all_library";

    private static final String ZB_DATABASE_ALL_CATE_NEW = "zbnew/company/comprehensive";

    /**
     * getUpdateOrderUid posts here, and its reply payload is a plain String.
     */
    private static final String UPDATEORDERNOBYUID = "api/hbvip/updateOrderNoByUid";

    private static final String USERORDERBYTYPE = "api/hborder/getAllUserOrderByType";

    // 中标一级
    private static final String ZB_FIRST_DAY_TOP = "zbnew/first/day_top";

    private static final String ZB_FIRST_BID_ATTEND_LIST = "zbnew/first/winlist";

    /**
     * getBidList uses this path and getBidList1 uses ZB_WINBIDNEW. These are the only requests in
     * this class that initParams signs before sending.
     */
    private static final String ZB_WINBID = "api/hbwinbid/getWinBidByCondition";

    private static final String ZB_WINBIDNEW = "api/hbwinbid/getNewWinBidByCondition";

    /**
     * getBidDetail posts here with a single id entry.
     */
    private static final String ZB_FIRST_BID_DETAIL = "zbnew/first/towinningdetail";

    /**
     * Follow and unfollow use separate paths, and both send the caller's map unsigned.
     */
    private static final String ZB_FIRST_BID_ATTEND = "api/hbuser/addAttention";

    // 中标二级
    private static final String ZB_DELATTENTION = "api/hbuser/delAttention";

    // 异常一级
    private static final String ZB_FIRST_ABNORMAL = "api/hbunusual/getUnusualList";

    private static final String ZB_FIRST_ABNORMAL_DETAIL = "zbnew/first/managedetail";

    // 建造师一级
    private static final String ZB_FIRST_ARCHITECT = "zbnew/first/toarchitect";
    /**
     * getArchitectListNew uses this path and getArchitectList uses the toarchitect path above;
     * both decode to the same architect list type.
     */
    private static final String ZB_FIRST_ARCHITECT_NEW = "api/hbArchitect/getArchitect";

    // 资质一级
    private static final String ZB_FIRST_CERTIFICATE = "zbnew/first/tonatural";

    // 资质二级
    private static final String ZB_FIRST_CERTIFICATE_DETAIL = "zbnew/first/naturaldetail";
    /**
     * getCertificateList and getCertificateDetail post to these hbAptitudes paths rather than to
     * the zbnew qualification paths declared above.
     */
    private static final String ZB_COMPANY_CERTIFICATE_NEW = "api/hbAptitudes/list";
    private static final String ZB_COMPANY_CERTIFICATE_DETAIL_NEW = "api/hbAptitudes/info";

    // 异常详情
    private static final String ZB_COMPANY_ABNORMAL_DETAIL_NEW = "api/hbunusual/getUnusualInfo";

    /**
     * From here on, every path except GETCOMPANYINFO is fetched without a parameter map. All of
     * those decode to TypeAllEntity, except VIPITEMSEARCH, which decodes to TypeAllEntity1.
     */
    private static final String ZB_BIDWIN_CATE = "api/hbwinbid/getWinBidParameter";
    private static final String GETCOMPANYINFO = "api/hbCompany/getHBCompanyInfo";

    private static final String ZB_ZIZHI_CATE = "api/hbAptitudes/getParameter";

    private static final String GETSUPPLIERPARAMENTER = "api/hbSupplier/getSupplierParameter";

    private static final String GETcATEGORYS = "api/user/getCategorys";

    private static final String VIPITEMSEARCH = "api/hbvipItem/vipItemSearchCondition";

    private static final String ZB_NIZAIJIAN_CATE = "api/hbPlanBuild/getPlanCondition";

    private static final String ARCHITECTGETPARAMETER = "api/hbArchitect/getParameter";

    private static final String ZB_YEJI_CATE = "api/hbachievement/getAchievementParameter";

    private static final String ZB_ZHENGQI_CATE = "api/hbgoverpurch/getGoverPurchParameter";


    /**
     * 热门搜索
     */
    public static void getHotList(String type, BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean isShowDialog) {
        // A new map is built on each call, so nothing the caller holds is changed, and only the
        // type entry is sent.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiHttpClient.post(ZB_DATABASE_GET_HOT_SEARCH, params, callback, tag, isShowDialog);
    }

    /**
     * 我的搜索
     */
    public static void getHistoryList(String type, BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean isShowDialog) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiHttpClient.post(ZB_DATABASE_GET_MY_SEARCH, params, callback, tag, isShowDialog);
    }

    /**
     * 我的搜索(清空)
     */
    public static void clearHistoryList(String type, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean isShowDialog) {
        // The same single type entry is sent as for the history fetch, and the reply payload is
        // Void.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiHttpClient.post(ZB_DATABASE_CLEAR_MY_SEARCH, params, callback, tag, isShowDialog);
    }

    /**
     * 获取所有分类一级 旧
     */
    public static void getDatabaseCategory(BaseCallback<BaseResponse<DatabaseCategoryListEntity>> callback, Object tag, boolean isShowDialog) {
        // This and getDatabaseCategoryNew share a callback type but post to different paths, so
        // the caller chooses the endpoint by choosing the method.
        ApiHttpClient.post(ZB_DATABASE_ALL_CATE, callback, tag, isShowDialog);
    }

    /**
     * 获取所有分类一级 新
     */
    public static void getDatabaseCategoryNew(BaseCallback<BaseResponse<DatabaseCategoryListEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ZB_DATABASE_ALL_CATE_NEW, callback, tag, isShowDialog);
    }

    /**
     * 招投标获取分类
     */
    public static void getWinBidParameter(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        // This is the parameterless filter fetch for the bid section; the other section parameter
        // methods below follow the same pattern with their own paths.
        ApiHttpClient.post(ZB_BIDWIN_CATE, callback, tag, isShowDialog);
    }

    /**
     * 拟在建分类
     */
    public static void getPlanCondition(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ZB_NIZAIJIAN_CATE, callback, tag, isShowDialog);
    }

    /**
     * 企业资质分类
     */
    public static void getParameter(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ZB_ZIZHI_CATE, callback, tag, isShowDialog);
    }

    /**
     * 企业业绩
     */
    public static void getYeJiParameter(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ZB_YEJI_CATE, callback, tag, isShowDialog);
    }

    /**
     * 企业政企商城
     */
    public static void zbZhengqiCate(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ZB_ZHENGQI_CATE, callback, tag, isShowDialog);
    }

    /**
     * 供应商名录分类接口
     */
    public static void getSupplierParameter(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(GETSUPPLIERPARAMENTER, callback, tag, isShowDialog);
    }

    /**
     * This fetches filter parameters for the architect section and decodes to the same
     * TypeAllEntity as the other parameter calls.
     */
    public static void getArchectParameter(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ARCHITECTGETPARAMETER, callback, tag, isShowDialog);
    }

    /**
     * 获取分类
     */
    public static void getCategorys(BaseCallback<BaseResponse<TypeAllEntity>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(GETcATEGORYS, callback, tag, isShowDialog);
    }

    /**
     * 资源库的分类数据
     */
    public static void getVipItemSearch(BaseCallback<BaseResponse<TypeAllEntity1>> callback, Object tag, boolean isShowDialog) {
        // This is the only parameter call here whose payload decodes to TypeAllEntity1 instead of
        // TypeAllEntity.
        ApiHttpClient.post(VIPITEMSEARCH, callback, tag, isShowDialog);
    }

    public static void getBidList(Map<String, String> map, BaseCallback<BaseResponse<BidWinParentEntity>> callback, Object tag, boolean isShowDialog) {
        // Signing must come before post so that the sign entry travels in the same map. For
        // example, a map holding page=1 is sent as page=1 plus sign. Because the caller's map is
        // changed, reusing it for a later call feeds the earlier sign into the next signature.
        initParams(map);
        ApiHttpClient.post(ZB_WINBID, map, callback, tag, isShowDialog);
    }

    public static void getBidList1(Map<String, String> map, BaseCallback<BaseResponse<DatabaseParentEntity<BidWinNewListEntity>>> callback, Object tag, boolean isShowDialog) {
        initParams(map);
        // This uses the same signing step as getBidList, but posts to the newer path and decodes
        // to DatabaseParentEntity of BidWinNewListEntity.
        ApiHttpClient.post(ZB_WINBIDNEW, map, callback, tag, isShowDialog);
    }

    public static void getBidDetail(String id, BaseCallback<BaseResponse<DatabaseBidDetailEntity>> callback, Object tag, boolean isShowDialog) {
        Map<String, String> params = new HashMap<>();
        // The only entry sent is id, and getBidFollowList returns items of the same
        // DatabaseBidDetailEntity type.
        params.put("id", id);
        ApiHttpClient.post(ZB_FIRST_BID_DETAIL, params, callback, tag, isShowDialog);
    }

    /**
     * 建造师一级
     */
    public static void getArchitectList(Map<String, String> map, BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseArchitectEntity>>> callback, Object tag, boolean isShowDialog) {
        // The caller's map is posted as is, without a sign entry.
        ApiHttpClient.post(ZB_FIRST_ARCHITECT, map, callback, tag, isShowDialog);
    }

    public static void getArchitectListNew(Map<String, String> map, BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseArchitectEntity>>> callback, Object tag, boolean isShowDialog) {
        // This sends the same map shape as getArchitectList but posts to the hbArchitect path.
        ApiHttpClient.post(ZB_FIRST_ARCHITECT_NEW, map, callback, tag, isShowDialog);
    }

    /**
     * 资质列表
     */
    public static void getCertificateList(Map<String, String> map, BaseCallback<BaseResponse<ZiZhiEntity>> callback, Object tag, boolean isShowDialog) {
        // The caller's map is sent unsigned and the reply decodes to ZiZhiEntity.
        ApiHttpClient.post(ZB_COMPANY_CERTIFICATE_NEW, map, callback, tag, isShowDialog);
    }

    /**
     * 资质详情
     */
    public static void getCertificateDetail(String nameId, String type, BaseCallback<BaseResponse<DatabaseCertificateDetailEntity>> callback, Object tag, boolean isShowDialog) {
        Map<String, String> params = new HashMap<>();
        // The argument goes under the lowercase key nameid, and it is the only entry sent.
        params.put("nameid", nameId);
        ApiHttpClient.post(ZB_COMPANY_CERTIFICATE_DETAIL_NEW, params, callback, tag, isShowDialog);
    }

    /**
     * 异常一级
     */
    public static void getAbnormalList(Map<String, String> map, BaseCallback<BaseResponse<DatabaseParentEntity<DatabaseAbnormalEntity>>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(ZB_FIRST_ABNORMAL, map, callback, tag, isShowDialog);
    }

    /**
     * 异常详情
     */
    public static void getAbnormalDetail(String md5, BaseCallback<BaseResponse<DatabaseAbnormalDetailEntity>> callback, Object tag, boolean isShowDialog) {
        Map<String, String> params = new HashMap<>();
        // The argument is sent under the key md5 and is the only entry in the map.
        params.put("md5", md5);
        ApiHttpClient.post(ZB_COMPANY_ABNORMAL_DETAIL_NEW, params, callback, tag, isShowDialog);
    }

    /**
     * 设置标旗
     */
    public static void setBidFollow(Map<String, String> map, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean isShowDialog) {
        // The caller's map is posted unsigned, and the reply payload is Void.
        ApiHttpClient.post(ZB_FIRST_BID_ATTEND, map, callback, tag, isShowDialog);
    }

    /**
     * 取消标旗
     */
    public static void delAttention(Map<String, String> map, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean isShowDialog) {
        // This posts to a path separate from setBidFollow's, with the caller's map unchanged and a
        // Void payload.
        ApiHttpClient.post(ZB_DELATTENTION, map, callback, tag, isShowDialog);
    }

    /**
     * 关注列表
     */
    public static void getBidFollowList(BaseCallback<BaseResponse<List<DatabaseBidDetailEntity>>> callback, Object tag, boolean isShowDialog) {
        // No parameters are sent; the reply is a list of DatabaseBidDetailEntity.
        ApiHttpClient.post(ZB_FIRST_BID_ATTEND_LIST, callback, tag, isShowDialog);
    }

    /**
     * 活跃用户
     */
    public static void getWinBidMember(BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean isShowDialog) {
        // No parameters are sent, and the payload is a plain list of strings.
        ApiHttpClient.post(ZB_FIRST_DAY_TOP, callback, tag, isShowDialog);
    }

    public static void getOrder(Map<String, String> map, BaseCallback<BaseResponse<DatabaseParentEntity<OrderEntity>>> callback, Object tag, boolean isShowDialog) {
        // The caller's map goes to the order-by-type path, and the reply is a paged
        // DatabaseParentEntity of OrderEntity.
        ApiHttpClient.post(USERORDERBYTYPE,map, callback, tag, isShowDialog);
    }

    public static void getUpdateOrderUid(Map<String, String> map, BaseCallback<BaseResponse<String>> callback, Object tag, boolean isShowDialog) {
        ApiHttpClient.post(UPDATEORDERNOBYUID,map, callback, tag, isShowDialog);
    }

    public static void getCompanyinfo(Map<String, String> map, BaseCallback<BaseResponse<CompanyInfoEntity>> callback, Object tag, boolean isShowDialog) {
        // The caller's map is sent unsigned, and the payload decodes to CompanyInfoEntity.
        ApiHttpClient.post(GETCOMPANYINFO,map, callback, tag, isShowDialog);
    }

    /*************
     * 内部接口加密
     ************/
    public static void initParams(Map<String, String> params) {
        // createLinkString reads the map before sign is added, so its input is whatever entries
        // exist at call time, including any sign entry already there. The map must be mutable,
        // because put is called on it next.
        String result = EncryptionUtil.createLinkString(params);
        // put replaces any earlier sign value, so the map that post later sends holds exactly one
        // sign entry.
        params.put("sign", result);
    }

}
