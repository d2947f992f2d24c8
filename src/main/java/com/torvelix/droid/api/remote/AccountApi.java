/*
 * Static wrappers that send account requests through ApiHttpClient.post: init data, phone checks,
 * SMS and graphic codes, the various login and register flows, password changes and logout. Each
 * method picks one relative path constant and either sends no parameters or sends a string map. It
 * passes the caller's callback, tag and final boolean straight through, and the typed BaseResponse
 * payload comes back in that callback. No state is kept between calls, so the caller controls the
 * order of multi-step flows such as fetching a code before logging in.
 */
package com.torvelix.droid.api.remote;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.model.entity.CodeCreateEntity;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.model.entity.LoginEntity;
import com.torvelix.droid.model.entity.UrlEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class AccountApi {

    /**
     * getInit and getInitInfoNew both post to this path with no parameters and the same callback
     * type, so the two send identical requests.
     */
    private static final String INIT = "api/index/init";

    /**
     * getInitInfo uses this path, which differs from INIT, so getInitInfo and getInit reach
     * different endpoints.
     */
    private static final String APIGETINO = "api/common/platform_switch";

    private static final String APICHECKINIT = "api/common/init";

    private static final String APICHECKUPDATE = "api/index/getAndroidUpdate";

    private static final String APIPHONECODE = "api/hbsms/smsSendByCode";

    private static final String GETCODECREATE = "api/code/create";

    private static final String APIMDLOGIN = "api/hbuser/regis";

    private static final String APITOKENLOGIN = "api/common/token_login";

    /**
     * APIONEKEYBINDPHONE holds the same path, so one-key login and one-key phone binding post to
     * one endpoint and differ only in the map the caller supplies.
     */
    private static final String APIONEKEYLOGIN = "api/hbsms/flashV3";

    private static final String APIPSDLOGIN = "api/hbuser/login";

    private static final String APIMDREGISTER = "api/common/register";

    private static final String APIONEKEYBINDPHONE = "api/hbsms/flashV3";

    private static final String APIFIXPASS = "api/hbuser/resetPwd";

    private static final String USERUPDATEPWD = "api/hbuser/userUpdatePwd";

    /**
     * Both doThirdLogin and setBinPhone post here; the client side differs only in the final
     * argument, false for doThirdLogin and true for setBinPhone.
     */
    private static final String APITHIRDLOGIN = "api/hbuser/thirdLogin";

    private static final String APILOGINQUIT = "api/common/quit";

    private static final String APICHECKPHONE = "api/common/check_phone";

    private static final String APIBINDPHONETHIRD = "api/common/bind_phone_and_third";

    /**
     * 获取初始化信息
     */
    public static void getInitInfo(BaseCallback<BaseResponse<InitEntity>> callback, Object tag) {
        // This uses the overload without a parameter map, and the final argument is fixed to false
        // rather than taken from the caller.
        ApiHttpClient.post(APIGETINO, callback, tag, false);
    }

    public static void getInit(BaseCallback<BaseResponse<InitEntity>> callback, Object tag) {
        ApiHttpClient.post(INIT, callback, tag, false);
    }

    public static void getInitInfoNew(BaseCallback<BaseResponse<InitEntity>> callback, Object tag) {
        ApiHttpClient.post(INIT, callback, tag, false);
    }

    /**
     * 判断一键登录接口
     */
    public static void checkPhone(String phoneNumber, BaseCallback<BaseResponse<Void>> callback, Object tag) {
        Map<String, String> params = new HashMap<>();
        // The number is sent under the key phone; a null phoneNumber is stored as is, since
        // HashMap accepts null values.
        params.put("phone", phoneNumber);
        ApiHttpClient.post(APICHECKPHONE, params, callback, tag, false);
    }
    /**
     * 是否需要更新
     */
    public static void checkUpdate(String iosOrAndroid, BaseCallback<BaseResponse<UrlEntity>> callback, Object tag) {
        ApiHttpClient.post(APICHECKUPDATE, callback, tag, false);
    }

    /**
     * @param params  map
     * @param callback 回调
     */
    public static void getPhoneCode(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, String tag, boolean isShowDialog) {
        // The caller builds the whole parameter map. This method adds nothing to it and forwards
        // isShowDialog unchanged.
        ApiHttpClient.post(APIPHONECODE, params, callback, tag,isShowDialog);
    }

    /**
     * 取登录图形验证码
     */
    public static void getCodeCreate(BaseCallback<BaseResponse<CodeCreateEntity>> callback, String tag, boolean isShowDialog) {
        // No parameters are sent; the caller picks both the tag and the dialog flag.
        ApiHttpClient.post(GETCODECREATE, callback, tag,isShowDialog);
    }

    /**
     * 登陆接口
     */
    public static void doMDLogin(Map<String, String> params, BaseCallback<BaseResponse<LoginEntity>> callback, String activity) {
        // The activity string fills the tag position that Object tag takes in other methods here.
        ApiHttpClient.post(APIMDLOGIN, params, callback, activity,false);
    }


    /**
     * authToken登陆接口
     */
    public static void doMDTokenLogin(Map<String, String> params, BaseCallback<BaseResponse<LoginEntity>> callback, String activity) {
        ApiHttpClient.post(APITOKENLOGIN, params, callback, activity,false);
    }

    /**
     * 一键登陆接口
     */
    public static void doMDOneKeyLogin(Map<String, String> params, BaseCallback<BaseResponse<LoginEntity>> callback, String activity) {
        ApiHttpClient.post(APIONEKEYLOGIN, params, callback, activity,false);
    }

    /**
     * 一键绑定手机接口
     */
    public static void doOneKeyBindPhone(Map<String, String> params, BaseCallback<BaseResponse<LoginEntity>> callback, String activity) {
        ApiHttpClient.post(APIONEKEYBINDPHONE, params, callback, activity,false);
    }

    /**
     * 三方登陆绑定手机
     */
    public static void setBinPhone(Map<String, String> map, BaseCallback<BaseResponse<LoginEntity>> callback, Object tag) {
        // Of the methods that fix the final argument, only this one and loginQuit fix it to true.
        ApiHttpClient.post(APITHIRDLOGIN, map, callback, tag, true);
    }

    /**
     * 密码登录接口
     */
    public static void doPwdLogin(Map<String, String> params, BaseCallback<BaseResponse<LoginEntity>> callback, String activity) {
        // The caller's map is posted unchanged to the password-login path, and the reply decodes
        // to LoginEntity like the other login calls.
        ApiHttpClient.post(APIPSDLOGIN, params, callback, activity,false);
    }

    /**
     * 注册
     */
    public static void doMDRegister(Map<String, String> params, BaseCallback<BaseResponse<LoginEntity>> callback, String activity) {
        ApiHttpClient.post(APIMDREGISTER, params, callback, activity,false);
    }


    /**
     * 重置密码
     */
    public static void doFixPass(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, String activity) {
        // The reply payload is Void, so the callback receives only the BaseResponse wrapper.
        ApiHttpClient.post(APIFIXPASS, params, callback, activity,false);
    }

    /**
     * 个人中心修改密码
     */
    public static void userupdatepwd(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, String activity) {
        ApiHttpClient.post(USERUPDATEPWD, params, callback, activity,false);
    }

    /**
     * 第三方登陆接口
     */
    public static void doThirdLogin(Map<String, String> map, BaseCallback<BaseResponse<LoginEntity>> callback, String tag) {
        ApiHttpClient.post(APITHIRDLOGIN, map, callback, tag,false);
    }


    /**
     * 退出登录
     */
    public static void loginQuit(Map<String, String> params, BaseCallback<BaseResponse<Void>> callback, String activity) {
        // The final argument is fixed to true here, as in setBinPhone.
        ApiHttpClient.post(APILOGINQUIT, params, callback, activity, true);
    }


}
