/*
 * Maps the app's remote features to relative endpoint paths, held in string constants, and gives
 * one static void method per request, so callers never assemble a URL. Each method builds its
 * parameters from one of four sources: the caller's Map as given, that Map copied into an OkGo
 * HttpParams, a small HashMap filled from typed arguments, or nothing at all. It then hands them,
 * with the callback, tag and cancel flag, to ApiHttpClient or JavaApiHttpClient, adding a cache
 * key for two methods. Results reach the caller only through the callback, typed by the
 * BaseResponse generic. No instance state exists, and several path constants serve more than one
 * method that expects a different response type.
 */
package com.torvelix.droid.api.remote;

import com.lzy.okgo.model.HttpParams;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.api.helper.JavaApiHttpClient;
import com.torvelix.droid.model.entity.AchievementListEntity;
import com.torvelix.droid.model.entity.AnnualListEntity;
import com.torvelix.droid.model.entity.ArchitectBean;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.BrandNoticeEntity;
import com.torvelix.droid.model.entity.CertificateEntity;
import com.torvelix.droid.model.entity.CircleMessageEntity;
import com.torvelix.droid.model.entity.CompanyIcbcDetailEntity;
import com.torvelix.droid.model.entity.CompanyTenderEntity;
import com.torvelix.droid.model.entity.CompanyTenderEntity1;
import com.torvelix.droid.model.entity.CustomParentEntity;
import com.torvelix.droid.model.entity.DatabaseArchitectEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.FieldEntity;
import com.torvelix.droid.model.entity.FirmAnnualDetailEntity;
import com.torvelix.droid.model.entity.FirmAppEntity;
import com.torvelix.droid.model.entity.FirmBlacklistEntity;
import com.torvelix.droid.model.entity.FirmBranchEntity;
import com.torvelix.droid.model.entity.FirmBrandProcessEntity;
import com.torvelix.droid.model.entity.FirmBrokenpromisesEntity;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.FirmCateEntity1;
import com.torvelix.droid.model.entity.FirmChangeRecordEntity;
import com.torvelix.droid.model.entity.FirmCreditratingEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity1;
import com.torvelix.droid.model.entity.FirmDetailInfo;
import com.torvelix.droid.model.entity.FirmDetailInfo1;
import com.torvelix.droid.model.entity.FirmEndcaseEntity;
import com.torvelix.droid.model.entity.FirmExecutedpersonEntity;
import com.torvelix.droid.model.entity.FirmFollowEntity;
import com.torvelix.droid.model.entity.FirmJudicialInquiryEntity;
import com.torvelix.droid.model.entity.FirmLimithighEntity;
import com.torvelix.droid.model.entity.FirmMainEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.FirmPermitEntity;
import com.torvelix.droid.model.entity.FirmRecruitEntity;
import com.torvelix.droid.model.entity.FirmResultsEntity;
import com.torvelix.droid.model.entity.FirmTelecomEntity;
import com.torvelix.droid.model.entity.FirmWeiboEntity;
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.model.entity.HbCricleEntity;
import com.torvelix.droid.model.entity.IcbcDetailEntity;
import com.torvelix.droid.model.entity.InvestmentEntity;
import com.torvelix.droid.model.entity.LawsuitDateilEntity;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.model.entity.MapPakListEntity;
import com.torvelix.droid.model.entity.MySupplyDemandEntity;
import com.torvelix.droid.model.entity.NearbySupplyEntity;
import com.torvelix.droid.model.entity.OptimizationEntity;
import com.torvelix.droid.model.entity.PayOrderEntity;
import com.torvelix.droid.model.entity.PunishDetailEntity;
import com.torvelix.droid.model.entity.QueryFirmEntity;
import com.torvelix.droid.model.entity.QueryGovbidEntity;
import com.torvelix.droid.model.entity.QueryStaffEntity;
import com.torvelix.droid.model.entity.RecommendInitEntity;
import com.torvelix.droid.model.entity.ResultsDetailEntity;
import com.torvelix.droid.model.entity.ResultsDetailEntity1;
import com.torvelix.droid.model.entity.RiskScanEntity;
import com.torvelix.droid.model.entity.SearchHomeEntity;
import com.torvelix.droid.model.entity.StaffDetailEntity;
import com.torvelix.droid.model.entity.StringEntity;
import com.torvelix.droid.model.entity.TermDetailEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Silences every warning category for the whole class, including the raw-type Map locals used by
 * the paging and search builders further down.
 */
@SuppressWarnings("ALL")
public class QueryApi {
    /**
     * Paths are relative strings with no leading slash and are passed to the clients exactly as
     * written. This first block is read only by the address-book, customer and phone methods near
     * the end of the class.
     */
    private static final String GETADDRESSBOOKLIST = "api/user/addressBookList";//通讯录
    private static final String GETWILLCALLPHONE = "api/user/getWillCallPhone";//实时电话
    private static final String GETCUSTOMERLIST = "api/user/customerList";//我的客户
    private static final String GETPHONELOGLIST = "api/user/phoneLogList";//被拨打的电话号码
    /**
     * Unlike its neighbours this path starts at user/ instead of api/. It is posted by
     * saveSjbaddLog with a one-entry map.
     */
    private static final String GETUSERSJBCLICK = "user/sjbClick/addLog";//手机拨打电话

    /**
     * Public. Twelve getEndCaseByCompanyName variants post to this one path through the same
     * client. Path and client are identical, so only the params map can vary between those
     * requests; the callback type just fixes the parsing target.
     */
    public static final String GETENDCASEBYCOMPANY = "api/hbCompany/getEndCaseByCompanyName";//司法风险

    /**
     * Public. getQRInfo posts it without parameters, and its callback expects a StringEntity.
     */
    public static final String GETQRINFO = "api/wechat/getQRInfo";//应用分享

    /**
     * Posted by both getQueryFirmList and getQueryFirmSearch with the same argument shape and the
     * same QueryFirmEntity response, so the two calls send identical requests for identical maps.
     */
    private static final String QGETFIRMLIST = "zbnew/company/get_list";//获取公司列表
    /**
     * Public. getQueryFirmListNew sends it through postWithCache and getQueryFirmSearchNew through
     * plain post; both parse into BiddingProcurementEntity.
     */
    public static final String QGETFIRMLISTNEW = "api/hbCompany/getCompanyList";//获取公司列表
    /**
     * Shared by getQueryStaffList and getQueryGovbidList. Both send page and type, and only the
     * callback type differs: QueryStaffEntity in one, QueryGovbidEntity in the other.
     */
    private static final String QGETLIST = "zbnew/company/index";//获取公司列表
    /**
     * getListByType posts here, and getListByTypeNew posts the next path; both expect an
     * ArchitectBean and forward the caller's map unchanged.
     */
    private static final String QGETLISTBYTYPE = "zbnew/company/get_list_by_type";//获取同类型列表

    private static final String QGETLISTBYTYPENEW = "zbnew/company/get_esList_by_type";//获取同类型列表
    /**
     * Detail path shared by getQueryStaffDetail and getQueryGovbidDetail. Each sends the id plus
     * the caller's menuType under the key type.
     */
    private static final String QGETQUERYDETAIL = "zbnew/company/get_detail";//或取政府公示详情
    /**
     * Posted by getQueryFirmDetail with a single company entry, and parsed into IcbcDetailEntity.
     */
    private static final String QGETQUERYFIRMDETAIL = "zbnew/company/get_detail_info";//或取公司相关疑似公司
    /**
     * getQueryCompanyDetail sends a one-entry id map here and expects FirmMainEntity.
     * getQueryCompanyDetailNew sends the same map to the next path and expects FirmMainV4Entity.
     */
    private static final String QGETQUERYCOMPANYDETAIL = "zbnew/company/get_company_detail";//或取公司详情
    private static final String QGETQUERYCOMPANYDETAILNEW = "zbnew/company/get_companyEs_detail";//或取公司详情
    /**
     * Used by correctionFirmError, whose callback is typed FirmMainEntity, the same type as the
     * id-based detail call above.
     */
    private static final String QGETQUERYCOMPANYERROR = "api/hbCompany/insertCompanyError";//公司纠错
    /**
     * Public. getFirmOtherDetailRecruit posts it with the caller's map and expects paged
     * FirmRecruitEntity records.
     */
    public static final String RECRUITLIST = "api/recruit/list";//招聘
    private static final String GETCOMPANYINFOMATION = "api/hbCompany/getCompanyInformation";//公司基本信息
    /**
     * Shared by getGetcompanyinfomationinfo and getGetcompanyinfomationinfo1. The two differ only
     * in parsing into FirmDetailInfo or FirmDetailInfo1.
     */
    private static final String GETCOMPANYINFO = "api/hbCompany/getCompanyOtherInfo";//公司基本信息
    /**
     * Posted by getcompanybranches, whose callback is typed with a bare FirmPermitEntity.
     */
    private static final String GETCOMPANYBRANCHES = "api/hbCompany/getCompanyBranchesDetail";//公司分支机构详情
    private static final String GETCOMMPDITYLIST = "api/hbCompany/getCommodityListByCompany";//公司商品详情
    private static final String GETBRANDSTAUS = "api/hbCompany/getCompanyBrandStaus";//品牌运营状态详情
    private static final String GETBRANDS = "api/hbCompany/getCompanyBrands";//品牌公告详情
    private static final String GETCOMPANYJIBEANBYLIST = "api/company/getCompanyJiBenByList";//年报列表
    private static final String GETCOMPANYANNUALREPORT = "api/company/getCompanyAnnualReport";//年报详情

