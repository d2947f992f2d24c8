/*
 * Groups the user-account network calls as static methods. Each one forwards a relative endpoint
 * path to ApiHttpClient.post, together with an optional string parameter map or file list, a typed
 * callback, a tag and a dialog flag. There is no instance state: the only shared data are the
 * private path constants, and the generic type of each callback fixes how that call's response
 * body is expected to be read. Several operations exist twice, against paths with different
 * prefixes, so callers choose a variant by method name rather than by argument. Every method is
 * void, so results reach the caller only through the callback.
 */
package com.torvelix.droid.api.remote;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.model.entity.AboutEntity;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.model.entity.DemandsEntity;
import com.torvelix.droid.model.entity.DemandsEntity1;
import com.torvelix.droid.model.entity.FeedBackEntity1;
import com.torvelix.droid.model.entity.FeedReplyEntity;
import com.torvelix.droid.model.entity.HDEntity;
import com.torvelix.droid.model.entity.NoticeNewEntity;
import com.torvelix.droid.model.entity.OrderEnity;
import com.torvelix.droid.model.entity.PermissionRecordEntity;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.model.entity.UserEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and private constants, and none of the code here creates an instance
 * of it.
 */
public class UserApi {
    private final static String API_BIND_THIR = "api/hbuser/binding";//第三方登录

    private static final String API_SET_BASE_INFO = "api/hbuserInfo/updateUserInfo"; // 修改基本信息

    private final static String API_ABOUT_US = "api/common/about_us";//APP用户协议，隐私保护协议

    /**
     * Declared here at the top but used only by delRecordDelay further down; its position in the
     * class has no effect on behaviour.
     */
    private final static String API_USER_DELETE_ORDER_DELAY = "zbnew/user/cancel_pay";

    /**
     * Refers to UPDATETOPAYCLEAR, which is declared at the end of the class. Java allows this
     * because the reference sits inside a method body, not in a field initializer. The caller
     * decides the dialog flag, and the map goes out exactly as given.
     */
    public static void updateToPayClear(Map<String, String> map, BaseCallback<BaseResponse<Void>> callback, String tag,boolean showDialog){
        ApiHttpClient.post(UPDATETOPAYCLEAR,map,callback,tag,showDialog);
    }

    /**
     * Sends no parameter map and hard-codes false for the dialog flag. Most other parameterless
     * calls here hard-code true.
     */
    public static void getAbout(BaseCallback<BaseResponse<AboutEntity>> callback, String tag) {
        ApiHttpClient.post(API_ABOUT_US, callback, tag,false);
    }

    private final static String API_BIND_PHONE = "api/common/bind_phone";// 绑定手机号

    /**
     * The caller builds the map, so the key names must match what the bind_phone endpoint expects.
     * The tag is typed String here, while the sibling setBinPhoneAndPass accepts any Object.
     */
    public static void setBinPhone(Map<String, String> map,
                                   BaseCallback<BaseResponse<Void>> callback, String tag) {
        ApiHttpClient.post(API_BIND_PHONE, map, callback, tag,true);
    }

    private final static String API_BIND_PHONE_AND_PASS = "api/common/bind_phone_and_pass";// 绑定手机号 + 密码

    public static void setBinPhoneAndPass(Map<String, String> map,
                                          BaseCallback<BaseResponse<Void>> callback, Object tag) {
        ApiHttpClient.post(API_BIND_PHONE_AND_PASS, map, callback, tag,true);
    }

    private final static String API_USER_REPLACE_PHONE = "api/hbuser/updateUserPhone";
    /**
     * Uses the same argument shape as setBinPhoneAndPass but a different endpoint, and it also
     * fixes the dialog flag to true.
     */
    public static void setReplacePhoneAndPass(Map<String, String> map,
                                          BaseCallback<BaseResponse<Void>> callback, Object tag) {
        ApiHttpClient.post(API_USER_REPLACE_PHONE, map, callback, tag,true);
    }

    public static void setBinThir(Map<String, String> map,
                                  BaseCallback<BaseResponse<Void>> callback, String tag) {
        ApiHttpClient.post(API_BIND_THIR, map, callback, tag,true);
    }

    private final static String API_GET_USER_INFO = "zhaobiao/user/get_user";//获取个人信息

