/*
 * Maps each demand, purchase and search operation to a fixed server path and sends it as a POST
 * through ApiHttpClient. The response is parsed into the BaseResponse type given in each callback.
 * No state is kept: every method is static, and the tag and cache flag go straight to the client
 * unchanged. Most methods pass a map built by the caller, while getCaiGouList and clickContact
 * build their own maps from their arguments. Some paths are shared by two constants or two
 * methods, so the same server reply can be read as different entity types depending on which
 * method is called.
 */
package com.torvelix.droid.api.remote;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.model.entity.CateEntity;
import com.torvelix.droid.model.entity.CooperationDemandParentEntity;
import com.torvelix.droid.model.entity.CooperationEntity;
import com.torvelix.droid.model.entity.CooperationEntity1;
import com.torvelix.droid.model.entity.CooperationPurchaseEntity;
import com.torvelix.droid.model.entity.CooperationSelectListEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.DemandDetailEntity;
import com.torvelix.droid.model.entity.DemandTypeContentEntity;
import com.torvelix.droid.model.entity.DemandTypeEntity;
import com.torvelix.droid.model.entity.EntrustEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招采需求模块接口
 * **/
public class DemandApi {

    private static final String ZBCAIGOUCLEARSEARCH = "zbnew/caigou/clear_search";//清除搜索记录

    /**
     * 招采搜索接口
     *
     */
    private static final String ZBCAIGOUGETHOTSEARCH = "zbnew/caigou/hot_search";//热门搜索
    private static final String ZBCAIGOUGETMYSEARCH = "zbnew/caigou/my_search";//我的搜索

    /**
     * 根据条件查询k类别-城市查询行业分类数据
     * **/
    private static final String ZBCAIGOUALLCATE = "zbnew/search/get_all_city_caigou";
    /**
     * Holds the same path as ZBDEMANDGETCATE, and both getDemandCate and getCate post here, so a
     * change to this value moves both methods.
     */
    private static final String ZBDEMANDCATE = "zbnew/rqm/get_cate";

    /**
     * 需求接口
     * **/
    private static final String ZBDEMANDINDEX = "zbnew/rqm/index";//请求ZB需求索引
    private static final String ZBDEMANDGETCATE = "zbnew/rqm/get_cate";//请求ZB分类
    private static final String ZBGETINDUSTRY = "zbnew/rqm/get_industry";//请求ZB行业列表
    /**
     * Unlike the zbnew paths, this path and the two hbEntrust paths below start with api/, and
     * only methods that take a caller-built map use them.
     */
    private static final String ZBDEMANDDETAILLIST = "api/hbEntrust/getEntrustList";

    /**
     * 采购接口
     * **/
    private static final String ZBCAIGOUCLICKCONTACT = "zbnew/caigou/click_contact";//点击联系方式接口
    private static final String ZBCAIGOUCATE = "zbnew/caigou/get_cate";//采购信息
    private static final String ZBCAIGOULIST = "zbnew/caigou/get_list";//采购列表
    private static final String ZBDEMANDREQUIRE = "zbnew/caigou/get_require";//需求分类下右侧列表
    /**
     * Holds the same path as ZBCAIGOULIST; the paged search list uses the v2 path below.
     */
    private static final String ZBCAIGOUGETLIST = "zbnew/caigou/get_list";//招采列表
    private static final String ZBCAIGOUGETLISTV2 = "zbnew/caigou/get_list_v2";//招采列表

    private static final String ZBENTRUSTPUSH = "zbnew/caigou/agency_deal";//委托推送
    private static final String ZBENTRUSTDETAIL = "api/hbEntrust/getEntrustDetail";
    private static final String GETADDNEED = "api/hbEntrust/addNeed";

    /**
     * 添加需求API
     */
    public static void addNeed(Map<String, String> map, BaseCallback<BaseResponse<String>> callback, Object tag, boolean isUseCache) {
        // The caller decides the map keys; nothing is added or checked here before the request is
        // sent.
        ApiHttpClient.post(GETADDNEED, map, callback, tag, isUseCache);
    }

    /**
     * 需求 分类 首页 数据（网络请求）
     */
    public static void getDemandIndex(BaseCallback<BaseResponse<List<DemandTypeEntity>>> callback, Object tag, boolean isUseCache) {
        // Uses the post overload without a map, so no request parameters go with this call.
        ApiHttpClient.post(ZBDEMANDINDEX, callback, tag, isUseCache);
    }


    /**
     * 需求 分类 首页 某项 的 左侧 数据 分类 网络请求
     */
    public static void getDemandCate(BaseCallback<BaseResponse<List<DemandTypeContentEntity>>> callback, Object tag, boolean isUseCache) {
        // Posts to the same path as getCate; only the parsed type differs (DemandTypeContentEntity
        // here, CateEntity there).
        ApiHttpClient.post(ZBDEMANDCATE, callback, tag, isUseCache);
    }

    /**
     * 采购 分类 首页 某项 的 左侧 数据 分类 （网络请求）
     */
    public static void getCaigouCate(BaseCallback<BaseResponse<List<DemandTypeContentEntity>>> callback, Object tag, boolean isUseCache) {
        ApiHttpClient.post(ZBCAIGOUCATE, callback, tag, isUseCache);
    }


