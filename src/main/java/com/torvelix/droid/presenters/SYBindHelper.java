/*
 * Binds a phone number through the one-key login SDK. requestPermission stores the caller's
 * parameter map and asks for the phone permission set from ConfigContant. A grant either
 * prefetches phone info or opens the themed auth page, and a denial falls back to other login. A
 * successful auth result becomes a token map that is sent through LoginHelper.doOneKeyBindPhone,
 * and loginSucc and loginFail forward outcomes to the ConfigListener.
 */
package com.torvelix.droid.presenters;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.module.auth.utils.ConfigListener;
import com.torvelix.droid.module.auth.utils.ConfigUtils;
import com.torvelix.droid.presenters.view.LoginView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 闪验绑定手机号业务
 */
public class SYBindHelper implements LoginView {
    private FragmentActivity mActivity;
    private LoginHelper mLoginHelper;
    private ConfigListener mConfigListener;
    /**
     * Extra request parameters set by requestPermission. dataProcessing copies them, so they must
     * be set before an auth result arrives, because copying a null map throws.
     */
    private Map<String, String> mMaps;


    public SYBindHelper(FragmentActivity activity, ConfigListener configListener) {
        this.mActivity = activity;
        this.mConfigListener = configListener;
        mLoginHelper = new LoginHelper(this, "SYBindHelper");
    }

    /**
     * When init is true, a grant only prefetches phone info; when it is false, a grant opens the
     * auth page.
     */
    public void requestPermission(Boolean init, Map<String, String> maps) {
        this.mMaps = maps;
        PermissionUtils.permission(ConfigContant.getPERMISSIONPHONE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        if (init) {
                            getPhoneInfo();
                        } else {
                            openLoginAuth();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        mConfigListener.onOtherLogin();
                    }
                }).request();
    }


    /**
     * 闪验  登录 SDK
     */
    private void getPhoneInfo() {
        // The callback ignores both code and result, so nothing here reacts to the outcome of the
        // prefetch.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
        });
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, String> getMaps() {
        return mMaps;
    }

    /**
     * 闪验  登录 SDK
     */
    private void openLoginAuth() {

        // The theme is built from the listener and activity each time the page opens.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getBinConfig(mConfigListener, mActivity));
        // The first callback reports whether the page opened, and any code but 1000 falls back.
        // The second reports the user's action: 1011 goes back, 1000 is parsed as a token result,
        // and anything else falls back.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            if (code != 1000) {
                mConfigListener.onOtherLogin();
            } else {
                mConfigListener.showProgress(false);
            }
        }, (code, result) -> {
            if (code == 1011) {
                mConfigListener.onBack();
            } else if (code != 1000) {
                mConfigListener.onOtherLogin();
            } else {
                dataProcessing(code, result);
            }
        });
    }

    private void dataProcessing(int status, String result) {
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
            // Copying leaves mMaps unchanged, so a retry starts from the caller's original
            // parameters and not from a map that already carries an accessToken.
            Map<String, String> maps = new HashMap<String, String>(mMaps);
            // optString returns an empty string when token is absent, so a result without it still
            // reaches doOneKeyBindPhone.
            maps.put("accessToken", jsonObject.optString("token"));

            mLoginHelper.doOneKeyBindPhone(maps);
        } catch (JSONException e) {
            // Result text that is not valid JSON falls back to other login.
            mConfigListener.onOtherLogin();
            e.printStackTrace();

        }
    }


    @Override
    public void loginSucc() {
        // Success notifies the listener and then hides the progress indicator; failure below does
        // the same with onOtherLogin.
        mConfigListener.success();
        mConfigListener.showProgress(false);
    }

    @Override
    public void loginFail() {
        mConfigListener.onOtherLogin();
        mConfigListener.showProgress(false);
    }

    @Override
    public void fixPassSucc() {

    }

}