    /**
     * Shared by getFirmOtherDetail (FirmDetailEntity) and getFirmCertificate (CertificateEntity).
     * Both send id, page and type, but only the first drops a null page.
     */
    private static final String QGETQUERYFIRMOTHERDETAIL = "zbnew/company/get_other_detail";//公司其他详情
    /**
     * Shared by getFirmOtherDetailNew, getFirmOtherDetailNew1 and getFirmOtherDetailNew2. Each
     * forwards the caller's map unchanged and differs only in the response type.
     */
    private static final String QGETQUERYFIRMOTHERDETAILNEW = "api/hbCompany/getCompanyOtherList";//公司其他详情

    /**
     * Search path shared by getQueryStaffSearch and getQueryGovbidSearch. Both build page, type
     * and word entries from typed arguments.
     */
    private static final String QGETQUERYSEARCH = "zbnew/company/search";//搜索
    /**
     * clearQueryMySearch posts this with no parameters and a Void callback. getQueryMySearch reads
     * the next path the same way but expects a List of String.
     */
    private static final String QDELQUERYMYSEARCH = "zbnew/company/clear_search";//清空搜索
    private static final String QGETQUERYMYSEARCH = "zbnew/company/my_search";//获取搜过搜索
    /**
     * followCompany posts here with the id and the caller's operate value stored under the key
     * type.
     */
    private static final String QGETQUERYCOMPANYFOLLOW = "zbnew/company/company_follow";//公司关注
    /**
     * getFollowCompany posts this path with no parameters. getFollowCompanyNew posts the next one
     * with a page entry; both parse a List of FirmFollowEntity.
     */
    private static final String QGETQUERYCOMPANYGETFOLLOW = "zbnew/company/get_follow";//获取公司关注
    private static final String QGETQUERYCOMPANYGETFOLLOWNEW = "api/hbuserattention/getUserCompanyAttention";//获取公司关注


    /**
     * Every api/hb path in this group is posted through JavaApiHttpClient except
     * GETSAVECOMPLAINTS, which saveComplaints sends through ApiHttpClient.
     */
    private static final String GETSEARCHHOME = "api/hb/searchHome";//首页
    private static final String GETSAVEBROWSE = "api/hb/saveBrowse";//浏览
    private static final String GETGIVELIKE = "api/hb/givelike"; // 点赞
    private static final String GETSAVECOMMENTS = "api/hb/saveComments";//评论点赞
    private static final String GETFIREMARKERLIST = "api/hb/getFireMarkerList";//朋友圈
    private static final String GETFIREMARKERINFO = "api/hb/getFireMarkerInfo";//朋友圈详情
    private static final String GETSAVECOMPLAINTS = "api/hb/saveComplaints";//举报

    /**
     * Shared by getCate and getCate1. Both post without parameters and parse into FirmCateEntity
     * or FirmCateEntity1 respectively.
     */
    private static final String QGETCATE = "api/hbCompany/conditionList";//招标列表条件
    /**
     * getWindibByCompany parses a plain List of FirmResultsEntity from this path.
     * getWindibByCompanyNew parses a single AchievementListEntity from the next one.
     */
    private static final String QGETWINDIBBYCOMPANY = "zbnew/company/get_winbid_by_company";//中标数据
    private static final String QGETWINDIBBYCOMPANYNEW = "api/hbachievement/getNewAchievementByCondition";//中标数据
    /**
     * Posted with no parameters by getAchieCondition, which parses the reply into a StringEntity.
     */
    private static final String QGETACHIECONDITION = "zbnew/company/achie_condition";//招标列表条件
    /**
     * getAchieDetail and getAchieDetailNew post the same kind of caller map to these two paths,
     * and both parse into ResultsDetailEntity.
     */
    private static final String QGETACHIEDETAIL = "zbnew/company/achie_detail";//获取中标详情
    private static final String QGETACHIEDETAILNEW = "api/hbwinbid/getWinBidDetail";//获取中标详情
    /**
     * getRiskScanning posts the caller's map here and expects a List of RiskScanEntity.
     */
    private static final String QGETRISKSCANNING = "zbnew/company/risk_scanning";//获取风险扫描
    /**
     * Used by addControl, and the next path by delControl. Both callbacks are typed Void, so only
     * the response envelope carries information.
     */
    private static final String QADDCONTROL = "api/zbCompanyMonitor/add";//添加监控
    private static final String QDELCONTROL = "api/zbCompanyMonitor/delCompanyMonitor";//删除监控
    /**
     * getQueryArtDetail sends a single md5 entry here and parses a DatabaseArchitectEntity.
     */
    private static final String QGETQUERYARTDETAIL = "api/hbArchitect/getArchitectDetail";//建筑师挂靠公司
    //获取中标公告
    private static final String GETACHIEVEMENTDETAIL = "api/hbwinbid/getNewWinBidDetail";//中标公告详情

    /**
     * Shared by getQueryLawsuitDetail, getQueryPunishDetail and getQueryTermDetail. Each fixes its
     * own type value (judicial, punish, courtHearing), so callers pass only the id.
     */
    private static final String QCOMPANYRISKDETAIL = "zbnew/company/other_detail";//各个风险单个详情

    // 购买详情
    private static final String GETMAPPAKLIST = "api/hbvip/getMapPakList";//套餐列表
    /**
     * getOderInfo posts a one-entry orderNo map here. wxPayNew builds the same map for
     * GETWXPAYNEW, and both expect PayOrderEntity.
     */
    private static final String GETORDERINFO = "api/hbvip/getOderInfo";//订单详情

    //        供应商//插旗
    private static final String GETFIELD = "api/map/getField";//插旗
    /**
     * unreadMessage posts this with no parameters and reads the count as an Integer.
     */
    private static final String GETUNREADMESSAGE = "api/hb/unreadMessage";//消息未读数
    /**
     * updateMessage posts this with no parameters, and its callback takes a String.
     */
    private static final String GETUPDATEMESSAGE = "api/hb/updateMessage";//更新消息
    /**
     * saveField posts the caller's map here through JavaApiHttpClient. getField reads the flag
     * fields from GETFIELD as one FieldEntity.
     */
    private static final String GETSAVEFIELD = "api/map/saveField";//插旗
    /**
     * saveAreaDetail writes through this path. getAreaDetail reads the next one with no parameters
     * and gets back an Integer.
     */
    private static final String GETSAVEAREADETAIL = "api/map/saveAreaDetail";//插旗
    private static final String GETAREADETAIL = "api/map/getAreaDetail";//插旗
    /**
     * saveInfomation forwards the caller's map here unchanged and expects a String result.
     */
    private static final String GETSAVEINFOMATIOM = "api/hb/saveInfomation";//信息录入
    /**
     * getRequireListNew reads paged MySupplyDemandEntity records here, the same response type as
     * supplyScheduleLogList.
     */
    private static final String GETREQUIRELISTNEW = "api/map/getRequireListNew";//我的供需列表
    /**
     * getIfSupplier posts this with no parameters and parses a RecommendInitEntity.
     */
    private static final String GETIFSUPPLIER = "api/map/getIfSupplier";//是否是供应商
    /**
     * getMapList expects a plain List of NearbySupplyEntity here, not the paged
     * DatabaseParentEntity wrapper that the other list calls use.
     */
    private static final String GETMAPLIST = "api/map/getMapList";//附近供应信息列表
    /**
     * These three supply schedule paths go through JavaApiHttpClient. The api/user schedule paths
     * further down go through ApiHttpClient.
     */
    private static final String GETSUPPLUADDSCHEDULOGLIST = "api/supply/addScheduleLogList";//加入日程
    private static final String GETSUPPLYDELSCHEDULELOGLIST = "api/supply/delScheduleLogList";//删日程
    private static final String GETSUPPLYSCHEDULELOGLIST = "api/supply/supplyScheduleLogList";//日程列表

