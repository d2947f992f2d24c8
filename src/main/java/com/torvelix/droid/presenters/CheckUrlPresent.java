/*
 * Probes a randomly chosen base URL from URLManager with a POST to its common check endpoint and
 * tells a CheckUrlInterface whether the server answered with code 0. The common OkGo headers are
 * added again before each request, and the request is tagged so that destroying the observed
 * Lifecycle cancels it.
 */
package com.torvelix.droid.presenters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.common.OkHead;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.presenters.view.CheckUrlInterface;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class CheckUrlPresent implements LifecycleObserver {
    private static String CheckUrlPresentTAG = "CheckUrlPresent.GET";
    private CheckUrlInterface mCheckUrlInterface;

    /**
     * Registering lets cancelGetFirmDetails run on ON_DESTROY; no request is sent until check() is
     * called.
     */
    public CheckUrlPresent(CheckUrlInterface checkUrlInterface, Lifecycle lifecycle) {
        this.mCheckUrlInterface = checkUrlInterface;
        lifecycle.addObserver(this);

    }

    public void check() {
        String requestUrl = URLManager.getBaseUrlRandom();
        OkGo.getInstance().addCommonHeaders(OkHead.getCommonHead(AppContext.getInstance()));

        // The path is appended with no separator, so each base URL is expected to end with '/'.
        PostRequest postRequest = OkGo.post(requestUrl + "api/common/check")
                .tag(CheckUrlPresentTAG);
        postRequest
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network and HTTP failures report onError without looking at any body.
                        mCheckUrlInterface.onError();
                    }

                    @Override
                    public void onSuccess(String result, Call call, Response response) {

                        try {
                            JSONObject resultJsonObject = new JSONObject(result);
                            int code = resultJsonObject.getInt("code");
                            String msg = resultJsonObject.getString("msg");
                            // A body such as {"code":0,"msg":"ok"} reports success; any other
                            // code, for example 1, reports onError.
                            if (code == 0) {
                                mCheckUrlInterface.onSuccess();
                            } else {
                                mCheckUrlInterface.onError();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void cancelGetFirmDetails() {
        // Cancels the check request if it is still pending when the owner is destroyed, so no
        // callback reaches a finished screen.
        OkGo.getInstance().cancelTag(CheckUrlPresentTAG);
    }


}
