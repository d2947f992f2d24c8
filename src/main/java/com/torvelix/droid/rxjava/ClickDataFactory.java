/*
 * Sends a time string to the server through ZhaoBiaoApi.updateUserCustomTime; clickDate simply
 * delegates to request.
 */
package com.torvelix.droid.rxjava;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;

public class ClickDataFactory {

    public static void clickDate(String time) {
        request(time);
    }

    private static void request(String time) {
        // Only onSucc is overridden and it is empty, so the result is ignored.
        ZhaoBiaoApi.updateUserCustomTime(time, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> data) {
            }
        }, "ClickDataFactory", AccountModel.getInstance().isLogin());
    }
}