    //        通讯录
    private static final String GETADDSCHEDULELOGLIST = "api/user/addScheduleLogList";//添加日程
    /**
     * scheduleLogList reads paged MaillistEntity records here, the same type as the other api/user
     * list calls.
     */
    private static final String GETSCHEDULELOGLIST = "api/user/scheduleLogList";//日程
    /**
     * addCallPhoneLog posts the caller's map here and expects a String.
     */
    private static final String ADDCALLPHONELOG = "api/user/addCallPhoneLog";//回拨框
    /**
     * addMark forwards the caller's map here unchanged.
     */
    private static final String GETADDMARK = "api/user/mark";//添加标记
    /**
     * saveWinningLog posts the caller's map here through ApiHttpClient and receives an Integer.
     */
    private static final String GETWINNINGLOG = "api/userPortrait/log/saveWinningLog";//中标客户点击
    /**
     * updateAddressBook and editAddressBook (the next path) both forward caller maps and take
     * String results.
     */
    private static final String UPDATEADDBOOK = "api/user/addUpdateAddressBook";//更新通讯录
    private static final String GETEDITADDBOOK = "api/user/editAddressBook";//编辑通讯录
    /**
     * addUserCustomer posts here. customerDetail reads the next path into a single MaillistEntity,
     * and customerDel writes to the one after.
     */
    private static final String GETADDUSERCUSTOMER = "api/user/addUserCustomer";//添加手机号不备注
    private static final String GETCUSTOMERDETAIL = "api/user/customerDetail";//客户详情
    private static final String GETCUSTOMERDEL = "api/user/customerDel";//数据删除
    /**
     * saveSuppliersLog posts here with the caller's map, typed Integer like every log call.
     */
    private static final String GETSUPPLIERSLOG = "api/userPortrait/log/saveSuppliersLog";//供应商
    /**
     * winBidCustomers reads paged MaillistEntity records from this path.
     */
    private static final String GETWINBIDCUSTOMERS = "api/user/winBidCustomers";//中标客户

    /**
     * Every userPortrait/log path is posted with an Integer-typed callback. All go through
     * ApiHttpClient with the raw map, except the term, mark and enterprise search logs, which wrap
     * the map in HttpParams and use JavaApiHttpClient.
     */
    private static final String GETSUBSCRIPTIONLOG = "api/userPortrait/log/saveSubscriptionLog";
    private static final String GETDATAMALL = "api/userPortrait/log/saveDataMallLog";//数据商城
    private static final String GETVIPLOG = "api/userPortrait/log/saveVipLog";
    /**
     * searchMessage wraps its map in HttpParams and reads paged CircleMessageEntity records from
     * here.
     */
    private static final String GETSEARCHMESSAGE = "api/hb/searchMessage";

    //        优化项目
    private static final String GETOPTIMIZATION = "api/hb/getOptimization"; // 优化项目列表
    /**
     * getOptimizationDetail parses one OptimizationEntity from this path. getOptimization reads
     * paged records of the same entity from GETOPTIMIZATION.
     */
    private static final String GETOPTIMIZATIONDETAIL = "api/hb/getOptimizationDetail";//优化项目详情
    /**
     * saveTraffic wraps the caller's map in HttpParams and posts it here, expecting a String.
     */
    private static final String GETSAVETRAFFIC = "api/hb/saveTraffic";

    //        PPP项目
    private static final String GETPPPLOG = "api/userPortrait/log/savePppLog";
    //        全部项目
    private static final String GETPROBJECTLOG = "api/userPortrait/log/saveProjectLog";
    //        合格供应商
    private static final String GETQUAKIFICATIONLOG = "api/userPortrait/log/saveQualificationLog";
    //        中标结果
    private static final String GETRESULTSLOG = "api/userPortrait/log/saveResultsLog";
    //        招标采购
    private static final String GETTENDER = "api/hbCompany/getTendByCompany";//对甲方单位招标信息
    /**
     * getTenderName reads paged CompanyTenderEntity records from this path. getTender reads
     * GETTENDER into CompanyTenderEntity1, so the two differ in path and type.
     */
    private static final String GETTENDERNAME = "api/hbCompany/getTendByCompanyName";//对乙方单位招标信息
    /**
     * saveTenderLog posts the caller's map here through ApiHttpClient.
     */
    private static final String GETTENDERLOG = "api/userPortrait/log/saveTenderLog";
    //        订单
    private static final String GETORDERLOG = "api/userPortrait/log/saveOrderLog";

    //        供应商挖掘
    private static final String GETENTERPROSEQUERY = "api/userPortrait/log/saveEnterpriseQueryLog";
    //        企业采购
    private static final String GETENTERPRISE = "api/userPortrait/log/saveEnterpriseProcurementLog";
    //        搜索企业
    private static final String GETENTERPRISELOG = "api/userPortrait/log/saveSearchEnterpriseLog";
    //        搜索术语
    private static final String GETTERMLOG = "api/userPortrait/log/saveSearchTermLog";
    //        搜索品牌
    private static final String GETMARKLOG = "api/userPortrait/log/saveSearchMarkLog";
    /**
     * saveBuildingLog forwards the caller's map here unchanged.
     */
    private static final String GETBUILDLOG = "api/userPortrait/log/saveBuildingLog";
    //        竞争对手
    private static final String GETMONITORINGLOG = "api/userPortrait/log/saveRivalsMonitoringLog";
    //        委托单位
    private static final String GETCOMMISSIONED = "api/userPortrait/log/saveCommissionedLog";
    //        中标业务
    private static final String GETBIDWINLOG = "api/userPortrait/log/saveBidWinningLog";
    //        建筑商
    private static final String GETCONSTRUCTOER = "userPortrait/log/saveConstructorLog";
    //        异常操作
    private static final String GETABNORMALLOG = "api/userPortrait/log/saveAbnormalOperationLog";
    //        业务机会
    private static final String GETBUSINESSOPPORTUNIT = "api/userPortrait/log/saveBusinessOpportunityLog";


    /**
     * wxPayNew builds a single orderNo entry for this path rather than taking a caller map.
     */
    private static final String GETWXPAYNEW = "api/hbvip/wxPayNew";//下单查询
    /**
     * Public. getCustomList copies its map into HttpParams and sends it here through postWithCache
     * with the caller's cacheKey.
     */
    public static final String ZB_GET_CUSTOM_LIST = "api/hbcustom/getAllUserCustomWord";//监控标签

    /**
     * getUserSig wraps the caller's map in HttpParams and reads the signature as a plain String.
     */
    private static final String GETUSERSIGN = "api/tencent/getUserSig";//获取UserSig

    /**
     * Public. getBranchList posts the caller's map here and parses paged FirmBranchEntity records.
     */
    public static final String BRANCHLIST ="api/company/branchList";//获取分支机构
    private static final String company = "company";

    /**
     * Copies the caller's map into a new OkGo HttpParams, then posts it through JavaApiHttpClient.
     * The callback receives the signature as a String inside BaseResponse.
     */
    public static void getUserSig(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag, boolean cancel) {
        // A fresh container per call, so parameters from one request never carry into the next.
        HttpParams httpParams = new HttpParams();
        // put(Map) adds each entry of the caller's map to the container.
        httpParams.put(params);
        JavaApiHttpClient.post(GETUSERSIGN, httpParams, baseCallback, tag, cancel);

    }

    //获取待插旗字段
    public static void getField(Map<String, String> params, BaseCallback<BaseResponse<FieldEntity>> baseCallback, Object tag
            , boolean cancel) {

        // Uses the Map overload of post directly, without an HttpParams wrapper. The reply is
        // parsed into a single FieldEntity.
        JavaApiHttpClient.post(GETFIELD, params, baseCallback, tag, cancel);
    }



    //消息未读数
    public static void unreadMessage( BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Uses the post overload that takes no params argument, so only the path identifies the
        // request.
        JavaApiHttpClient.post(GETUNREADMESSAGE,  baseCallback, tag, cancel);
    }


    //插旗
    public static void saveField(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the map unchanged through JavaApiHttpClient and expects a String.
        JavaApiHttpClient.post(GETSAVEFIELD, params, baseCallback, tag, cancel);
    }

    //地图点聚合
    public static void saveAreaDetail(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Same shape as saveField but aimed at the area-detail path.
        JavaApiHttpClient.post(GETSAVEAREADETAIL, params, baseCallback, tag, cancel);
    }

    //套餐列表
    public static void getMapPakList(Map<String, String> params, BaseCallback<BaseResponse<MapPakListEntity>> baseCallback, Object tag
            , boolean cancel) {

        // Sends the caller's map unchanged and parses the package list into one MapPakListEntity,
        // not a List.
        JavaApiHttpClient.post(GETMAPPAKLIST, params, baseCallback, tag, cancel);
    }

