/*
 * A static facade over the app's remote endpoints, mostly for tenders, subscriptions, sign-in
 * rewards and requirement posts. Each method pairs one fixed relative path constant with request
 * parameters and passes them to ApiHttpClient or JavaApiHttpClient, together with the caller's
 * callback, tag and showDialog flag. Parameters come from one of three sources: the caller's map
 * as given, a HashMap built from the arguments, or an OkGo HttpParams object. The expected
 * response type is fixed by the generic type of the BaseCallback each method accepts. The class
 * keeps no state other than the path constants and the mutable artId key, and no method depends on
 * another having been called first.
 */
package com.torvelix.droid.api.remote;

import com.lzy.okgo.model.HttpParams;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.api.helper.JavaApiHttpClient;
import com.torvelix.droid.model.entity.AllEntity;
import com.torvelix.droid.model.entity.ArtDetailEntity;
import com.torvelix.droid.model.entity.BannerEntity;
import com.torvelix.droid.model.entity.BaseBuiltEntity;
import com.torvelix.droid.model.entity.BidFollowEntity;
import com.torvelix.droid.model.entity.BidVipDetailEntity;
import com.torvelix.droid.model.entity.BidVipListEntity;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.BuiltDetailEntity;
import com.torvelix.droid.model.entity.CategoryEntity;
import com.torvelix.droid.model.entity.CityEntity;
import com.torvelix.droid.model.entity.CondEntity;
import com.torvelix.droid.model.entity.CountEntity;
import com.torvelix.droid.model.entity.CustomCountEntity;
import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.model.entity.CustomGrandfatherEntity;
import com.torvelix.droid.model.entity.CustomHotEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.DelayRecordEntity;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.model.entity.DetailEntity;
import com.torvelix.droid.model.entity.ExRecordEntity;
import com.torvelix.droid.model.entity.ExchangeEntity;
import com.torvelix.droid.model.entity.FindEntity;
import com.torvelix.droid.model.entity.HistorySearchEntity;
import com.torvelix.droid.model.entity.HotWordEntity;
import com.torvelix.droid.model.entity.InterestEntity;
import com.torvelix.droid.model.entity.MyRedEntity;
import com.torvelix.droid.model.entity.NetImageEntity;
import com.torvelix.droid.model.entity.NewsEntity;
import com.torvelix.droid.model.entity.PPPDetailEntity;
import com.torvelix.droid.model.entity.RecommendEntity;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.model.entity.SearchReusltEntity;
import com.torvelix.droid.model.entity.ShareBidEntity;
import com.torvelix.droid.model.entity.SignEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.TenderTypeEntity;
import com.torvelix.droid.model.entity.TipsEntity;
import com.torvelix.droid.model.entity.UserSignPackage;
import com.torvelix.droid.model.entity.VBVEntity;
import com.torvelix.droid.model.entity.VipDetailEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so callers use methods such as ZhaoBiaoApi.getSignInfo(...) directly.
 * Many operations come in pairs such as X and XNew, which reach different paths, often an older
 * "zhaobiao/" or "zbnew/" path and a newer "api/" path.
 */
public class ZhaoBiaoApi {
    /**
     * Relative endpoint paths. Each one is passed unchanged as the first argument to a client post
     * call, so editing a string here moves every method that uses it to the new endpoint.
     */
    private static final String ZB_GET_COMPANY_ASSOCIATE = "zbnew/company/associate";
    private static final String ZB_CUSTOM_EXPORT = "api/hbcustom/sendEmail";
    private static final String ZB_NOTICE = "zhaobiao/index/notice";

    /**
     * getAllCity reads the first path into a single AllEntity, and getAllCity1 reads the second
     * into a list of CityEntity.
     */
    private static final String ZB_GET_ALL_CITY = "zbnew/search/get_all_city";
    private static final String ZB_GET_ALL_CITY1 = "api/hbcity/citys";
    private static final String ZB_CATEGORY_NEW = "zbnew/index/category";
    private static final String ZB_GET_INTEREST = "zbnew/index/get_interest";
    /**
     * getHomeList(String) uses the older path. ZB_GET_HOME_LIST_NEW is shared by getHomeListNew
     * and the getHomeList(Map) overload, which declare different response types.
     */
    private static final String ZB_GET_HOME_LIST = "zhaobiao/index/get_list";
    private static final String ZB_GET_HOME_LIST_NEW = "api/hbtender/getTenderByType";
    /**
     * Public, unlike most paths, so other classes can read it. getHomeHot posts to it through the
     * cached client call.
     */
    public static final String ZB_GET_ONE_HOT = "api/index/getAppHotSearch";

    private static final String ZB_GET_RECOMMEND = "zbnew/search/recommend";
    private static final String ZB_GET_FIND = "zbnew/search/find";
    private static final String ZB_GET_FIND_TOP = "zbnew/index/get_find_cond";

    /**
     * getFollowList reads the older attention list and getFollowListNew reads the newer one. Both
     * take no parameters and expect a list of TenderEntity.
     */
    private static final String ZB_GET_ATTENTION_LIST = "zhaobiao/index/attention_list";
    private static final String ZB_GET_BANNER = "api/index/getIndexBanner";

    private static final String ZB_GET_ATTENTION_LIST_NEW = "zbnew/user/attention_list";
    /**
     * getBuildFollowList reads this path, while setBuildFollow writes to
     * ZB_SET_ARTICLE_TENDER_ATTENTION_NEW under a different prefix.
     */
    private static final String ZB_GET_ARTICLE_TENDER_ATTENTION_LIST = "api/hbuserattention/getUserTenderAttention";
    private static final String ZB_GET_ATTENTION_LIST_BID= "zbnew/user/attend_bid_list";
    private static final String ZB_GET_ATTENTION_LIST_TYPE= "zbnew/user/attend_bid_type";

    private static final String ZB_GET_HOT_LIST = "zhaobiao/index/get_hot";
    private static final String ZB_GET_HOT_LIST_NEW = "zbnew/search/get_new_hot";
    /**
     * The add, get and delete search-word paths back getHistoryList, getHistorySearch and
     * clearHistory in that order. Each of these methods forwards the caller's map without changes.
     */
    private static final String ZB_GET_HISTORY_LIST_NEW = "api/hbuser/addSearchWord";
    private static final String ZB_GET_HISTORY_SEARCH = "api/hbuser/getSearchWord";
    private static final String ZB_CLEAR_HISTORY_NEW = "api/hbuser/delSearchWord";

