/*
 * Handles the image captcha and the phone verification-code request. getImgVerify stores the
 * latest captcha key in the shared static key and draws the Base64 image. getPhone starts a
 * countdown on success and refreshes the captcha on failure. Both requests use the tag "code", so
 * onDestory cancels either one.
 */
package com.torvelix.droid.presenters;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CodeCreateEntity;
import com.torvelix.droid.util.core.ToastUtil;
import com.torvelix.droid.widget.ButtonTimer;

import java.util.Map;

import okhttp3.Response;

public class VerifyHelper {
    /**
     * Empty until the first captcha succeeds, then overwritten by each new captcha.
     */
    public static String key = "";

    public static void getImgVerify(final ImageView imageView) {
        AccountApi.getCodeCreate(new BaseCallback<BaseResponse<CodeCreateEntity>>() {
            @Override
            public void onSucc(BaseResponse<CodeCreateEntity> info) {
                CodeCreateEntity codeCreateEntity = info.getData();
                key = codeCreateEntity.getKey();
                // The key is stored even when the view is null or hidden; only the drawing is
                // skipped.
                if (imageView != null && imageView.isShown()) {
                    setImage(codeCreateEntity.getSrc(), imageView);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, "code", AccountModel.getInstance().isLogin());
    }

    /**
     * The userId flag goes in the last argument position, where other calls pass the login state.
     */
    public static void getPhone(Map<String, String> params, boolean userId, ButtonTimer btn_time, ImageView imageView) {
        AccountApi.getPhoneCode(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> info) {
                // Starts a 60-second countdown and disables the button so another code cannot be
                // requested meanwhile.
                btn_time.setTimes(60L);
                btn_time.beginRun();
                btn_time.setEnabled(false);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // A failed request loads a fresh captcha, and ApiException messages are shown to
                // the user.
                getImgVerify(imageView);
                if (e instanceof ApiException) {
                    ToastUtil.showToast(((ApiException) e).getMessage());
                }
            }
        }, "code", userId);
    }

    public static void onDestory() {
        OkGo.getInstance().cancelTag("code");
    }

    /**
     * Expects text shaped like "header,payload" and decodes only the part after the first comma as
     * Base64 image bytes.
     */
    public static void setImage(String str, ImageView imageView) {
        byte[] decode = Base64.decode(str.split(",")[1], Base64.DEFAULT);
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
    }
}