    //查询单价格
    public static void getAreaDetail( BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Parameterless post through JavaApiHttpClient, with the result read as an Integer.
        JavaApiHttpClient.post(GETAREADETAIL, baseCallback, tag, cancel);
    }


    //信息录入
    public static void saveInfomation(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the caller's map unchanged through JavaApiHttpClient.
        JavaApiHttpClient.post(GETSAVEINFOMATIOM, params, baseCallback, tag, cancel);
    }

    //我的供需列表
    public static void getRequireListNew(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>>> baseCallback, Object tag
            , boolean cancel) {

        // Returns paged MySupplyDemandEntity records in the DatabaseParentEntity wrapper.
        JavaApiHttpClient.post(GETREQUIRELISTNEW, params, baseCallback, tag, cancel);
    }

    //查询是否是供应商
    public static void getIfSupplier( BaseCallback<BaseResponse<RecommendInitEntity>> baseCallback, Object tag
            , boolean cancel) {

        // Parameterless request, so any user context must come from the client itself.
        JavaApiHttpClient.post(GETIFSUPPLIER, baseCallback, tag, cancel);
    }

    //附近供应信息列表
    public static void getMapList(Map<String, String> params, BaseCallback<BaseResponse<List<NearbySupplyEntity>>> baseCallback, Object tag
            , boolean cancel) {

        // The response type is a bare List, so no paging wrapper is parsed.
        JavaApiHttpClient.post(GETMAPLIST, params, baseCallback, tag, cancel);
    }

    //插旗查看加入日程
    public static void supplyaddScheduleLogList(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Adds through the supply schedule path. delScheduleLogList and supplyScheduleLogList use
        // its sibling paths with the same map shape.
        JavaApiHttpClient.post(GETSUPPLUADDSCHEDULOGLIST, params, baseCallback, tag, cancel);
    }

    //插旗查看删除日程
    public static void delScheduleLogList(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the caller's map through JavaApiHttpClient and expects a String result.
        JavaApiHttpClient.post(GETSUPPLYDELSCHEDULELOGLIST, params, baseCallback, tag, cancel);
    }