    private static final String ZB_GET_SEARCH_COND = "zhaobiao/index/get_cond";
    private static final String ZB_GET_SEARCH_LIST = "zhaobiao/index/search_list";

    private static final String ZB_INTEREST_RECOM_INTEREST = "zbnew/interest/get_recom_interest";
    private static final String ZB_INTEREST_RECOM_HOT = "zbnew/search/custom_hot";
    private static final String ZB_CUSTOM_HOT_WORD = "zbnew/custom/hot_word";

    /**
     * The custom-list paths. ZB_GET_CUSTOM_LIST_NEW is read by both getCustomListNew and
     * getCustomListNew1, which differ only in the list element type on their callbacks.
     */
    private static final String ZB_GET_CUSTOM_LIST = "zbnew/custom/new_index";
    private static final String ZB_GET_CUSTOM_LIST_NEW = "api/hbcustom/getAllCustomWord";
    private static final String ZB_GET_CUSTOM_UPDATE_USER="api/hbcustom/updateUserCustomTime";
    private static final String ZB_GET_CUSTOM_NEW ="api/hbcustom/getCustom";

    /**
     * getTenderParameter and getIssuedTenderParameter post to these two paths with no parameters,
     * and both expect a TenderTypeEntity.
     */
    private static final String ZB_GONGGAO = "api/hbtender/getTenderParameter";
    private static final String GETISSUEDTENDERPARAMETER ="api/issuedTender/getIssuedTenderParameter";
    //活动
    private static final String ZB_GET_BID_SHARE = "zbnew/activ/share_look";
    private static final String ZB_USER_GET_USER_SHARE_LIST = "zbnew/activ/share_list";

    /**
     * getSignPak expects a list of ExchangeEntity from the first path, and getSignPackage expects
     * a list of UserSignPackage.DataBean from the second.
     */
    private static final String ZB_GET_SIGN_PAK ="api/hbusersign/getSignPak";
    private static final String GETSIGNPACKAGE ="api/hbusersign/getSignPackage";

    //数据分析
    private static final String INSERTSEARCHCLICK ="api/hbpush/insertSearchClickLog";
    /**
     * Read by getBuyRecordOff with no parameters.
     */
    private static final String ZB_GET_BUY_RECORD_OFF ="zbnew/user/payoff";

    //upload
    private static final String FILEUPLOAD = "api/hboss/fileUploads";

    /**
     * Attention setters. setFollow, setFollowNew and setBuildFollow each forward the caller's map
     * to one of these three paths.
     */
    private static final String ZB_SET_ATTENTION = "zhaobiao/index/attention";
    private static final String ZB_SET_ATTENTION_NEW = "zbnew/user/attention";
    private static final String ZB_SET_ARTICLE_TENDER_ATTENTION_NEW = "zbnew/article/tender_attend";

    /**
     * Used by updateCustom. Its newer counterpart, ZB_UPDATE_CUSTOM_NEW, is declared further down
     * and returns a CustomEntity instead of nothing.
     */
    private static final String ZB_UPDATE_CUSTOM = "zhaobiao/index/update_custom";
    private static final String ZB_GET_ALL = "zbnew/index/get_all";

    /**
     * setAddCustom and setAddCustomNew post to the old and new add paths. addLog sends a custom_id
     * and a type to ZB_ADD_LOG.
     */
    private static final String ZB_GET_ADD_CUSTOM = "zhaobiao/index/add_custom";
    private static final String ZB_GET_ADD_CUSTOM_NEW = "api/hbcustom/insertCustom";
    private static final String ZB_ADD_LOG = "zbnew/custom/add_log";

    /**
     * getDemandList, getTicek and getCustomInfo use these paths. ZB_GET_TICEK takes the caller's
     * map, while the ticket-list path below takes no parameters.
     */
    private static final String ZB_GET_DEMAND_LIST = "zbnew/rqm/get_list";
    private static final String ZB_GET_TICEK = "zbnew/buy/get_ticket";
    private static final String ZB_CUSTOM_GET_INFO = "zbnew/custom/get_info";

    /**
     * Requirement endpoints, split between the "api/hbRequirement" and "zbnew/rqm" prefixes.
     * pushDemand, getDemandDetail, sendComment and delDemandComment use the first prefix, and
     * getDemandComment and getCommentDetail use the second.
     */
    private static final String ZB_RQM_PUSH = "api/hbRequirement/addRequire";
    private static final String ZB_GET_DEMAND_DETAIL = "api/hbRequirement/getRequireDetail";
    private static final String ZB_GET_DEMAND_COMMENT = "zbnew/rqm/get_comment";
    private static final String ZB_GET_COMMENT_DETAIL = "zbnew/rqm/get_comment_detail";
    private static final String ZB_SEND_COMMENT = "api/hbRequirement/addComments";
    private static final String ZB_DEL_DEMAND_COMMENT = "api/hbRequirement/delComments";

    private static final String ZB_GET_TICEK_LIST = "zbnew/user/get_ticket_list";

    /**
     * Sign-in paths. setSign and setSignNew both expect a SignEntity back. signExchange and
     * getSignExchangeList use the two exchange paths.
     */
    private static final String ZB_GET_SIGN_INFO = "zbnew/sign/index";
    private static final String ZB_SET_SIGN = "zbnew/sign/sign";
    private static final String ZB_SET_SIGN_NEW = "api/hbusersign/addSign";
    private static final String ZB_SIGN_EXCHANGE = "api/hbusersign/userExchangeVip";
    private static final String ZB_SIGN_EXCHANGE_LIST = "api/hbusersign/getSignExchange";
    private static final String ZB_SET_SIGN_PUSH = "zbnew/user/set_sign_push";

