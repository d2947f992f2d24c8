/*
 * Runs one-key phone login through the SDK, with a consent popup before the first permission
 * request. requestPermission checks a stored flag under the key "设备". If the flag is set,
 * READ_PHONE_STATE is requested directly; otherwise the popup runs first, and one of its listeners
 * falls back to other login while the other goes on to the request. A grant prefetches phone info
 * or opens the themed auth page, and then stores the flag. The token from the auth result and the
 * optional type go to LoginHelper.doOneKeyLogin, and loginSucc and loginFail forward outcomes to
 * the ConfigListener.
 */
package com.torvelix.droid.presenters;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.module.auth.utils.ConfigUtils;
import com.torvelix.droid.presenters.view.LoginView;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SYLoginHelper implements LoginView {
    private FragmentActivity activity;
    private LoginHelper mLoginHelper;
    private ConfigListener configListener;
    private String[] mPermission = new String[]{Manifest.permission.READ_PHONE_STATE};

    public SYLoginHelper(FragmentActivity activity, ConfigListener configListener) {
        this.activity = activity;
        this.configListener = configListener;
        mLoginHelper = new LoginHelper(this, "SYLoginHelper");
    }

    /**
     * 动态权限获取
     */
    public void requestPermission(Boolean init, String type) {
        LogUtil.e("获取手机号隐私权限");
        // Any non-empty stored value skips the popup; the flag is written as "1" on every grant.
        if (!SPUtils.get(activity, "设备", "").toString().equals("")) {
            rxPermissionsData(init, type);
        } else {
            RxPopupManager.showLocationRemissions(activity.getSupportFragmentManager(),
                    "您是否同意我们获取您的设备权限",
                    "获取您的相关权限后,您可以一键登录~",
                    view -> {
                        // This listener shows a toast and sends the user to other login without
                        // requesting the permission.
                        ToastUtils.showShort("请打开您的存储权限~");
                        configListener.onOtherLogin();
                    },
                    view -> rxPermissionsData(init, type)
            );
        }
    }

    private void rxPermissionsData(Boolean init, String type) {

        PermissionUtils.permission(mPermission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // When init is true, a grant only prefetches phone info; when it is false,
                        // a grant opens the auth page, carrying type for the login request.
                        if (init) {
                            getPhoneInfo();
                        } else {
                            openLoginAuth(type);
                        }
                        // Written after the branch runs, so a later requestPermission goes
                        // straight to the system request.
                        SPUtils.put(activity, "设备", "1");
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A denial during the init prefetch is silent; only an explicit login
                        // attempt falls back to other login.
                        if (!init) {
                            configListener.onOtherLogin();
                        }
                    }
                }).request();
    }


    /**
     * 闪验  登录 SDK
     */
    private void getPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
        });
    }

    /**
     * 闪验  登录 SDK
     */
    private void openLoginAuth(String type) {
        LogUtil.e("开启授权页");
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(configListener, activity));
        // Unlike the bind flow, a failure to open the page here also hides the progress indicator.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            LogUtil.e("openLoginAuth" + code + "   " + result);
            if (code != 1000) {
                configListener.onOtherLogin();
                configListener.showProgress(false);
            } else {
                configListener.showProgress(false);
            }
        }, (code, result) -> {
            LogUtil.e("openLoginAuth1111" + code);
            // Code 1011 triggers onBack, 1000 carries the token JSON, and any other code falls
            // back to other login.
            if (code == 1011) {
                configListener.onBack();
            } else if (code == 1000) {
                dataProcessing(result, type);
            } else {
                configListener.onOtherLogin();
            }
        });

    }

    private void dataProcessing(String result, String regFromName) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            jsonObject.optString("appId");
            jsonObject.optString("accessToken");
            jsonObject.optString("telecom");
            jsonObject.optString("timestamp");
            jsonObject.optString("randoms");
            jsonObject.optString("version");
            jsonObject.optString("sign");
            jsonObject.optString("device");
            // A fresh map for each attempt, holding only the token and, when present, the
            // registration source.
            Map<String, String> maps = new HashMap<>();
            maps.put("accessToken", jsonObject.optString("token"));
            // isNotEmpty rejects both null and an empty type, and in that case regFromName is left
            // out of the request.
            if (ObjectUtils.isNotEmpty(regFromName)) {
                maps.put("regFromName", regFromName);
            }
            mLoginHelper.doOneKeyLogin(maps);
        } catch (JSONException e) {
            // Result text that is not valid JSON falls back to other login.
            configListener.onOtherLogin();
            e.printStackTrace();

        }
    }


    @Override
    public void loginSucc() {
        configListener.success();
        configListener.showProgress(false);
    }

    @Override
    public void loginFail() {
        configListener.onOtherLogin();
        configListener.showProgress(false);
    }

    @Override
    public void fixPassSucc() {

    }

}