    /**
     * getUserInfo and getUserInfoNew read into the same UserEntity type but call different paths.
     * Both send no parameters and both fix the dialog flag to true.
     */
    public static void getUserInfo(BaseCallback<BaseResponse<UserEntity>> callback, Object tag) {
        ApiHttpClient.post(API_GET_USER_INFO, callback, tag,true);
    }

    private final static String API_GET_USER_INFO_NEW = "api/hbuser/getUserInfo";//获取个人信息new

    public static void getUserInfoNew(BaseCallback<BaseResponse<UserEntity>> callback, Object tag) {
        ApiHttpClient.post(API_GET_USER_INFO_NEW, callback, tag,true);
    }

    private static final String API_GET_USER_BUSINESS = "api/hbuserInfo/getUserBusiness";// 获取服务领域

    /**
     * The response payload is read as a plain list of strings, not as an entity type.
     */
    public static void getBusiness(BaseCallback<BaseResponse<ArrayList<String>>> callback, Object tag) {
        ApiHttpClient.post(API_GET_USER_BUSINESS, callback, tag,true);
    }

    private final static String API_SET_USER_INFO = "zhaobiao/user/set_user";//修改个人信息

    public static void setUserInfo(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag) {
        ApiHttpClient.post(API_SET_USER_INFO, params, callback, tag,true);
    }

    private final static String API_SET_USER_INFO_NEW = "zbnew/user/set_user";//修改个人信息

    public static void setUserInfoNew(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag) {
        ApiHttpClient.post(API_SET_USER_INFO_NEW, params, callback, tag,true);
    }

    private final static String GETUSERATTENTIONLIST = "api/hbattention/getUserAttentionList";//我关注的

    /**
     * The map is passed unchanged, so any paging or filter keys come from the caller. The reply is
     * parsed into a single BiddingProcurementEntity wrapper rather than a list.
     */
    public static void getUserAttentionList(Map<String,String> map,BaseCallback<BaseResponse<BiddingProcurementEntity>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(GETUSERATTENTIONLIST,map, callback, tag,showDialog);
    }

    private final static String API_USER_AUTH = "zhaobiao/user/auth";//认证

    /**
     * uploadCert and uploadCertNew differ only in the endpoint prefix. Both send the caller's map
     * with the dialog flag set to true.
     */
    public static void uploadCert(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag) {
        ApiHttpClient.post(API_USER_AUTH, params, callback, tag,true);
    }

    private final static String API_USER_AUTH_NEW = "zbnew/user/auth";//认证

    public static void uploadCertNew(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag) {
        ApiHttpClient.post(API_USER_AUTH_NEW, params, callback, tag,true);
    }

    private final static String API_UP_IMG = "api/upload/up";

