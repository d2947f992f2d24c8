/*
 * Builds a fresh OkGo HttpHeaders on each call from device ids saved in SPUtils, the OAID, the
 * current time, app version and channel, and device maker and model. getCommonHeadToken starts
 * from that map and adds the account tokens, so both share one set of device fields.
 */
package com.torvelix.droid.common;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.util.DevicesUtil;

/**
 * The headers every OkGo request carries: the same device and app fields as the Retrofit header
 * interceptor. Only getCommonHeadToken adds the signed-in user's token.
 */
public class OkHead {

    public static HttpHeaders getCommonHead(Context context) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("platform", "android");
        // Read from the default SPUtils store at call time and sent as stored.
        headers.put("imei", SPUtils.getInstance().getString("imei"));
        headers.put("androidId", SPUtils.getInstance().getString("androidId"));
        headers.put("oaId", DevicesUtil.getOaid());
        headers.put("device-id", SPUtils.getInstance().getString("deviceId"));
        // Converted to text by concatenation and read fresh for every request.
        headers.put("time", AppContext.getInstance().getTime() + "");
        headers.put("version", AppUtils.getAppVersionName());
        headers.put("version-int", AppUtils.getAppVersionCode() + "");
        headers.put("channel", AppContext.getInstance().getChannelName());
        headers.put("user-type", "1");
        headers.put("manufacturer", DeviceUtils.getManufacturer());
        headers.put("device_model", DeviceUtils.getModel());
        return headers;
    }

    public static HttpHeaders getCommonHeadToken(Context context) {
        HttpHeaders headers = getCommonHead(context);
        // Read from AccountModel on each call, so headers built after a sign-in carry the current
        // tokens.
        headers.put("token-id", AccountModel.getInstance().getToken());
        headers.put("um-token", AccountModel.getInstance().getuToken());
        return headers;
    }
}