    //插旗查看日程列表
    public static void supplyScheduleLogList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MySupplyDemandEntity>>> baseCallback, Object tag
            , boolean cancel) {

        // Parses paged MySupplyDemandEntity records, the same type getRequireListNew reads.
        JavaApiHttpClient.post(GETSUPPLYSCHEDULELOGLIST, params, baseCallback, tag, cancel);
    }


    //消息列表
    public static void searchMessage(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<CircleMessageEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Wraps the map in HttpParams, like searchHome and the other JavaApiHttpClient readers of
        // api/hb paths.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // The HttpParams overload of post is chosen here, not the Map overload.
        JavaApiHttpClient.post(GETSEARCHMESSAGE, httpParams, baseCallback, tag, cancel);
    }
    //更新消息
    public static void updateMessage( BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Parameterless post, and the callback takes a String.
        JavaApiHttpClient.post(GETUPDATEMESSAGE, baseCallback, tag, cancel);
    }

    //评论点赞
    public static void saveComments(Map<String, String> params, BaseCallback<BaseResponse<SearchHomeEntity>> baseCallback, Object tag
            , boolean cancel) {


        // Posts the raw map, yet its callback is typed SearchHomeEntity, the same type searchHome
        // parses.
        JavaApiHttpClient.post(GETSAVECOMMENTS, params, baseCallback, tag, cancel);
    }
    //加载首页
    public static void searchHome(Map<String, String> params, BaseCallback<BaseResponse<SearchHomeEntity>> baseCallback, Object tag
            , boolean cancel) {

        // A new HttpParams per call, filled from every entry in the caller's map.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // Sends the wrapped parameters through JavaApiHttpClient.
        JavaApiHttpClient.post(GETSEARCHHOME, httpParams, baseCallback, tag, cancel);
    }
    //浏览页面
    public static void saveBrowse(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Same wrapping step as searchHome; only the path and the String result type differ.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        JavaApiHttpClient.post(GETSAVEBROWSE, httpParams, baseCallback, tag, cancel);
    }

    //给朋友圈点赞
    public static void givelike(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Copies the caller's entries into HttpParams before the post.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        // Posts the wrapped parameters to the like path and expects a String.
        JavaApiHttpClient.post(GETGIVELIKE, httpParams, baseCallback, tag, cancel);
    }

    //朋友圈
    public static void getFireMarkerList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<HbCricleEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Wraps the map and reads paged HbCricleEntity records.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // JavaApiHttpClient handles this list request.
        JavaApiHttpClient.post(GETFIREMARKERLIST, httpParams, baseCallback, tag, cancel);
    }
    //朋友圈详情
    public static void getFireMarkerInfo(Map<String, String> params, BaseCallback<BaseResponse<HbCricleEntity>> baseCallback, Object tag
            , boolean cancel) {
        // Same wrapping as the list call; the detail comes back as a single HbCricleEntity.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        JavaApiHttpClient.post(GETFIREMARKERINFO, httpParams, baseCallback, tag, cancel);
    }

    //发起举报
    public static void saveComplaints(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Although the path sits in the api/hb group, this request goes through ApiHttpClient
        // rather than JavaApiHttpClient. Switching the client changes which one handles it.
        ApiHttpClient.post(GETSAVECOMPLAINTS, params, baseCallback, tag, cancel);
    }

    /**
     * 下单查询
     *
     * @param orderNo  订单号
     */

    public static void wxPayNew(String orderNo, BaseCallback<BaseResponse<PayOrderEntity>> callback, Object tag, boolean cancel) {
        // Builds a single-entry map from the order number. A null orderNo is stored as a null
        // value, because HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Posts through ApiHttpClient, and the reply parses into PayOrderEntity.
        ApiHttpClient.post(GETWXPAYNEW, map, callback, tag, cancel);
    }


    /**
     * 获取订单
     *
     * @param orderNo  订单号
     */
    public static void getOderInfo(String orderNo, BaseCallback<BaseResponse<PayOrderEntity>> callback, Object tag, boolean cancel) {
        // Same one-entry orderNo map as wxPayNew, sent to the order-info path instead.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Shares its response type, PayOrderEntity, with wxPayNew.
        ApiHttpClient.post(GETORDERINFO, map, callback, tag, cancel);
    }

    /**
     * 点击表单事件
     *
     * @param callback BaseResponse<Integer>
     */
    public static void saveSjbaddLog(String clickFlag, BaseCallback<BaseResponse<Integer>> callback, Object tag, boolean cancel) {
        // The callback is typed Integer, like the userPortrait log calls.
        Map<String, String> map = new HashMap<>();
        // The key is the literal clickFalg, which differs from the parameter name clickFlag.
        // Editing the literal changes the key the request carries.
        map.put("clickFalg", clickFlag);
        // This posts to the phone-dial click log. The map holds a single entry carrying the
        // clickFlag argument.
        ApiHttpClient.post(GETUSERSJBCLICK, map, callback, tag, cancel);
    }

    /**
     * 优化项目详情
     *
     * @param baseCallback 回调接口
     */

    public static void getOptimizationDetail(Map<String, String> params, BaseCallback<BaseResponse<OptimizationEntity>> baseCallback, Object tag
            , boolean cancel) {
        // Wraps the caller's map in HttpParams before the JavaApiHttpClient post.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // Parses a single OptimizationEntity.
        JavaApiHttpClient.post(GETOPTIMIZATIONDETAIL, httpParams, baseCallback, tag, cancel);
    }

    /**
     * Posts the wrapped map to the traffic path, and the callback takes a String.
     */
    public static void saveTraffic(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // A fresh HttpParams per call, so earlier requests leave nothing behind.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        // JavaApiHttpClient sends this, like the other api/hb posts in this class.
        JavaApiHttpClient.post(GETSAVETRAFFIC, httpParams, baseCallback, tag, cancel);
    }

    /**
     * 优化项目列表
     *
     * @param baseCallback 回调接口
     */

    public static void getOptimization(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<OptimizationEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Wraps the map, then posts it; the reply is paged OptimizationEntity records.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        // Same client and wrapping as the detail call above; only the path and wrapper type
        // differ.
        JavaApiHttpClient.post(GETOPTIMIZATION, httpParams, baseCallback, tag, cancel);
    }

    //中标客户
    public static void saveWinningLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Here the caller supplies the whole map.
        ApiHttpClient.post(GETWINNINGLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Forwards the caller's map unchanged through ApiHttpClient, with an Integer result.
     */
    public static void saveVipLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETVIPLOG, params, baseCallback, tag, cancel);
    }

    //招标采购
    public static void saveTenderLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Raw-map post through ApiHttpClient to the tender log path.
        ApiHttpClient.post(GETTENDERLOG, params, baseCallback, tag, cancel);
    }

    //供应商历史足迹埋点
    public static void saveSuppliersLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Raw-map post, typed Integer like the other log calls.
        ApiHttpClient.post(GETSUPPLIERSLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Forwards the caller's map through ApiHttpClient to the subscription log path.
     */
    public static void saveSubscriptionLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {
        ApiHttpClient.post(GETSUBSCRIPTIONLOG, params, baseCallback, tag, cancel);
    }

    /**
     * One of three log calls that wrap the map in HttpParams and use JavaApiHttpClient; the mark
     * and enterprise search logs follow the same pattern.
     */
    public static void saveSearchTermLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // Sends the wrapped parameters to the term log path.
        JavaApiHttpClient.post(GETTERMLOG, httpParams, baseCallback, tag, cancel);
    }

    /**
     * Same wrapping and client as saveSearchTermLog, aimed at the mark log path.
     */
    public static void saveSearchMarkLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // Posts the wrapped parameters with an Integer-typed callback.
        JavaApiHttpClient.post(GETMARKLOG, httpParams, baseCallback, tag, cancel);
    }

    /**
     * Third of the HttpParams-wrapping log calls; only its path differs from the two above.
     */
    public static void saveSearchEnterpriseLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);

        // Sends the wrapped parameters to the enterprise search log path.
        JavaApiHttpClient.post(GETENTERPRISELOG, httpParams, baseCallback, tag, cancel);
    }

    /**
     * Returns to the raw-map ApiHttpClient pattern used by most log calls.
     */
    public static void saveRivalsMonitoringLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETMONITORINGLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Forwards the caller's map unchanged to the results log path.
     */
    public static void saveResultsLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETRESULTSLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Raw-map post to the qualification log path.
     */
    public static void saveQualificationLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETQUAKIFICATIONLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Raw-map post to the project log path.
     */
    public static void saveProjectLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETPROBJECTLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Raw-map post to the PPP log path, typed Integer.
     */
    public static void savePppLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {


        ApiHttpClient.post(GETPPPLOG, params, baseCallback, tag, cancel);
    }

    //订单
    public static void saveOrderLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the caller's map to the order log path through ApiHttpClient.
        ApiHttpClient.post(GETORDERLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Raw-map post to the enterprise query log path.
     */
    public static void saveEnterpriseQueryLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETENTERPROSEQUERY, params, baseCallback, tag, cancel);
    }

    /**
     * Raw-map post to the enterprise procurement log path.
     */
    public static void saveEnterpriseProcurementLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETENTERPRISE, params, baseCallback, tag, cancel);
    }

    //数据商城
    public static void saveDataMallLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the caller's map to the data-mall log path.
        ApiHttpClient.post(GETDATAMALL, params, baseCallback, tag, cancel);
    }

    //建筑商
    public static void saveConstructorLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Targets the log path that starts at userPortrait/ without the api/ prefix; the string is
        // passed as written.
        ApiHttpClient.post(GETCONSTRUCTOER, params, baseCallback, tag, cancel);
    }

    //委托单位
    public static void saveCommissionedLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Raw-map post to the commissioned log path.
        ApiHttpClient.post(GETCOMMISSIONED, params, baseCallback, tag, cancel);
    }

    //业务机会
    public static void saveBusinessOpportunityLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the caller's map to the business-opportunity log path.
        ApiHttpClient.post(GETBUSINESSOPPORTUNIT, params, baseCallback, tag, cancel);

    }

    /**
     * Raw-map post to the bid-winning log path through ApiHttpClient.
     */
    public static void saveBidWinningLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETBIDWINLOG, params, baseCallback, tag, cancel);
    }

    /**
     * Forwards the caller's map to the building log path.
     */
    public static void saveBuildingLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETBUILDLOG, params, baseCallback, tag, cancel);

    }

    /**
     * Raw-map post to the abnormal-operation log path, typed Integer.
     */
    public static void saveAbnormalOperationLog(Map<String, String> params, BaseCallback<BaseResponse<Integer>> baseCallback, Object tag
            , boolean cancel) {

        ApiHttpClient.post(GETABNORMALLOG, params, baseCallback, tag, cancel);

    }

    /**
     * 客户数据删除
     */
    public static void customerDel(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Forwards the caller's map to the customer delete path and takes a String result.
        ApiHttpClient.post(GETCUSTOMERDEL, params, baseCallback, tag, cancel);
    }

    /**
     * 添加到手机号到通讯录
     */

    public static void addUserCustomer(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {

        // Raw-map post through ApiHttpClient, and the callback takes a String.
        ApiHttpClient.post(GETADDUSERCUSTOMER, params, baseCallback, tag, cancel);

    }

    /**
     * 纯通讯录编辑
     */
    public static void customerDetail(Map<String, String> params, BaseCallback<BaseResponse<MaillistEntity>> baseCallback, Object tag
            , boolean cancel) {
        // Reads the customer detail path into a single MaillistEntity, not a paged list.
        ApiHttpClient.post(GETCUSTOMERDETAIL, params, baseCallback, tag, cancel);
    }

    /**
     * 添加点击记录
     */

    public static void addCallPhoneLog(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Posts the caller's map to the call-phone log path and expects a String.
        ApiHttpClient.post(ADDCALLPHONELOG, params, baseCallback, tag, cancel);
    }

    /**
     * 编辑手机号
     */

    public static void editAddressBook(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Forwards the map to the edit address-book path.
        ApiHttpClient.post(GETEDITADDBOOK, params, baseCallback, tag, cancel);
    }

    /**
     * 加入日程
     */
    public static void addScheduleLogList(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Uses the api/user schedule path through ApiHttpClient, unlike supplyaddScheduleLogList,
        // which uses JavaApiHttpClient.
        ApiHttpClient.post(GETADDSCHEDULELOGLIST, params, baseCallback, tag, cancel);
    }

    /**
     * 标记
     */

    public static void addMark(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Forwards the caller's map to the mark path.
        ApiHttpClient.post(GETADDMARK, params, baseCallback, tag, cancel);
    }

    /**
     * 更新手机号
     */


    public static void updateAddressBook(Map<String, String> params, BaseCallback<BaseResponse<String>> baseCallback, Object tag
            , boolean cancel) {
        // Forwards the caller's map to the add-or-update address-book path.
        ApiHttpClient.post(UPDATEADDBOOK, params, baseCallback, tag, cancel);
    }

    //日程
    public static void scheduleLogList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Parses paged MaillistEntity records, the shared type of the api/user list calls.
        ApiHttpClient.post(GETSCHEDULELOGLIST, params, baseCallback, tag, cancel);
    }


    //实时电话
    public static void getWillCallPhone(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same response type as the other address-book lists; only the path differs.
        ApiHttpClient.post(GETWILLCALLPHONE, params, baseCallback, tag, cancel);
    }

    //被拨打电话
    public static void phoneLogList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Reads paged MaillistEntity records from the phone log path.
        ApiHttpClient.post(GETPHONELOGLIST, params, baseCallback, tag, cancel);
    }

    //中标客户
    public static void winBidCustomers(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Paged MaillistEntity records again, from the win-bid customers path.
        ApiHttpClient.post(GETWINBIDCUSTOMERS, params, baseCallback, tag, cancel);
    }

    //我的客户
    public static void customerList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>> baseCallback, Object tag
            , boolean cancel) {

        // Forwards the caller's map to the customer list path with the same paged type.
        ApiHttpClient.post(GETCUSTOMERLIST, params, baseCallback, tag, cancel);
    }

    //通讯录列表
    public static void addressBookList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>> baseCallback, Object tag
            , boolean cancel) {

        // Last of the api/user list calls, all of which parse into DatabaseParentEntity of
        // MaillistEntity.
        ApiHttpClient.post(GETADDRESSBOOKLIST, params, baseCallback, tag, cancel);
    }


    /**
     * 司法风险
     */

    public static void getEndCaseByCompanyName(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmEndcaseEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // First of twelve variants that post the same path with the caller's map. This one parses
        // paged FirmEndcaseEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：限制高消费
     */

    public static void getEndCaseByCompanyName2(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmLimithighEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same request as the base variant; only the parse target changes, to FirmLimithighEntity.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：失信
     */

    public static void getEndCaseByCompanyName3(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmBrokenpromisesEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Identical request shape, parsed as paged FirmBrokenpromisesEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }


    /**
     * 司法风险
     */


    public static void getEndCaseByCompanyName4(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmWeiboEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmWeiboEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }


    /**
     * 司法风险
     */


    public static void getEndCaseByCompanyName5(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmAppEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmAppEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }


    /**
     * 司法风险：被执行人
     */


    public static void getEndCaseByCompanyName6(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmExecutedpersonEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmExecutedpersonEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：司法协助
     */

    public static void getEndCaseByCompanyName7(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmJudicialInquiryEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmJudicialInquiryEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：信用评级
     */
    public static void getEndCaseByCompanyName8(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmCreditratingEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmCreditratingEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }


    /**
     * 司法风险：电信
     */
    public static void getEndCaseByCompanyName9(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmTelecomEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmTelecomEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：黑名单
     */
    public static void getEndCaseByCompanyName10(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmBlacklistEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmBlacklistEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：变更记录
     */
    public static void getEndCaseByCompanyName11(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmChangeRecordEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Same shared path, parsed as paged FirmChangeRecordEntity records.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 司法风险：行政许可
     */
    public static void getEndCaseByCompanyName12(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmPermitEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Last variant. It parses paged FirmPermitEntity records, while getcompanybranches reads a
        // bare FirmPermitEntity.
        ApiHttpClient.post(GETENDCASEBYCOMPANY, params, baseCallback, tag, cancel);
    }

    /**
     * 获取分支机构
     */

    public static void getBranchList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmBranchEntity>>> baseCallback, Object tag
            , boolean cancel) {
        // Posts the caller's map to the public branch-list path through ApiHttpClient.
        ApiHttpClient.post(BRANCHLIST, params, baseCallback, tag, cancel);
    }

    /**
     * 二维码分享
     *
     * @param callback 回调
     */
    public static void getQRInfo( BaseCallback<BaseResponse<StringEntity>> callback, Object tag, boolean cancel) {
        // Parameterless post, with the result read as a StringEntity.
        ApiHttpClient.post(GETQRINFO,   callback, tag, cancel);
    }

    /**
     * 查询搜所
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */


    public static void getQueryFirmList(Map<String, String> params, BaseCallback<BaseResponse<QueryFirmEntity>> callback, Object tag, boolean cancel) {
        // Sends exactly what getQueryFirmSearch sends, so either method can serve the same screen.
        ApiHttpClient.post(QGETFIRMLIST, params, callback, tag, cancel);
    }


    /**
     * 查询搜所
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */
    public static void getQueryFirmListNew(Map<String, String> params, BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, String cacheKey, boolean cancel) {
        // Same path as getQueryFirmSearchNew, but sent through postWithCache with the caller's
        // cacheKey. Callers pick cached or plain behaviour by choosing the method.
        ApiHttpClient.postWithCache(QGETFIRMLISTNEW, params, callback, tag, cacheKey, cancel);
    }

    /**
     * 监控标签
     */
    public static void getCustomList(Map<String, String> params, BaseCallback<BaseResponse<CustomParentEntity>> callback, Object tag,String cacheKey, boolean cancel) {
        // Unlike getQueryFirmListNew, this cached call copies the map into HttpParams first.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        // Uses the HttpParams overload of postWithCache and forwards the cacheKey unchanged.
        ApiHttpClient.postWithCache(ZB_GET_CUSTOM_LIST, httpParams, callback, tag,cacheKey, cancel);
    }


    /**
     * 中标公告查询列表
     *
     * @param page     页码
     * @param type     菜单名称
     * @param callback 回调
     */
    public static void getQueryStaffList(int page, String type, BaseCallback<BaseResponse<QueryStaffEntity>> callback, Object tag, boolean cancel) {
        // A raw Map, so the compiler does not constrain key or value types here.
        Map params = new HashMap<>();
        // String concatenation turns the int into its decimal text; page 2 becomes "2", and page 0
        // or a negative page is sent as written.
        params.put("page", "" + page);
        params.put("type", type);
        // Posts to the path it shares with getQueryGovbidList.
        ApiHttpClient.post(QGETLIST, params, callback, tag, cancel);
    }

    /**
     * 政府采购查询列表
     *
     * @param page     页码
     * @param type     菜单名称
     * @param callback 回调
     */
    public static void getQueryGovbidList(int page, String type, BaseCallback<BaseResponse<QueryGovbidEntity>> callback, Object tag, boolean cancel) {
        // Builds the same page and type entries as getQueryStaffList.
        Map params = new HashMap<>();
        // Concatenation yields the decimal string; page 5 is sent as "5".
        params.put("page", "" + page);
        params.put("type", type);
        // Same path as the staff list, so only the callback type separates the two.
        ApiHttpClient.post(QGETLIST, params, callback, tag, cancel);
    }


    /**
     * 通过id获取司法风险详情
     *
     * @param id       需要的id
     * @param callback 回调
     */


    public static void getQueryLawsuitDetail(String id, BaseCallback<BaseResponse<LawsuitDateilEntity>> callback, Object tag, boolean cancel) {
        // Two entries: the caller's id and a fixed type of judicial.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Fixed value chosen by this method; the punish and courtHearing variants differ only
        // here.
        params.put("type", "judicial");
        // Posts to the risk-detail path shared by three methods.
        ApiHttpClient.post(QCOMPANYRISKDETAIL, params, callback, tag, cancel);
    }

    /**
     * 通过id获取司法风险详情
     *
     * @param id       需要的id
     * @param callback 回调
     */
    public static void getQueryPunishDetail(String id, BaseCallback<BaseResponse<PunishDetailEntity>> callback, Object tag, boolean cancel) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // punish is the fixed type for this variant, and the id is the only caller input.
        params.put("type", "punish");
        // Same path as the lawsuit variant; the type entry and callback type set them apart.
        ApiHttpClient.post(QCOMPANYRISKDETAIL, params, callback, tag, cancel);
    }


    /**
     * 通过id获取司法风险详情
     *
     * @param id       需要的id
     * @param callback 回调
     */
    public static void getQueryTermDetail(String id, BaseCallback<BaseResponse<TermDetailEntity>> callback, Object tag, boolean cancel) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // courtHearing is the fixed type for this variant.
        params.put("type", "courtHearing");
        // Parses into TermDetailEntity from the shared risk-detail path.
        ApiHttpClient.post(QCOMPANYRISKDETAIL, params, callback, tag, cancel);
    }


    /**
     * 通过公司名称获取疑似公司
     *
     * @param company  公司名称
     * @param callback 回调
     */
    public static void getQueryFirmDetail(String company, BaseCallback<BaseResponse<IcbcDetailEntity>> callback, Object tag, boolean cancel) {
        // A single company entry is built from the argument.
        Map<String, String> params = new HashMap<>();
        params.put("company", company);
        // Posts through ApiHttpClient and parses an IcbcDetailEntity.
        ApiHttpClient.post(QGETQUERYFIRMDETAIL, params, callback, tag, cancel);
    }

    /**
     * 通过id获取公司详情
     *
     * @param id       需要的id
     * @param callback 回调
     */
    public static void getQueryCompanyDetail(String id, BaseCallback<BaseResponse<FirmMainEntity>> callback, Object tag, boolean cancel) {
        // One-entry map holding just the id.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Legacy detail path, parsed into FirmMainEntity.
        ApiHttpClient.post(QGETQUERYCOMPANYDETAIL, params, callback, tag, cancel);
    }


    /**
     * 通过id获取公司详情
     *
     * @param id       需要的id
     * @param callback 回调
     */
    public static void getQueryCompanyDetailNew(String id, BaseCallback<BaseResponse<FirmMainV4Entity>> callback, Object tag, boolean cancel) {
        // Same one-entry id map as getQueryCompanyDetail.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Posts to the newer path and parses into FirmMainV4Entity.
        ApiHttpClient.post(QGETQUERYCOMPANYDETAILNEW, params, callback, tag, cancel);
    }

    /**
     * 公司纠错提交
     *
     * @param params   参数
     * @param callback 回调
     */
    public static void correctionFirmError(Map<String, String> params, BaseCallback<BaseResponse<FirmMainEntity>> callback, Object tag, boolean cancel) {
        // Forwards the caller's map unchanged to the company-error path.
        ApiHttpClient.post(QGETQUERYCOMPANYERROR, params, callback, tag, cancel);
    }

    //公司关注
    public static void followCompany(String id, String operate, BaseCallback<BaseResponse<Void
            >> callback, Object tag, boolean cancel) {
        // id and the caller's operate string go into a two-entry map.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // operate is stored under the key type, not under its own name.
        params.put("type", operate);
        // The callback is typed Void, so success shows only in the response envelope.
        ApiHttpClient.post(QGETQUERYCOMPANYFOLLOW, params, callback, tag, cancel);
    }

    /**
     * 获取我的关注公司
     *
     * @param callback 回调
     */
    public static void getFollowCompany(BaseCallback<BaseResponse<List<FirmFollowEntity>>> callback, Object tag, boolean cancel) {
        // Parameterless post to the legacy follow path.
        ApiHttpClient.post(QGETQUERYCOMPANYGETFOLLOW, callback, tag, cancel);
    }


    /**
     * 获取我的关注公司
     *
     * @param callback 回调
     */
    public static void getFollowCompanyNew(int page, BaseCallback<BaseResponse<List<FirmFollowEntity>>> callback, Object tag, boolean cancel) {
        // Only a page entry is sent, with its decimal string built by concatenation; page 1 is
        // sent as "1".
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        // Posts to the newer follow path, with the same List of FirmFollowEntity type as
        // getFollowCompany.
        ApiHttpClient.post(QGETQUERYCOMPANYGETFOLLOWNEW, params, callback, tag, cancel);
    }

    /**
     * 通过id获取公司其他详情
     *
     * @param callback 回调
     */
    public static void getFirmOtherDetail(String id, String page, String operate, BaseCallback<BaseResponse<FirmDetailEntity>> callback, Object tag, boolean cancel) {
        // The map always holds id and type; page is added only when present.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // A null page leaves the key out entirely, so {id, type} is sent; a page of "3" yields
        // {id, page: "3", type}.
        if (page != null) {
            params.put("page", page);
        }
        // operate travels under the key type.
        params.put("type", operate);
        // Shares its path with getFirmCertificate.
        ApiHttpClient.post(QGETQUERYFIRMOTHERDETAIL, params, callback, tag, cancel);
    }


    /**
     * Same three keys as getFirmOtherDetail, sent to the same path, with the reply parsed into
     * CertificateEntity.
     */
    public static void getFirmCertificate(String id, String page, String operate, BaseCallback<BaseResponse<CertificateEntity>> callback, Object tag, boolean cancel) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // page is put unconditionally here, so a null page is stored as a null value in the
        // HashMap.
        params.put("page", page);
        params.put("type", operate);
        ApiHttpClient.post(QGETQUERYFIRMOTHERDETAIL, params, callback, tag, cancel);
    }
    /**
     * 通过id获取公司其他详情
     *
     * @param params   参数
     * @param callback 回调
     */
    public static void getFirmOtherDetailNew(Map<String, String> params, BaseCallback<BaseResponse<FirmDetailEntity>> callback, Object tag, boolean cancel) {

        // Forwards the caller's map unchanged, with the reply typed FirmDetailEntity.
        ApiHttpClient.post(QGETQUERYFIRMOTHERDETAILNEW, params, callback, tag, cancel);
    }

    /**
     * 招聘
     *
     * @param params   参数
     * @param callback 回调
     */
    public static void getFirmOtherDetailRecruit(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmRecruitEntity>>> callback, Object tag, boolean cancel) {

        // Posts the caller's map to the public recruit path for paged FirmRecruitEntity records.
        ApiHttpClient.post(RECRUITLIST, params, callback, tag, cancel);
    }

    //公司基本信息icbc
    public static void getGetcompanyinfomation(Map<String, String> params, BaseCallback<BaseResponse<CompanyIcbcDetailEntity>> callback, Object tag, boolean cancel) {

        // Forwards the map unchanged and parses a CompanyIcbcDetailEntity.
        ApiHttpClient.post(GETCOMPANYINFOMATION, params, callback, tag, cancel);
    }


    //公司基本信息icbc
    public static void getGetcompanyinfomationinfo(Map<String, String> params, BaseCallback<BaseResponse<FirmDetailInfo>> callback, Object tag, boolean cancel) {

        // Shares its path with the next method; this one parses into FirmDetailInfo.
        ApiHttpClient.post(GETCOMPANYINFO, params, callback, tag, cancel);
    }
    //公司基本信息icbc
    public static void getGetcompanyinfomationinfo1(Map<String, String> params, BaseCallback<BaseResponse<FirmDetailInfo1>> callback, Object tag, boolean cancel) {

        // Identical request, with the reply parsed into FirmDetailInfo1 instead.
        ApiHttpClient.post(GETCOMPANYINFO, params, callback, tag, cancel);
    }
    //公司分支信息icbc
    public static void getcompanybranches(Map<String, String> params, BaseCallback<BaseResponse<FirmPermitEntity>> callback, Object tag, boolean cancel) {

        // Forwards the caller's map, and the reply is typed as a single FirmPermitEntity.
        ApiHttpClient.post(GETCOMPANYBRANCHES, params, callback, tag, cancel);
    }

    //公司商品详情
    public static void getGetcommpditylist(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>> callback, Object tag, boolean cancel) {

        // Paged FirmDetailEntity1 records, the same type getFirmOtherDetailNew1 reads from another
        // path.
        ApiHttpClient.post(GETCOMMPDITYLIST, params, callback, tag, cancel);
    }


    //品牌运营状态详情
    public static void getGetbrandstaus(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmBrandProcessEntity>>> callback, Object tag, boolean cancel) {

        // Forwards the map and reads paged FirmBrandProcessEntity records.
        ApiHttpClient.post(GETBRANDSTAUS, params, callback, tag, cancel);
    }


    //品牌公告
    public static void getGetbrands(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<BrandNoticeEntity>>> callback, Object tag, boolean cancel) {

        // Forwards the map and reads paged BrandNoticeEntity records.
        ApiHttpClient.post(GETBRANDS, params, callback, tag, cancel);
    }


    //获取年报
    public static void getCompanyJiBenByList(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<AnnualListEntity>>> callback, Object tag, boolean cancel) {

        // Reads paged AnnualListEntity records from the annual list path.
        ApiHttpClient.post(GETCOMPANYJIBEANBYLIST, params, callback, tag, cancel);
    }


    //获取年报详情
    public static void getCompanyAnnualReport(Map<String, String> params, BaseCallback<BaseResponse<FirmAnnualDetailEntity>> callback, Object tag, boolean cancel) {

        // Reads one FirmAnnualDetailEntity from the annual report path.
        ApiHttpClient.post(GETCOMPANYANNUALREPORT, params, callback, tag, cancel);
    }

    /**
     * 通过id获取公司其他详情
     *
     * @param params   参数
     * @param callback 回调
     */
    public static void getFirmOtherDetailNew1(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<FirmDetailEntity1>>> callback, Object tag, boolean cancel) {

        // Same path as getFirmOtherDetailNew, parsed as paged FirmDetailEntity1 records.
        ApiHttpClient.post(QGETQUERYFIRMOTHERDETAILNEW, params, callback, tag, cancel);
    }

    /**
     * 对外投资
     *
     * @param params   参数
     * @param callback 回调
     */
    public static void getFirmOtherDetailNew2(Map<String, String> params, BaseCallback<BaseResponse<InvestmentEntity>> callback, Object tag, boolean cancel) {

        // Same path again, with the reply parsed into a single InvestmentEntity.
        ApiHttpClient.post(QGETQUERYFIRMOTHERDETAILNEW, params, callback, tag, cancel);
    }


    /**
     * 招标采购
     *
     * @param params   参数
     * @param callback 回调
     */
    //对乙方公司招标
    public static void getTenderName(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<CompanyTenderEntity>>> callback, Object tag, boolean cancel) {

        // Forwards the caller's map, and the reply is typed as paged CompanyTenderEntity records.
        ApiHttpClient.post(GETTENDERNAME, params, callback, tag, cancel);
    }

    //对甲方公司招标
    public static void getTender(Map<String, String> params, BaseCallback<BaseResponse<DatabaseParentEntity<CompanyTenderEntity1>>> callback, Object tag, boolean cancel) {

        // Different path from getTenderName, parsed as paged CompanyTenderEntity1 records.
        ApiHttpClient.post(GETTENDER, params, callback, tag, cancel);
    }

    /**
     * 通过id获取失信人员详情
     *
     * @param id       需要的id
     * @param callback 回调
     */

    public static void getQueryStaffDetail(String id, String menuType, BaseCallback<BaseResponse<StaffDetailEntity>> callback, Object tag, boolean cancel) {
        // id and menuType form a two-entry map.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // menuType is stored under the key type.
        params.put("type", menuType);
        // Shares its path with getQueryGovbidDetail; the reply is parsed into StaffDetailEntity.
        ApiHttpClient.post(QGETQUERYDETAIL, params, callback, tag, cancel);
    }

    /**
     * 获取建筑师详情
     *
     * @param callback 回调
     */

    public static void getQueryArtDetail(String md5, BaseCallback<BaseResponse<DatabaseArchitectEntity>> callback,
                                         Object tag, boolean cancel) {
        // The single entry is keyed md5 and holds the argument as given.
        Map<String, String> params = new HashMap<>();
        params.put("md5", md5);
        // Posts to the architect detail path and parses a DatabaseArchitectEntity.
        ApiHttpClient.post(QGETQUERYARTDETAIL, params, callback, tag, cancel);
    }

    /**
     * 通过id获取政府采购详情
     *
     * @param id       需要的id
     * @param callback 回调
     */
    public static void getQueryGovbidDetail(String id, String menuType, BaseCallback<BaseResponse<GovbidDetailEntity>> callback, Object tag, boolean cancel) {
        // Same two entries as getQueryStaffDetail.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // menuType is sent as type.
        params.put("type", menuType);
        // Same path as the staff detail call; here the reply is parsed into GovbidDetailEntity.
        ApiHttpClient.post(QGETQUERYDETAIL, params, callback, tag, cancel);
    }

    /**
     * 获取我的搜索记录
     *
     * @param callback 回调
     */
    public static void getQueryMySearch(BaseCallback<BaseResponse<List<String>>> callback, Object tag, boolean cancel) {
        // Parameterless post, with the reply read as a List of String.
        ApiHttpClient.post(QGETQUERYMYSEARCH, callback, tag, cancel);
    }

    /**
     * 清空我的搜索记录
     *
     * @param callback 回调
     */
    public static void clearQueryMySearch(BaseCallback<BaseResponse<Void>> callback, Object tag, boolean cancel) {
        // Parameterless post with a Void callback; it pairs with getQueryMySearch.
        ApiHttpClient.post(QDELQUERYMYSEARCH, callback, tag, cancel);
    }

    /**
     * 搜索公司列表
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */
    public static void getQueryFirmSearch(Map<String, String> params, BaseCallback<BaseResponse<QueryFirmEntity>> callback, Object tag, boolean cancel) {
        // Identical request to getQueryFirmList.
        ApiHttpClient.post(QGETFIRMLIST, params, callback, tag, cancel);
    }



    /**
     * Plain counterpart of getQueryFirmListNew: same path and response type, but no cache key.
     */
    public static void getQueryFirmSearchNew(Map<String, String> params, BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag, boolean cancel) {
        // Uses post instead of postWithCache.
        ApiHttpClient.post(QGETFIRMLISTNEW, params, callback, tag, cancel);
    }

    /**
     * 搜索搜索列表(中标 拍卖 司法等风险)
     *
     * @param page     页码
     * @param type     菜单名称
     * @param word     搜索
     * @param callback 回调
     */
    public static void getQueryStaffSearch(int page, String type, String word, BaseCallback<BaseResponse<QueryStaffEntity>> callback, Object tag, boolean cancel) {
        // Raw map with three entries built from the typed arguments.
        Map params = new HashMap<>();
        // page goes out as its decimal string; page 4 becomes "4".
        params.put("page", "" + page);
        params.put("type", type);
        // word is stored as given, so a null search term becomes a null value.
        params.put("word", word);
        // Posts to the search path shared with getQueryGovbidSearch.
        ApiHttpClient.post(QGETQUERYSEARCH, params, callback, tag, cancel);
    }


    /**
     * 搜索搜索列表(中标停供等公告)
     *
     * @param page     页码
     * @param type     菜单名称
     * @param word     搜索
     * @param callback 回调
     */
    public static void getQueryGovbidSearch(int page, String type, String word, BaseCallback<BaseResponse<QueryGovbidEntity>> callback, Object tag, boolean cancel) {
        // Same three entries as getQueryStaffSearch.
        Map params = new HashMap<>();
        // Concatenation converts page; page 1 becomes "1".
        params.put("page", "" + page);
        params.put("type", type);
        params.put("word", word);
        // Same path as the staff search; only the QueryGovbidEntity parse target differs.
        ApiHttpClient.post(QGETQUERYSEARCH, params, callback, tag, cancel);
    }


    /**
     * 行业分类
     *
     * @param callback 回调
     */

    public static void getCate(BaseCallback<BaseResponse<FirmCateEntity>> callback, Object tag, boolean cancel) {
        // Parameterless post, parsed into FirmCateEntity.
        ApiHttpClient.post(QGETCATE, callback, tag, cancel);
    }

    /**
     * 行业分类
     *
     * @param callback 回调
     */

    public static void getCate1(BaseCallback<BaseResponse<FirmCateEntity1>> callback, Object tag, boolean cancel) {
        // Identical request, parsed into FirmCateEntity1.
        ApiHttpClient.post(QGETCATE, callback, tag, cancel);
    }

    /**
     * 中标数据
     *
     * @param params   条件
     * @param callback 回调
     */
    public static void getWindibByCompany(Map<String, String> params, BaseCallback<BaseResponse<List<FirmResultsEntity>>> callback, Object tag, boolean cancel) {
        // Forwards the caller's map and reads a plain List of FirmResultsEntity.
        ApiHttpClient.post(QGETWINDIBBYCOMPANY, params, callback, tag, cancel);
    }


    /**
     * 中标数据
     *
     * @param params   条件
     * @param callback 回调
     */
    public static void getWindibByCompanyNew(Map<String, String> params, BaseCallback<BaseResponse<AchievementListEntity>> callback, Object tag, boolean cancel) {
        // Newer path, with the reply parsed into one AchievementListEntity.
        ApiHttpClient.post(QGETWINDIBBYCOMPANYNEW, params, callback, tag, cancel);
    }

    /**
     * 获取同类型列表
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */
    public static void getListByType(Map<String, String> params, BaseCallback<BaseResponse<ArchitectBean>> callback, Object tag, boolean cancel) {
        // Forwards the map, with the reply typed ArchitectBean.
        ApiHttpClient.post(QGETLISTBYTYPE, params, callback, tag, cancel);
    }



    /**
     * 获取同类型列表
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */
    public static void getListByTypeNew(Map<String, String> params, BaseCallback<BaseResponse<ArchitectBean>> callback, Object tag, boolean cancel) {
        // Same response type as getListByType, sent to the newer path.
        ApiHttpClient.post(QGETLISTBYTYPENEW, params, callback, tag, cancel);
    }





    /**
     * 结果查询条件
     *
     * @param callback 回调
     */

    public static void getAchieCondition(BaseCallback<BaseResponse<StringEntity>> callback, Object tag, boolean cancel) {
        // Parameterless post, read as a StringEntity.
        ApiHttpClient.post(QGETACHIECONDITION, callback, tag, cancel);
    }


    /**
     * 中标公告
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */


    public static void getAchieDetail(Map<String, String> params, BaseCallback<BaseResponse<ResultsDetailEntity>> callback, Object tag, boolean cancel) {
        // Forwards the caller's map to the legacy detail path.
        ApiHttpClient.post(QGETACHIEDETAIL, params, callback, tag, cancel);
    }


    /**
     * 中标公告
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */
    public static void getAchieDetailNew(Map<String, String> params, BaseCallback<BaseResponse<ResultsDetailEntity>> callback, Object tag, boolean cancel) {
        // Same map shape and ResultsDetailEntity type as getAchieDetail, sent to the newer path.
        ApiHttpClient.post(QGETACHIEDETAILNEW, params, callback, tag, cancel);
    }


    /**
     * 获取中标公告详情
     *
     * @param params   page，word，（菜单名称）
     * @param callback 回调
     */
    public static void getAchievementDetail(Map<String, String> params, BaseCallback<BaseResponse<ResultsDetailEntity1>> callback, Object tag, boolean cancel) {
        // The only method here that parses into ResultsDetailEntity1.
        ApiHttpClient.post(GETACHIEVEMENTDETAIL, params, callback, tag, cancel);
    }


    /**
     * 获取风险扫描
     *
     * @param callback 回调
     */
    public static void getRiskScanning(Map<String, String> params, BaseCallback<BaseResponse<List<RiskScanEntity>>> callback, Object tag, boolean cancel) {
        // Forwards the caller's map and reads a List of RiskScanEntity.
        ApiHttpClient.post(QGETRISKSCANNING, params, callback, tag, cancel);
    }


    /**
     * 添加监控
     *
     * @param params   公司id
     * @param callback 回调
     */
    public static void addControl(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean cancel) {
        // Forwards the caller's map to the monitor-add path with a Void callback.
        ApiHttpClient.post(QADDCONTROL, params, callback, tag, cancel);
    }

    /**
     * 删除监控
     *
     * @param params   公司id
     * @param callback 回调
     */
    public static void delControl(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag, boolean cancel) {
        // Counterpart of addControl, with the same map shape and a Void callback.
        ApiHttpClient.post(QDELCONTROL, params, callback, tag, cancel);
    }
}