    /**
     * Uses the file-list overload of post instead of the map overload. upImgs, upImgsNew and
     * upIDcard differ only in the path they call. The list is handed over as is, with no check for
     * an empty or null list here.
     */
    public static void upImgs(List<File> files,BaseCallback<BaseResponse<List<PicEntity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_UP_IMG, files, callback, tag,showDialog);
    }

    private final static String API_UP_IMG_NEW = "zbnew/user/up_img";

    public static void upImgsNew(List<File> files,BaseCallback<BaseResponse<List<PicEntity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_UP_IMG_NEW, files, callback, tag,showDialog);
    }

    private final static String  API_UP_IDCARD = "zhaobiao/user/up_img";

    public static void upIDcard(List<File> files,BaseCallback<BaseResponse<List<PicEntity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_UP_IDCARD, files, callback, tag,showDialog);
    }

    private final static String API_USER_FEEDBACK = "api/hbfeedback/insertUserFeedback";//提交反馈
    private final static String API_USER_FEEDBACK_LIST = "api/hbfeedback/getUserFeedbackList";//反馈列表

    /**
     * Posts the caller's feedback map. getFeedbackList below reads its result into
     * FeedBackEntity1, while getFeedbackReply reads a list of FeedReplyEntity.
     */
    public  static void sendFeedBack( Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_FEEDBACK, params, callback, tag,showDialog);
    }

    public static void getFeedbackList(Map<String,String> map, BaseCallback<BaseResponse<FeedBackEntity1>> callback, Object tag, boolean showDialog){
        ApiHttpClient.post(API_USER_FEEDBACK_LIST, map, callback, tag,showDialog);
    }

    private final static String API_USER_GET_ORDER = "zhaobiao/user/get_order";// 续费记录
    private final static String API_USER_GET_ORDER_NEW = "zbnew/user/get_order";// 续费记录（new）
    private final static String API_USER_GET_PERSONAL_ORDER = "zbnew/user/get_personal_order";// 续费记录（new）
    private final static String API_USER_GET_COMPANY_ORDER = "zbnew/user/get_company_order";// 续费记录（new）

    /**
     * The four order-list methods send no parameters, share the List<OrderEnity> result type and
     * differ only in the path. The caller therefore picks personal, company, old or new records by
     * which method it calls.
     */
    public static void getOrderList(BaseCallback<BaseResponse<List<OrderEnity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_GET_ORDER, callback, tag,showDialog);
    }

    public static void getPersonalOrderList(BaseCallback<BaseResponse<List<OrderEnity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_GET_PERSONAL_ORDER, callback, tag,showDialog);
    }

    public static void getCompanyOrderList(BaseCallback<BaseResponse<List<OrderEnity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_GET_COMPANY_ORDER, callback, tag,showDialog);
    }

    public static void getOrderListNew(BaseCallback<BaseResponse<List<OrderEnity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_GET_ORDER_NEW, callback, tag,showDialog);
    }

    private static final String API_GET_SINGLE_ORDER = "zbnew/user/get_single_order";//获取下载的日志

    /**
     * Reads a list of PermissionRecordEntity. delSingleOrder below removes an entry using whatever
     * keys the caller puts in its map.
     */
    public static void getSingleOrder(BaseCallback<BaseResponse<List<PermissionRecordEntity>>>callback,Object tag,boolean showDialog){
        ApiHttpClient.post(API_GET_SINGLE_ORDER,callback,tag,showDialog);
    }

    private static final String API_DEL_SINGLE_ORDER = "zbnew/user/del_single_order";//删除下载的日志

    public static void delSingleOrder(Map<String,String> map,BaseCallback<BaseResponse<Void>>callback,Object tag,boolean showDialog){
        ApiHttpClient.post(API_DEL_SINGLE_ORDER,map,callback,tag,showDialog);
    }

    private final static String API_USER_DELETE_ORDER = "zhaobiao/user/del_order";//删除订单
    private final static String API_USER_DELETE_ORDER_NEW = "zbnew/user/del_order";//删除订单
    /**
     * deleteOrder and deleteOrderNew are identical apart from the endpoint prefix.
     */
    public static void deleteOrder(Map<String,String> map,BaseCallback<BaseResponse<Void>> callback,Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_DELETE_ORDER,map,callback,tag,showDialog);
    }

    public static void deleteOrderNew(Map<String,String> map,BaseCallback<BaseResponse<Void>> callback,Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_DELETE_ORDER_NEW,map,callback,tag,showDialog);
    }

    /**
     * Sends its map to API_USER_DELETE_ORDER_DELAY, the constant declared near the top of the
     * class.
     */
    public static void delRecordDelay(Map<String,String> map,BaseCallback<BaseResponse<Void>> callback,Object tag,boolean showDialog){
        ApiHttpClient.post(API_USER_DELETE_ORDER_DELAY,map,callback,tag,showDialog);
    }

    private final static String API_USER_FEEDBACK_REPLY = "api/common/get_feedback_reply";// 获取反馈回复列表

    /**
     * Builds a fresh map holding the single key "id". A null id is stored as a null value, because
     * HashMap permits null values.
     */
    public static void getFeedbackReply(String id,BaseCallback<BaseResponse<List<FeedReplyEntity>>> callback,Object tag,boolean showDialog){
        Map<String,String> map = new HashMap<>();
        map.put("id", id);
        ApiHttpClient.post(API_USER_FEEDBACK_REPLY, map, callback, tag,showDialog);
    }

    private final static String API_GET_NEW_ACTION = "zbnew/user/get_new_action";// 获取最新一条活动信息

    public static void getNewAction(BaseCallback<BaseResponse<List<HDEntity>>> callback, Object tag,boolean showDialog){
        ApiHttpClient.post(API_GET_NEW_ACTION, callback, tag,showDialog);
    }

    private final static String API_GET_ACTION = "zbnew/user/get_action";

    public static void getAction(int page,BaseCallback<BaseResponse<List<HDEntity>>> callback, Object tag,boolean showDialog){
        // Uses a raw Map. The page number becomes a string by concatenation, so page 2 is sent as
        // "2". Zero or negative pages are forwarded without any check.
        Map map = new HashMap<>();
        map.put("page", page+"");
        ApiHttpClient.post(API_GET_ACTION, map, callback, tag,showDialog);
    }

    private final static String API_GET_NOTICE = "api/hbpush/getUserPushList";

    /**
     * Sends the same "page" key as getAction, but the result is read as one NoticeNewEntity rather
     * than a list.
     */
    public static void getNotice(int page,BaseCallback<BaseResponse<NoticeNewEntity>> callback, Object tag,boolean showDialog){
        Map map = new HashMap<>();
        map.put("page", page+"");
        ApiHttpClient.post(API_GET_NOTICE, map, callback, tag,showDialog);
    }

    private final static String API_GET_MY_PUSH = "zbnew/rqm/my_pub";

    /**
     * Uses the "page" key, whereas the two getMyPushNew variants below use "pageNo" for the same
     * kind of paging value.
     */
    public static void getMyPush(int page,BaseCallback<BaseResponse<List<DemandEntity>>> callback, Object tag,boolean showDialog){
        Map map = new HashMap<>();
        map.put("page", page+"");
        ApiHttpClient.post(API_GET_MY_PUSH, map, callback, tag,showDialog);
    }

    private final static String API_GET_MY_PUSH_NEW = "api/hbEntrust/getUserNeed";

    /**
     * Only the page number goes into the request map, sent under the key "pageNo"; for example,
     * pageNo 1 becomes "1".
     */
    public static void getMyPushNew(int pageNo, String url, BaseCallback<BaseResponse<DemandsEntity>> callback, Object tag, boolean showDialog){
        Map map = new HashMap<>();
        map.put("pageNo",pageNo+"");
        ApiHttpClient.post(API_GET_MY_PUSH_NEW,map,callback,tag,showDialog);
    }

    /**
     * Posts exactly the same path and map as getMyPushNew. The only difference is the callback
     * type, so the same endpoint's reply is read as DatabaseParentEntity<DemandsEntity1>.
     */
    public static void getMyPushNew1(int pageNo, String url, BaseCallback<BaseResponse<DatabaseParentEntity<DemandsEntity1>>> callback, Object tag, boolean showDialog){
        Map map = new HashMap<>();
        map.put("pageNo",pageNo+"");
        ApiHttpClient.post(API_GET_MY_PUSH_NEW,map,callback,tag,showDialog);
    }

    /**
     * Sends to API_SET_BASE_INFO, declared near the top of the class. Unlike setUserInfo, it lets
     * the caller choose the dialog flag.
     */
    public static void setBaseInfo(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, Object tag,boolean showDialog) {
        ApiHttpClient.post(API_SET_BASE_INFO, params, callback, tag,showDialog);
    }

    private final static String API_COMMON_GET_OPEN = "zbnew/push/get_open";//推送打开记录

    /**
     * Puts three keys, uid, custom and title, into a new map. Any null argument is stored as a
     * null value rather than being left out. The reply is read as a plain string.
     */
    public static void getOpenLog(String uid,String custom,String title,BaseCallback<BaseResponse<String>> callback, Object tag,boolean showDialog){
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("custom",custom);
        map.put("title",title);
        ApiHttpClient.post(API_COMMON_GET_OPEN, map, callback, tag,showDialog);
    }
    private final static String API_INTEREST_ADD_INTEREST = "zbnew/Interest/add_interest";//添加关注信息

    /**
     * addInterest and addMultiCustom each send the caller's words string unchanged under the
     * single key "words". They differ only in the endpoint they post to.
     */
    public static void addInterest(String words,BaseCallback<BaseResponse<Void>> callback, Object tag,boolean showDialog){
        Map<String,String> map = new HashMap<>();
        map.put("words",words);
        ApiHttpClient.post(API_INTEREST_ADD_INTEREST, map, callback, tag,showDialog);
    }


    private final static String API_CUSTOM_ADD_MULTI = "zbnew/custom/add_multi";//添加自定义关注信息
    public static void addMultiCustom(String words,BaseCallback<BaseResponse<Void>> callback, Object tag,boolean showDialog){
        Map<String,String> map = new HashMap<>();
        map.put("words",words);
        ApiHttpClient.post(API_CUSTOM_ADD_MULTI, map, callback, tag,showDialog);
    }
    /**
     * Declared last, yet updateToPayClear at the top of the class uses it; see the note on that
     * method.
     */
    private final static String UPDATETOPAYCLEAR = "api/hborder/updateToPayClear";
}