    /**
     * setInterest sends an "interest" value. getHobby reads ZB_USER_GET_INTEREST. isPush sends
     * "id" and "push" to the switch path. getInterestResult forwards a map to the custom interest
     * path.
     */
    private static final String ZB_SET_INTEREST = "zbnew/user/set_interest";
    private static final String ZB_USER_GET_INTEREST = "zbnew/user/get_interest";
    private static final String ZB_CUSTOM_PUSH_SWITCH = "zbnew/custom/push_switch";
    private static final String ZB_CUSTOM_GET_INTEREST = "zbnew/custom/get_interest";


    /**
     * Update, count and delete paths for custom subscriptions. The old delete path and the new one
     * sit side by side for delCustom and delCustomNew.
     */
    private static final String ZB_UPDATE_CUSTOM_NEW = "api/hbcustom/updateCustom";
    private static final String ZB_CUSTOM_GET_CUSTOM_COUNT = "zbnew/custom/get_custom_count";
    private static final String ZB_DEL_CUSTOM = "zhaobiao/index/del_custom";
    private static final String ZB_DEL_CUSTOM_NEW = "api/hbcustom/deleteUserCustom";

    private static final String ZB_CUSTOM_RESULT_LIST = "zhaobiao/index/custom_list";
    private static final String ZB_CUSTOM_RESULT_LIST_NEW = "zbnew/custom/all";

    /**
     * Public, like ZB_GET_ONE_HOT. getCustomResultNewV2 posts to it through postWithCache.
     */
    public static final String ZB_CUSTOM_RESULT_LIST_NEW_V2 = "api/hbtender/getTenderByCustom";

    /**
     * This holds the same string as ZB_LIST_VIP below. getSearchListNew, which goes through
     * JavaApiHttpClient with HttpParams, and getListVIP, which goes through ApiHttpClient with a
     * plain map, therefore reach one endpoint.
     */
    private static final String ZB_GET_SEARCH_LIST_NEW = "api/hbtender/getTenderByCondition";

    private static final String ZB_LIST_VIP = "api/hbtender/getTenderByCondition";

    /**
     * Read by getListPPP, which wraps the caller's map in HttpParams before posting.
     */
    private static final String ZB_LIST_PPP = "api/hbtender/getpppByCondition";



    /**
     * Public path for getSearchTips, which sends a single "position" value.
     */
    public static final String ZB_SEARCH_TIPS = "zbnew/search/get_search_tips";

    private static final String ZB_GET_FIRM_HOT = "zbnew/company/hot_search";
    /**
     * VIP item list and detail paths, reached through JavaApiHttpClient by getSearchListNew1 and
     * getVipDetail(Map).
     */
    private static final String ZB_GET_SEARCH_LIST_VIP = "api/hbvipItem/getVipItemListTender";
    private static final String ZB_GET_SEARCH_LIST_VIP_DETAIL = "api/hbvipItem/getVipItemDetail";
    /**
     * Four ways to fetch a DetailEntity. The first two send the id under artId, the third under
     * "id", and the fourth sends a title instead of an id.
     */
    private static final String ZB_GET_DETAIL = "zhaobiao/index/detail";
    private static final String ZB_GET_DETAIL_NEW = "zbnew/index/detail";
    private static final String ZB_GET_DETAIL_NEW2 ="api/hbtender/getVipTenderDetail";
    private static final String ZB_GET_DETAIL_TITLE = "zbnew/index/get_detail_by_title";

    private static final String ZB_LIST_GOV = "zbnew/article/art_detail";

    /**
     * getVipDetail(String) and getPPPDetail send the id under artId to these paths. clickSearch
     * sends a "type" value to the click path, and setShield posts with no parameters.
     */
    private static final String ZB_GET_VIP_DETAIL = "zbnew/article/get_vip_detail";
    private static final String ZB_GET_PPP_DETAIL = "zbnew/article/get_ppp_detail";
    private static final String ZB_SET_SEARCH_CLICK = "zbnew/search/search_click";
    private static final String ZB_SET_SHIELD = "zbnew/search/shield";



    /**
     * getArtList posts catid and page to the list path. getArtDetail sends "id" through HttpParams
     * to the detail path.
     */
    private static final String ZB_ART_LIST = "api/hbpush/consultingList";
    private static final String ZB_ART_DETAIL = "api/hbpush/consultingInfo";

    /**
     * Built-project paths. getBuiltList goes through JavaApiHttpClient, while getBuiltCondition
     * and getBuiltDetail go through ApiHttpClient.
     */
    private static final String ZB_GET_BUILT_LIST = "api/hbPlanBuild/getList";
    private static final String ZB_GET_BUILT_LIST_CONDITION = "zbnew/article/condition";
    private static final String ZB_GET_BUILT_LIST_DETAIL = "api/hbPlanBuild/getDetail";


    /**
     * Shared parameter key for the four detail calls that identify an item by "art_id". The field
     * is not final, so assigning it changes the key for all four calls at once.
     */
    private static String artId = "art_id";


    /**
     * Declared next to getGoverPurchByCondition, the only method that uses it.
     */
    private static final String GETGOVERPURCH = "api/hbgoverpurch/getGoverPurchByCondition";
    /**
     * Passes the caller's map straight to JavaApiHttpClient. Procurement results arrive as a
     * BiddingProcurementEntity.
     */
    public static void getGoverPurchByCondition(Map<String, String> map, final BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, boolean showDialog) {
        JavaApiHttpClient.post(GETGOVERPURCH,map, callback, tag, showDialog);
    }


    //数据分析
    public static void insertSearchClickLog(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        // Posts the caller's map to the click-log path. The Void response type means no payload is
        // expected.
        JavaApiHttpClient.post(INSERTSEARCHCLICK,map, callback, tag, showDialog);
    }

    /**
     * The id is wrapped in an OkGo HttpParams under key "id" rather than a HashMap, which selects
     * JavaApiHttpClient's HttpParams overload.
     */
    public static void updateUserCustomTime(String id, final BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        JavaApiHttpClient.post(ZB_GET_CUSTOM_UPDATE_USER,params, callback, tag, showDialog);
    }