    //合作 选择 分类 数据接口
    /**
     * 根据条件查询k类别-城市查询行业分类数据
     * **/
    public static void getCooperationCate(BaseCallback<BaseResponse<CooperationSelectListEntity>> callback, Object tag, boolean isUseCache) {
        // The endpoint returns one CooperationSelectListEntity object, not a list, unlike the
        // other category calls.
        ApiHttpClient.post(ZBCAIGOUALLCATE, callback, tag, isUseCache);
    }


    public static void getCate(BaseCallback<BaseResponse<List<CateEntity>>> callback, Object tag, boolean isUseCache) {
        ApiHttpClient.post(ZBDEMANDCATE, callback, tag, isUseCache);
    }

    public static void getIndustry(BaseCallback<BaseResponse<List<DemandTypeContentEntity>>> callback, Object tag, boolean isUseCache) {
        // Parses the industry reply as DemandTypeContentEntity items, the same shape as the
        // category lists.
        ApiHttpClient.post(ZBGETINDUSTRY, callback, tag, isUseCache);
    }

    public static void getDemandDetailList(Map<String, String> map, BaseCallback<BaseResponse<CooperationEntity>> callback, Object tag, boolean isUseCache) {
        // Shares its endpoint with getDemandDetailList1; this one reads the reply as a single
        // CooperationEntity.
        ApiHttpClient.post(ZBDEMANDDETAILLIST, map, callback, tag, isUseCache);
    }

    public static void getDemandDetailList1(Map<String, String> map, BaseCallback<BaseResponse<DatabaseParentEntity<CooperationEntity1>>> callback, Object tag, boolean isUseCache) {
        // Reads the same entrust-list reply as getDemandDetailList, but wraps the items in
        // DatabaseParentEntity of CooperationEntity1.
        ApiHttpClient.post(ZBDEMANDDETAILLIST, map, callback, tag, isUseCache);
    }

    //需求详情网络请求
    public static void getEntrustDetail(Map<String, String> map, BaseCallback<BaseResponse<EntrustEntity>> callback, Object tag, boolean isUseCache) {
        ApiHttpClient.post(ZBENTRUSTDETAIL, map, callback, tag, isUseCache);
    }

    /**
     * 合作 需求列表
     **/
    public static void getDemandList(Map<String, String> map, BaseCallback<BaseResponse<CooperationDemandParentEntity>> callback, Object tag, boolean isUseCache) {
        // Posts to the caigou get_require path even though the result is read as a cooperation
        // demand list.
        ApiHttpClient.post(ZBDEMANDREQUIRE, map, callback, tag, isUseCache);
    }

    //采购列表
    public static void getPurchaseList(Map<String, String> map, BaseCallback<BaseResponse<CooperationPurchaseEntity>> callback, Object tag, boolean isUseCache) {
        ApiHttpClient.post(ZBCAIGOULIST, map, callback, tag, isUseCache);
    }

    /**
     * The Void body means the caller only learns success or failure from the callback.
     */
    public static void pushEntrust(Map<String, String> map, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean isUseCache) {
        ApiHttpClient.post(ZBENTRUSTPUSH, map, callback, tag, isUseCache);
    }


    /**
     * 新版招采列表接口
     * @param page 第N页
     */
    public static void getCaiGouList(int page, String keywords, BaseCallback<BaseResponse<DemandDetailEntity>> callback, Object tag, boolean isUseCache) {
        // A new map is built on each call, so parameters never carry over between page requests.
        Map<String, String> args = new HashMap<>();
        // The page number is sent as text; for example, page 3 becomes "3".
        args.put("page", page + "");

        // The server reads the search keywords under the key "word".
        args.put("word", keywords);
        ApiHttpClient.post(ZBCAIGOUGETLISTV2, args, callback, tag, isUseCache);
    }

    /**
     * 点击联系人
     *
     * @param type id类型：1、需求详情 联系方式；2、招采搜索详情；3、招采版块；4、会员资源列表；5、会员资源详情；6、urgent需求
     * @param id   招采编号
     */
    public static void clickContact(String type, String id, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean isUseCache) {
        Map<String, String> args = new HashMap<>();
        // The type code is sent as given; the javadoc lists codes 1 to 6 for where the contact was
        // clicked.
        args.put("type", type);
        // The record id goes under the key "origin", not "id".
        args.put("origin", id);
        ApiHttpClient.post(ZBCAIGOUCLICKCONTACT, args, callback, tag, isUseCache);
    }
    /**
     * 获取采购我的搜索数据结果 新版
     *
     * @param callback 回调
     */
    public static void getHistoryListNew(BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean isUseCache) {
        // Takes no parameters and returns the user's saved search terms as plain strings.
        ApiHttpClient.post(ZBCAIGOUGETMYSEARCH, callback, tag, isUseCache);
    }

    /**
     * 获取采购热门搜索数据结果 新版
     *
     * @param callback 回调
     */
    public static void getHotListNew(BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean isUseCache) {
        // Returns hot search terms in the same List<String> shape as the personal history.
        ApiHttpClient.post(ZBCAIGOUGETHOTSEARCH, callback, tag, isUseCache);
    }

    /**
     * 清除采购搜索记录 新版
     *
     * @param callback 回调
     */
    public static void clearHistoryNew(BaseCallback<BaseResponse<Void>> callback, Object tag, boolean isUseCache) {
        // Clears the saved searches; a screen showing getHistoryListNew results would need to
        // fetch them again to see the change.
        ApiHttpClient.post(ZBCAIGOUCLEARSEARCH, callback, tag, isUseCache);
    }

}
