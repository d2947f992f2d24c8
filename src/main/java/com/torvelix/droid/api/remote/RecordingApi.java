/*
 * Records list clicks by posting a type and a position to one search-click path. The two shorter
 * overloads supply a position or a do-nothing callback and delegate to the three-argument version,
 * which builds the parameters and sends them.
 */
package com.torvelix.droid.api.remote;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.helper.ApiHttpClient;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.LoginEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 埋点api
 */
public class RecordingApi {
    /**
     * 列表点击
     */
    private static final String API_SEARCH_CLICK = "zbnew/search/search_click";

    /**
     * 列表点击记录 默认匿名方式
     */
    public static void searchClick(int type, int position) {

        //只在前10个列表项埋点，大于则剔除
        if (position > 10) {
            // Positions above 10 are dropped without a request: 10 is sent, 11 is not, while zero
            // and negative values pass.
            return;
        }

        // Both handlers are empty, so success and failure are ignored and the caller never learns
        // the outcome.
        searchClick(type, position, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onError(Response response, Exception e) {

            }

            @Override
            public void onSucc(BaseResponse<LoginEntity> stringBaseResponse) {

            }
        });
    }

    /**
     * 点击记录 位置为0 默认匿名方式
     */
    public static void searchClick(int type) {

        // Calls the three-argument version directly, so the position check above never runs here;
        // position is sent as "0".
        searchClick(type, 0, new BaseCallback<BaseResponse<LoginEntity>>() {
            @Override
            public void onError(Response response, Exception e) {

            }

            @Override
            public void onSucc(BaseResponse<LoginEntity> stringBaseResponse) {

            }
        });
    }

    /**
     * 列表点击记录
     */
    public static void searchClick(int type, int position, BaseCallback<BaseResponse<LoginEntity>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("position", position + "");

        // Every click uses the same fixed tag, and the outage argument is read from
        // AccountModel.getInstance().isLogin() at send time, so it follows the login state of each
        // call.
        ApiHttpClient.post(API_SEARCH_CLICK, params, callback, "RecordingApi_searchClick",
                AccountModel.getInstance().isLogin());
    }
}