    /**
     * Hands the file list itself to JavaApiHttpClient, so building the multipart body is left to
     * that client. The callback expects a list of NetImageEntity.
     */
    public static void upLoadImages(List<File> imgPaths, final BaseCallback<BaseResponse<List<NetImageEntity>>> callback,
                                    Object tag, boolean showDialog) {
        JavaApiHttpClient.post(FILEUPLOAD,imgPaths, callback, tag, showDialog);
    }




    /**
     * Takes no request parameters. Only the callback, tag and showDialog flag travel with the
     * path.
     */
    public static void getNotice(final BaseCallback<BaseResponse<List<VBVEntity>>> callback,
                                 Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_NOTICE, callback, tag, showDialog);
    }



    /**
     * Uses the "zbnew" category path with no parameters and expects a list of CategoryEntity.
     */
    public static void getCateGory(final BaseCallback<BaseResponse<List<CategoryEntity>>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CATEGORY_NEW, callback, tag, showDialog);
    }

    /**
     * Posts to the user interest path with no parameters and expects a list of InterestEntity.
     */
    public static void getHobby(final BaseCallback<BaseResponse<List<InterestEntity>>> callback,
                                Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_USER_GET_INTEREST, callback, tag, showDialog);
    }

    /**
     * Sends only the page string. For example, page "2" becomes the single entry page=2 on the
     * older home-list path.
     */
    public static void getHomeList(String page, final BaseCallback<BaseResponse<List<TenderEntity>>> callback,
                                   Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        ApiHttpClient.post(ZB_GET_HOME_LIST, map, callback, tag, showDialog);
    }

    /**
     * Sends the typed text under "word" and expects a plain list of strings back.
     */
    public static void getAssicuateList( String word, final BaseCallback<BaseResponse<List<String>>> callback,
                                   Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("word", word);
        ApiHttpClient.post(ZB_GET_COMPANY_ASSOCIATE, map, callback, tag, showDialog);
    }

    /**
     * Builds a five-entry map from the arguments. For example, ("1", c, t, m, s) yields page=1,
     * city=c, type=t, money=m, time=s. A null argument is still stored, because HashMap accepts
     * null values.
     */
    public static void getHomeListNew(String page, final String city
            , final String type, String money, String time,
                                      final BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("city", city);
        map.put("type", type);
        map.put("money", money);
        map.put("time", time);

        ApiHttpClient.post(ZB_GET_HOME_LIST_NEW, map, callback, tag, showDialog);
    }


    /**
     * Overloads getHomeList by first-argument type: a Map picks this version and the newer path,
     * and a String picks the page-only version and the older path.
     */
    public static void getHomeList(Map<String, String> map,
                                   final BaseCallback<BaseResponse<List<TenderEntity>>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_HOME_LIST_NEW, map, callback, tag, showDialog);
    }

    public static void getHomeListCache(String page, final String city
            , final String type, String money,
                                        final BaseCallback<BaseResponse<List<TenderEntity>>> callback, Object tag,
                                        boolean showDialog) {
        Map map = new HashMap();
        map.put("page", page);
        map.put("city", city);
        map.put("type", type);
        map.put("money", money);

    }

    /**
     * The id goes under the artId key, "art_id" unless that field has been reassigned.
     * getNoticeDetailNew below differs only in its path.
     */
    public static void getNoticeDetail(String id, final BaseCallback<BaseResponse<DetailEntity>> callback,
                                       Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put(artId, id);
        ApiHttpClient.post(ZB_GET_DETAIL, map, callback, tag, showDialog);
    }


    public static void getNoticeDetailNew(String id, final BaseCallback<BaseResponse<DetailEntity>> callback,
                                          Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put(artId, id);
        ApiHttpClient.post(ZB_GET_DETAIL_NEW, map, callback, tag, showDialog);
    }

    /**
     * Unlike the two art_id variants above, this one keys the id as "id".
     */
    public static void getNoticeDetailNewV2(String id, final BaseCallback<BaseResponse<DetailEntity>> callback,
                                            Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiHttpClient.post(ZB_GET_DETAIL_NEW2, map, callback, tag, showDialog);
    }


    public static void getNoticeDetailTitle(String title, final BaseCallback<BaseResponse<DetailEntity>> callback,
                                            Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        ApiHttpClient.post(ZB_GET_DETAIL_TITLE, map, callback, tag, showDialog);
    }

    /**
     * Sends the token as an ordinary map entry next to the id, so the caller must supply it.
     */
    public static void noticeBidShare(String id, String token, final BaseCallback<BaseResponse<Void>> callback,
                                      Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        ApiHttpClient.post(ZB_GET_BID_SHARE, map, callback, tag, showDialog);
    }


    /**
     * The int page number is turned into text by concatenation, so 3 is sent as "3" under "pageNo"
     * rather than "page".
     */
    public static void getUserShareList(int pageNo, final BaseCallback<BaseResponse<List<ShareBidEntity>>> callback,
                                        Object tag, boolean showDialog) {
        Map map = new HashMap();
        map.put("pageNo", pageNo + "");
        ApiHttpClient.post(ZB_USER_GET_USER_SHARE_LIST, map, callback, tag, showDialog);
    }


    /**
     * The caller's map is forwarded as given, so the caller sets the keys the endpoint needs.
     */
    public static void setFollow(Map<String, String> map,
                                 final BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SET_ATTENTION, map, callback, tag, showDialog);
    }

    public static void setFollowNew(Map<String, String> map,
                                 final BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SET_ATTENTION_NEW, map, callback, tag, showDialog);
    }

    public static void setBuildFollow(Map<String, String> map,
                                 final BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SET_ARTICLE_TENDER_ATTENTION_NEW, map, callback, tag, showDialog);
    }

    public static void getFollowList(final BaseCallback<BaseResponse<List<TenderEntity>>> callback,
                                     Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ATTENTION_LIST, callback, tag, showDialog);
    }

    public static void getFollowListNew(final BaseCallback<BaseResponse<List<TenderEntity>>> callback,
                                        Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ATTENTION_LIST_NEW, callback, tag, showDialog);
    }

    /**
     * Forwards a caller map and expects a BaseBuiltEntity, the same wrapper type that getBuiltList
     * returns.
     */
    public static void getBuildFollowList(Map<String, String> map,
                                          final BaseCallback<BaseResponse<BaseBuiltEntity>> callback,
                                          Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ARTICLE_TENDER_ATTENTION_LIST, map, callback, tag, showDialog);
    }


    /**
     * A raw Map holds the type and the page, with the page converted to text. For example, page 1
     * with type "a" sends type=a, page=1.
     */
    public static void getFollowBidList(int page, String type,final BaseCallback<BaseResponse<BidFollowEntity>> callback,
                                     Object tag, boolean showDialog) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("page", page+"");
        ApiHttpClient.post(ZB_GET_ATTENTION_LIST_BID, map, callback, tag, showDialog);
    }

    /**
     * A parameterless post to the bid-type path that returns a list of strings.
     */
    public static void getBidTypeList(final BaseCallback<BaseResponse<List<String>>> callback,
                                        Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ATTENTION_LIST_TYPE, callback, tag, showDialog);
    }

    public static void getHotList(final BaseCallback<BaseResponse<List<String>>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_HOT_LIST, callback, tag, showDialog);
    }

    /**
     * The newer hot-word call returns HotWordEntity objects instead of the plain strings that
     * getHotList returns.
     */
    public static void getHotListNew(final BaseCallback<BaseResponse<List<HotWordEntity>>> callback,
                                     Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_HOT_LIST_NEW, callback, tag, showDialog);
    }

    /**
     * Posts to the add-search-word path and expects a list of strings back.
     */
    public static void getHistoryList(Map<String, String> map,
                                      final BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_HISTORY_LIST_NEW, map, callback, tag, showDialog);
    }

    public static void getHistorySearch(Map<String, String> map ,
                                        final BaseCallback<BaseResponse<HistorySearchEntity>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_HISTORY_SEARCH, map, callback, tag, showDialog);
    }


    /**
     * The caller's map decides which search words the delete path receives.
     */
    public static void clearHistory(Map<String, String> map,
                                    final BaseCallback<BaseResponse<Void>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CLEAR_HISTORY_NEW, map, callback, tag, showDialog);
    }
    //搜索条件
    public static void getSearchCond(final BaseCallback<BaseResponse<CondEntity>> callback,
                                     Object tag, boolean showDialog) {
        // A parameterless post that expects a CondEntity.
        ApiHttpClient.post(ZB_GET_SEARCH_COND, callback, tag, showDialog);

    }


    /**
     * The older search path, reached through ApiHttpClient and answered with a SearchReusltEntity.
     */
    public static void getSearchList(Map<String, String> map,
                                     final BaseCallback<BaseResponse<SearchReusltEntity>> callback, Object tag, boolean showDialog)
    {
        ApiHttpClient.post(ZB_GET_SEARCH_LIST, map, callback, tag, showDialog);
    }


    public static void getSearchListNew(Map<String, String> map,
                                        final BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, boolean showDialog)
    {
        // params.put(map) copies every map entry into the HttpParams, so later changes to the
        // caller's map do not reach this request.
        HttpParams params = new HttpParams();
        params.put(map);
        JavaApiHttpClient.post(ZB_GET_SEARCH_LIST_NEW, params, callback, tag, showDialog);
    }

    /**
     * Gives the raw map to JavaApiHttpClient without converting it to HttpParams. This relies on
     * that client's Map overload.
     */
    public static void getSearchListNew1(Map<String, String> map,
                                        final BaseCallback<BaseResponse<DatabaseParentEntity<BidVipListEntity>>> callback, Object tag, boolean showDialog)
    {
        JavaApiHttpClient.post(ZB_GET_SEARCH_LIST_VIP, map, callback, tag, showDialog);
    }

    /**
     * Overloads getVipDetail(String). A Map argument picks this JavaApiHttpClient call on the VIP
     * item path, and a String picks the ApiHttpClient call on the article path.
     */
    public static void getVipDetail(Map<String, String> map,
                                        final BaseCallback<BaseResponse<BidVipDetailEntity>> callback, Object tag, boolean showDialog)
    {
        JavaApiHttpClient.post(ZB_GET_SEARCH_LIST_VIP_DETAIL, map, callback, tag, showDialog);
    }

    /**
     * Same path as getCustomListNew1. The two differ only in whether the callback parses a list of
     * CustomEntity or of TenderEntity.
     */
    public static void getCustomListNew(final BaseCallback<BaseResponse<List<CustomEntity>>> callback,
                                        Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_CUSTOM_LIST_NEW, callback, tag, showDialog);
    }

    public static void getCustomListNew1(final BaseCallback<BaseResponse<List<TenderEntity>>> callback,
                                        Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_CUSTOM_LIST_NEW, callback, tag, showDialog);
    }


    /**
     * The older custom list, parsed as CustomGrandfatherEntity items.
     */
    public static void getCustomList(final BaseCallback<BaseResponse<List<CustomGrandfatherEntity>>> callback,
                                     Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_CUSTOM_LIST, callback, tag, showDialog);
    }

    public static void setAddCustom(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback,
                                    Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ADD_CUSTOM, map, callback, tag, showDialog);
    }

    /**
     * The newer add path, which takes a caller map and returns no payload.
     */
    public static void setAddCustomNew(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback,
                                       Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ADD_CUSTOM_NEW, map, callback, tag, showDialog);
    }
    /**
     * Despite its set prefix, this posts to the getCustom path and expects one TenderEntity back.
     */
    public static void setCustomNew(Map<String, String> map, final BaseCallback<BaseResponse<TenderEntity>> callback,
                                       Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_CUSTOM_NEW, map, callback, tag, showDialog);
    }
    /**
     * 修改计数
     *
     * @param map
     * @param callback
     * @param tag
     * @param showDialog
     */
    public static void updateCustom(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback,
                                    Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_UPDATE_CUSTOM, map, callback, tag, showDialog);
    }

    /**
     * The newer update call returns the updated CustomEntity, where updateCustom above returns
     * nothing.
     */
    public static void updateCustomNew(Map<String, String> map, final BaseCallback<BaseResponse<CustomEntity>> callback,
                                    Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_UPDATE_CUSTOM_NEW, map, callback, tag, showDialog);
    }
    /**
     * / 重新计数
     *
     * @param map
     * @param callback
     * @param tag
     * @param showDialog
     */
    public static void getCustomCount(Map<String, String> map, final BaseCallback<BaseResponse<CustomCountEntity>> callback,
                                      Object tag, boolean showDialog) {
        // Forwards the map to the custom-count path and reads a CustomCountEntity.
        ApiHttpClient.post(ZB_CUSTOM_GET_CUSTOM_COUNT, map, callback, tag, showDialog);
    }

    /**
     * delCustom and delCustomNew differ only in path. Both forward the caller's map unchanged.
     */
    public static void delCustom(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback,
                                 Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_DEL_CUSTOM, map, callback, tag, showDialog);
    }


    public static void delCustomNew(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback,
                                 Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_DEL_CUSTOM_NEW, map, callback, tag, showDialog);
    }

    /**
     * The older and newer custom-result paths both return a list of TenderEntity.
     */
    public static void getCustomResult(Map<String, String> map, final BaseCallback<BaseResponse<List<TenderEntity>>> callback,
                                       Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CUSTOM_RESULT_LIST, map, callback, tag, showDialog);
    }

    public static void getCustomResultNew(Map<String, String> map, final BaseCallback<BaseResponse<List<TenderEntity>>> callback,
                                          Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CUSTOM_RESULT_LIST_NEW, map, callback, tag, showDialog);
    }

    /**
     * The cache key comes between tag and showDialog, unlike most methods, and is passed to
     * ApiHttpClient.postWithCache.
     */
    public static void getCustomResultNewV2(Map<String, String> map, final BaseCallback<BaseResponse<BiddingProcurementEntity>> callback,
                                            Object tag , String key,boolean showDialog) {
        ApiHttpClient.postWithCache(ZB_CUSTOM_RESULT_LIST_NEW_V2, map, callback, tag,key,showDialog);
    }


    public static void getInterestResult(Map<String, String> map, final BaseCallback<BaseResponse<RecommendEntity>> callback,
                                         Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CUSTOM_GET_INTEREST, map, callback, tag, showDialog);
    }

    /**
     * Forwards a map to the email-export path. The callback is typed for a RecommendEntity.
     */
    public static void exportEmail(Map<String, String> map, final BaseCallback<BaseResponse<RecommendEntity>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CUSTOM_EXPORT, map, callback, tag, showDialog);
    }

    /**
     * Builds a two-entry map. For example, id "5" and push "1" send id=5, push=1 to the
     * push-switch path.
     */
    public static void isPush(String id, String push, final BaseCallback<BaseResponse<List<CustomEntity>>> callback,
                              Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("push", push);
        ApiHttpClient.post(ZB_CUSTOM_PUSH_SWITCH, map, callback, tag, showDialog);
    }

    /**
     * getAllCity and getAllCity1 take no parameters and differ in path and response shape.
     */
    public static void getAllCity(final BaseCallback<BaseResponse<AllEntity>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ALL_CITY, callback, tag, showDialog);
    }

    public static void getAllCity1(final BaseCallback<BaseResponse<List<CityEntity>>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ALL_CITY1, callback, tag, showDialog);
    }

    /**
     * getTenderParameter and getIssuedTenderParameter post no parameters.
     */
    public static void getTenderParameter( final BaseCallback<BaseResponse<TenderTypeEntity>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GONGGAO, callback, tag, showDialog);
    }

    public static void getIssuedTenderParameter( final BaseCallback<BaseResponse<TenderTypeEntity>> callback,
                                           Object tag, boolean showDialog) {
        ApiHttpClient.post(GETISSUEDTENDERPARAMETER, callback, tag, showDialog);
    }
    /**
     * Forwards a map to the custom info path and expects one CustomEntity.
     */
    public static void getCustomInfo(Map<String, String> map, final BaseCallback<BaseResponse<CustomEntity>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CUSTOM_GET_INFO, map, callback, tag, showDialog);
    }

    /**
     * Sends city, page and type. getFindList adds time and word on the find path and parses the
     * same RecommendEntity.
     */
    public static void getRecommend(String page, String city, String type, final BaseCallback<BaseResponse<RecommendEntity>> callback,
                                    Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("page", page);
        map.put("type", type);
        ApiHttpClient.post(ZB_GET_RECOMMEND, map, callback, tag, showDialog);
    }

    public static void getFindList(String page, String city, String time, String type, String word,
                                   final BaseCallback<BaseResponse<RecommendEntity>> callback, Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("page", page);
        map.put("time", time);
        map.put("type", type);
        map.put("word", word);
        ApiHttpClient.post(ZB_GET_FIND, map, callback, tag, showDialog);
    }

    /**
     * A parameterless post returning a list of interest strings.
     */
    public static void getInterest(final BaseCallback<BaseResponse<List<String>>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_INTEREST, callback, tag, showDialog);
    }

    public static void setInterest(String interest, final BaseCallback<BaseResponse<Void>> callback,
                                   Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("interest", interest);
        ApiHttpClient.post(ZB_SET_INTEREST, map, callback, tag, showDialog);
    }

    /**
     * Sends one "push" entry to the sign-push path.
     */
    public static void setSignPush(String push, final BaseCallback<BaseResponse<Void>> callback,
                                   Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("push", push);
        ApiHttpClient.post(ZB_SET_SIGN_PUSH, map, callback, tag, showDialog);
    }


    /**
     * Reads sign state with no parameters. The two setters below return the same SignEntity type.
     */
    public static void getSignInfo(final BaseCallback<BaseResponse<SignEntity>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_SIGN_INFO, callback, tag, showDialog);
    }

    public static void setSign(Map<String, String> map, final BaseCallback<BaseResponse<SignEntity>> callback,
                               Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SET_SIGN, map, callback, tag, showDialog);
    }

    public static void setSignNew(Map<String, String> map, final BaseCallback<BaseResponse<SignEntity>> callback,
                               Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SET_SIGN_NEW, map, callback, tag, showDialog);
    }

    /**
     * Parses a list of UserSignPackage.DataBean, a nested type of UserSignPackage.
     */
    public static void getSignPackage(final BaseCallback<BaseResponse<List<UserSignPackage.DataBean>>> callback,
                               Object tag, boolean showDialog) {
        ApiHttpClient.post(GETSIGNPACKAGE, callback, tag, showDialog);
    }


    public static void getSignPak(final BaseCallback<BaseResponse<List<ExchangeEntity>>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_SIGN_PAK, callback, tag, showDialog);
    }


    /**
     * Sends the chosen package id under the key "pakId".
     */
    public static void signExchange(String pakId, final BaseCallback<BaseResponse<Void>> callback,
                                    Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("pakId", pakId);
        ApiHttpClient.post(ZB_SIGN_EXCHANGE, map, callback, tag, showDialog);
    }

    /**
     * Sends only the page string and parses the exchange records into an ExRecordEntity.
     */
    public static void getSignExchangeList(String page, final BaseCallback<BaseResponse<ExRecordEntity>> callback,
                                           Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        ApiHttpClient.post(ZB_SIGN_EXCHANGE_LIST, map, callback, tag, showDialog);
    }


    /**
     * Forwards the map and parses a DatabaseParentEntity that wraps BannerEntity items.
     */
    public static void getBanner(Map<String, String> map, final BaseCallback<BaseResponse<DatabaseParentEntity<BannerEntity>>> callback,
                                 Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_BANNER, map, callback, tag, showDialog);
    }

    /**
     * The ticket list takes no parameters. getTicek below forwards a map and expects a single
     * MyRedEntity.
     */
    public static void getTicekList(final BaseCallback<BaseResponse<List<MyRedEntity>>> callback, Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_TICEK_LIST, callback, tag, showDialog);
    }

    public static void getTicek(Map<String, String> map, final BaseCallback<BaseResponse<MyRedEntity>> callback,
                                Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_TICEK, map, callback, tag, showDialog);
    }


    /**
     * A parameterless post for the find page's top conditions, parsed as a list of FindEntity.
     */
    public static void getFindTop(final BaseCallback<BaseResponse<List<FindEntity>>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_FIND_TOP, callback, tag, showDialog);
    }

    /**
     * 需求发布
     *
     * @param content
     * @param imgList
     * @param callback
     * @param tag
     * @param showDialog
     */
    public static void pushDemand(String content, String imgList, String type, String title,
                                  String area, String contact, String industry, String name,
                                  final BaseCallback<BaseResponse<Void>> callback,
                                  Object tag, boolean showDialog) {
        // Eight named arguments become map entries. imgList is sent as "img_list", and the rest
        // use their own names as keys.
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("img_list", imgList);
        map.put("type", type);
        map.put("area", area);
        map.put("contact", contact);
        map.put("industry", industry);
        map.put("name", name);
        ApiHttpClient.post(ZB_RQM_PUSH, map, callback, tag, showDialog);
    }

    /**
     * Same path as the eight-argument overload, but the caller chooses every key.
     */
    public static void pushDemand(Map<String, String> map,final BaseCallback<BaseResponse<Void>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_RQM_PUSH, map, callback, tag, showDialog);
    }

    /**
     * 需求列表
     *
     * @param page
     * @param callback
     * @param tag
     * @param showDialog
     */
    public static void getDemandList(int page, String area, final BaseCallback<BaseResponse<List<DemandEntity>>> callback,
                                     Object tag, boolean showDialog) {
        // The area argument is sent under the key "type", and the int page is sent as text. For
        // example, page 2 and area "x" give page=2, type=x.
        Map map = new HashMap();
        map.put("page", page + "");
        map.put("type", area);
        ApiHttpClient.post(ZB_GET_DEMAND_LIST, map, callback, tag, showDialog);
    }

    public static void getDemandDetail(String id, final BaseCallback<BaseResponse<DemandEntity>> callback,
                                       Object tag, boolean showDialog) {
        Map map = new HashMap();
        // Because id is already a String, adding "" changes nothing except a null id, which
        // becomes the literal text "null".
        map.put("id", id + "");
        ApiHttpClient.post(ZB_GET_DEMAND_DETAIL, map, callback, tag, showDialog);
    }

    public static void getDemandComment(String id, final BaseCallback<BaseResponse<List<ReplyEntity>>> callback,
                                        Object tag, boolean showDialog) {
        // getDemandComment sends "id" to the zbnew comment path and returns a list of ReplyEntity.
        Map map = new HashMap();
        map.put("id", id + "");
        ApiHttpClient.post(ZB_GET_DEMAND_COMMENT, map, callback, tag, showDialog);
    }

    public static void delDemandComment(String commentId, final BaseCallback<BaseResponse<Void>> callback,
                                        Object tag, boolean showDialog) {
        // Deletion uses the key "commentId", while getCommentDetail below sends "comment_id".
        Map map = new HashMap();
        map.put("commentId", commentId + "");
        ApiHttpClient.post(ZB_DEL_DEMAND_COMMENT, map, callback, tag, showDialog);
    }

    public static void getCommentDetail(int commentId, final BaseCallback<BaseResponse<ReplyEntity>> callback,
                                        Object tag, boolean showDialog) {
        // The int commentId becomes text, so 42 is sent as comment_id=42.
        Map map = new HashMap();
        map.put("comment_id", commentId + "");
        ApiHttpClient.post(ZB_GET_COMMENT_DETAIL, map, callback, tag, showDialog);
    }

    /**
     * Comment content travels in the caller's map to the hbRequirement comments path.
     */
    public static void sendComment(Map<String, String> map, final BaseCallback<BaseResponse<Void>> callback,
                                   Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SEND_COMMENT, map, callback, tag, showDialog);
    }

    /**
     * A parameterless post to the shield path.
     */
    public static void setShield(final BaseCallback<BaseResponse<Void>> callback,
                                 Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_SET_SHIELD, callback, tag, showDialog);

    }

    /**
     * Sends a single "type" entry to the search-click path.
     */
    public static void clickSearch(String type, final BaseCallback<BaseResponse<Void>> callback,
                                   Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        ApiHttpClient.post(ZB_SET_SEARCH_CLICK, map, callback, tag, showDialog);
    }

    /**
     * Sends custom_id and type to the custom log path. The order of put calls does not affect the
     * HashMap.
     */
    public static void addLog(String type, String customId, final BaseCallback<BaseResponse<Void>> callback,
                              Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("custom_id", customId);
        map.put("type", type);
        ApiHttpClient.post(ZB_ADD_LOG, map, callback, tag, showDialog);
    }

    /**
     * Sends the position as the only parameter and parses a TipsEntity.
     */
    public static void getSearchTips(String position, final BaseCallback<BaseResponse<TipsEntity>> callback,
                                     Object tag, boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("position", position);
        ApiHttpClient.post(ZB_SEARCH_TIPS, map, callback, tag, showDialog);
    }

    /**
     * A parameterless post to the "get_all" path, parsed as a CountEntity.
     */
    public static void getAll(final BaseCallback<BaseResponse<CountEntity>> callback,
                              Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_ALL, callback, tag, showDialog);
    }

    /**
     * Custom hot words come back as plain strings.
     */
    public static void getHotWord(final BaseCallback<BaseResponse<List<String>>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_CUSTOM_HOT_WORD, callback, tag, showDialog);
    }

    /**
     * The page is turned into text and sent to the custom-hot path, whose constant name says
     * interest-recommend. The result is a CustomHotEntity.
     */
    public static void getRecommendInterest(int page, final BaseCallback<BaseResponse<CustomHotEntity>> callback,
                                            Object tag, boolean showDialog) {
        Map map = new HashMap();
        map.put("page", page + "");
        ApiHttpClient.post(ZB_INTEREST_RECOM_HOT, map, callback, tag, showDialog);
    }


    /**
     * Sends catid and the page as text, and parses a DatabaseParentEntity of NewsEntity.
     */
    public static void getArtList(String catid, int page, final BaseCallback<BaseResponse<DatabaseParentEntity<NewsEntity>>> callback,
                                  Object tag, boolean showDialog) {
        Map map = new HashMap();
        map.put("catid", catid);
        map.put("page", page + "");
        ApiHttpClient.post(ZB_ART_LIST, map, callback, tag, showDialog);
    }


    public static void getArtDetail(String id, final BaseCallback<BaseResponse<ArtDetailEntity>> callback,
                                    Object tag, boolean showDialog) {
        // The detail id goes into HttpParams, which selects JavaApiHttpClient's HttpParams
        // overload.
        HttpParams map = new HttpParams();
        map.put("id", id);
        JavaApiHttpClient.post(ZB_ART_DETAIL, map, callback, tag, showDialog);
    }


    /**
     * Copies the map into HttpParams the same way getSearchListNew does, but targets the PPP path.
     */
    public static void getListPPP(Map<String, String> map, final BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, boolean showDialog)
    {
        HttpParams params = new HttpParams();
        params.put(map);
        JavaApiHttpClient.post(ZB_LIST_PPP, params, callback, tag, showDialog);
    }

    /**
     * Also copies the map into HttpParams, then parses a BaseBuiltEntity from the built-project
     * list path.
     */
    public static void getBuiltList(Map<String, String> map, final BaseCallback<BaseResponse<BaseBuiltEntity>> callback, Object tag, boolean showDialog)
    {
        HttpParams params = new HttpParams();
        params.put(map);
        JavaApiHttpClient.post(ZB_GET_BUILT_LIST, params, callback, tag, showDialog);
    }

    /**
     * Built-project filter conditions, fetched with no parameters and parsed into an AllEntity,
     * the same type getAllCity returns.
     */
    public static void getBuiltCondition(final BaseCallback<BaseResponse<AllEntity>> callback,
                                         Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_BUILT_LIST_CONDITION, callback, tag, showDialog);
    }

    /**
     * Unlike getBuiltList, this forwards the plain map through ApiHttpClient.
     */
    public static void getBuiltDetail(Map<String, String> map, final BaseCallback<BaseResponse<BuiltDetailEntity>> callback, Object tag, boolean showDialog)
    {
        ApiHttpClient.post(ZB_GET_BUILT_LIST_DETAIL, map, callback, tag, showDialog);
    }



    /**
     * Posts to the same path string as getSearchListNew, but with the plain map through
     * ApiHttpClient.
     */
    public static void getListVIP(Map<String, String> map, final BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, boolean showDialog)
    {
        ApiHttpClient.post(ZB_LIST_VIP, map, callback, tag, showDialog);
    }


    /**
     * Builds an art_id map and uses the article VIP path, which differs from the Map overload
     * above.
     */
    public static void getVipDetail(String id, final BaseCallback<BaseResponse<VipDetailEntity>> callback, Object tag, boolean showDialog)
    {
        Map<String, String> map = new HashMap<>();
        map.put(artId, id);
        ApiHttpClient.post(ZB_GET_VIP_DETAIL, map, callback, tag, showDialog);
    }

    /**
     * Same art_id pattern as getVipDetail(String), on the PPP detail path.
     */
    public static void getPPPDetail(String id, final BaseCallback<BaseResponse<PPPDetailEntity>> callback, Object tag, boolean showDialog)
    {
        Map<String, String> map = new HashMap<>();
        map.put(artId, id);
        ApiHttpClient.post(ZB_GET_PPP_DETAIL, map, callback, tag, showDialog);
    }


    /**
     * Passes cacheKey to postWithCache in the same position as getCustomResultNewV2.
     */
    public static void getHomeHot(Map<String, String> map ,
                                  final BaseCallback<BaseResponse<DatabaseParentEntity<HotWordEntity>>> callback,
                                  Object tag, String cacheKey,boolean showDialog) {
        ApiHttpClient.postWithCache(ZB_GET_ONE_HOT, map, callback, tag,cacheKey, showDialog);
     }





    /**
     * Company hot searches, fetched with no parameters and parsed as HotWordEntity items.
     */
    public static void getFirmHot(final BaseCallback<BaseResponse<List<HotWordEntity>>> callback,
                                  Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_FIRM_HOT, callback, tag, showDialog);
    }


    /**
     * A parameterless post that returns a list of DelayRecordEntity.
     */
    public static void getBuyRecordOff(final BaseCallback<BaseResponse<List<DelayRecordEntity>>> callback,
                                       Object tag, boolean showDialog) {
        ApiHttpClient.post(ZB_GET_BUY_RECORD_OFF, callback, tag, showDialog);
    }
}
