/*
 * Handles taps on push notifications: the notification service puts a JSON string in the content
 * extra, and onReceive reads its flag to decide which screens to open. Flags 3, 5, 7 and 8 open
 * the main page with one screen above it through startActivities, and most of these pick login
 * instead when nobody is signed in. Flag 4 and flag 10 may hand the whole payload to
 * ExtraIntentRoute.goPage, and flag 2 opens a pay screen only after a server callback. An
 * exception while parsing or routing falls back to the main page, and on every path the finally
 * block reports the title through addLog.
 */
package com.torvelix.droid.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.category.activity.AllClassActivity;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.search.activity.SearchActivity;
import com.torvelix.droid.module.user.activity.PayActivity;
import com.torvelix.droid.module.user.activity.PayActivityWap;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.util.LogUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 消息处理
 * 消息详细内容自定义, 自定跳转
 */
public class MDPushBroadcastReceiver extends BroadcastReceiver {

    /**
     * The context comes from the broadcast and is not an activity, which is why every intent that
     * starts first carries NEW_TASK.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        String body = intent.getStringExtra("body");
        // title[0] stays "" if parsing throws before it is set, and that empty value is then what
        // addLog sends.
        final String[] title = {""};
        try {
            LogUtil.e("消息来了");
            String content = intent.getStringExtra("content");
            // If content is missing or is not a JSON object, this throws and the catch opens only
            // the main page.
            JSONObject jsonObject = new JSONObject(content);
            // optInt gives 0 when flag is absent or not a number. 0 has no case, so such a payload
            // opens the main page through default.
            final int flag = jsonObject.optInt("flag");
            // The fallback text is used only when the key is absent.
            title[0] = jsonObject.optString("title", "暂无信息");
            final String custom = jsonObject.optString("custom", "暂无定制信息");
            /** 1.首页    2.vip服务跳转    3.签到提醒      4.消息提醒      5.订阅提醒      6.首页
             *  7.新数据提醒     8.兴趣提醒       10            ==> 跳转自定义页
             * */
            switch (flag) {
                case 1:
                    Intent mainIntent1 = new Intent(context, MainActivity.class);
                    mainIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only flag 1 passes num 0; flag 6 and default open the same page without any
                    // num extra.
                    mainIntent1.putExtra("num", 0);
                    context.startActivity(mainIntent1);
                    break;
                case 2:
                    // Both slots are filled only inside onSucc, so nothing opens until the server
                    // answers. The array and the main intent are final because the anonymous
                    // callback reads them.
                    final Intent[] intents = new Intent[2];
                    final Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    /** 打开会员 **/
                    final PayModel payModel = new PayModel(0);
                    payModel.setStatus("5");
                    JavaApi.getAppInfoYinShang(new BaseCallback<BaseResponse<Integer>>() {
                        Intent intent;

                        @Override
                        public void onSucc(BaseResponse<Integer> response) {
                            // Data 0 chooses PayActivityWap and any other value chooses
                            // PayActivity, the same choice as the vip route in ExtraIntentRoute.
                            if (response.getData() == 0) {
                                intent = PayActivityWap.newInstance(context, payModel);
                            } else {
                                intent = PayActivity.newInstance(context, payModel);
                            }
                            // Unlike that route, this path adds type 1 and status 8 to whichever
                            // pay screen was chosen.
                            intent.putExtra("type", "1");
                            intent.putExtra("status", "8");
                            intents[0] = intent1;
                            intents[1] = intent;
                            context.startActivities(intents);
                        }
                    }, "UHELPER", AccountModel.getInstance().isLogin());
                    break;
                case 3:/** 跳转到签到*/
                    Intent[] intents2 = new Intent[2];
                    Intent intent2 = new Intent(context, MainActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A signed-out user gets login in slot 1, with the main page below it either
                    // way; the message, subscription and interest flags use the same shape.
                    if (AccountModel.getInstance().isLogin()) {
                        Intent intentSign = new Intent(context, ProfileActivity.class);
                        intentSign.putExtra("jump_type", JumpType.SIGN);
                        intents2[0] = intent2;
                        intents2[1] = intentSign;
                    } else {
                        Intent intentSign = new Intent(context, LoginActivity.class);
                        intents2[0] = intent2;
                        intents2[1] = intentSign;
                    }
                    context.startActivities(intents2);
                    break;
                case 4:/** 消息跳转*/
                    /** 判断app跳转方式*/
                    String appGo = jsonObject.optString("app_go");
                    // A non-empty app_go hands the whole payload to goPage, and this break leaves
                    // the switch without showing the message screen. An empty or absent app_go
                    // continues to the message screen below.
                    if (ObjectUtils.isNotEmpty(appGo)) {
                        ExtraIntentRoute.goPage(jsonObject, context);
                        break;
                    }

                    Intent[] intents3 = new Intent[2];
                    Intent intent3 = new Intent(context, MainActivity.class);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (AccountModel.getInstance().isLogin()) {
                        Intent intentMessage = new Intent(context, ProfileActivity.class);
                        intentMessage.putExtra("jump_type", JumpType.MESSAGE);
                        intents3[0] = intent3;
                        intents3[1] = intentMessage;
                    } else {
                        Intent intentMessage = new Intent(context, LoginActivity.class);
                        intents3[0] = intent3;
                        intents3[1] = intentMessage;
                    }
                    context.startActivities(intents3);
                    break;
                case 5:/** 跳转到订阅结果*/
                    Intent[] intents4 = new Intent[2];
                    Intent intent4 = new Intent(context, MainActivity.class);
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (AccountModel.getInstance().isLogin()) {
                        TenderEntity tenderEntity = new TenderEntity();
                        // optInt gives 0 for a missing or non-numeric custom_id. An id sent as ""
                        // (as showUMPush sends it when custom_id is absent) therefore becomes "0"
                        // here.
                        tenderEntity.setzId(jsonObject.optInt("custom_id") + "");
                        tenderEntity.setWord(jsonObject.optString("custom_title"));
                        Intent intentCustom = HomeActivity.newInstance(context, JumpType.CUSTOMRESULT, tenderEntity);
                        intents4[0] = intent4;
                        intents4[1] = intentCustom;
                    } else {
                        Intent intentCustom = new Intent(context, LoginActivity.class);
                        intents4[0] = intent4;
                        intents4[1] = intentCustom;
                    }
                    context.startActivities(intents4);
                    break;
                case 6:
                    Intent mainIntent6 = new Intent(context, MainActivity.class);
                    mainIntent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent6);
                    break;
                case 7:/** 跳转大类到列表 */
                    // optString gives "" when category is absent, and the check below treats that
                    // as empty.
                    String category = jsonObject.optString("category");
                    Intent[] intents7 = new Intent[2];
                    Intent intent7 = new Intent(context, MainActivity.class);
                    intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent intentCategory;
                    // Without a category the full category list opens. With one, search opens with
                    // that category, as a category of the full list does.
                    if (ObjectUtils.isEmpty(category)) {
                        intentCategory = new Intent(context, AllClassActivity.class);
                        intentCategory.putExtra("type", "1");
                    } else {
                        intentCategory = new Intent(context, SearchActivity.class);
                        intentCategory.putExtra("content", new SearchModel(category, ""));
                    }
                    intents7[0] = intent7;
                    intents7[1] = intentCategory;
                    context.startActivities(intents7);
                    break;
                case 8:/** 兴趣 */
                    Intent[] intents8 = new Intent[2];
                    Intent intent8 = new Intent(context, MainActivity.class);
                    intent8.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (AccountModel.getInstance().isLogin()) {
                        Intent intentInterest = new Intent(context, ProfileActivity.class);
                        intentInterest.putExtra("jump_type", JumpType.MYCUSTOM);
                        // The category field is reused as the ID extra, together with a fixed
                        // title and the type interest.
                        intentInterest.putExtra("ID", jsonObject.optString("category"));
                        intentInterest.putExtra("title", "兴趣结果");
                        intentInterest.putExtra("type", "interest");
                        intents8[0] = intent8;
                        intents8[1] = intentInterest;
                    } else {
                        Intent intentInterest = new Intent(context, LoginActivity.class);
                        intents8[0] = intent8;
                        intents8[1] = intentInterest;
                    }
                    context.startActivities(intents8);
                    break;
                case 10:/** 活动推送点击跳转 */
                    // Without app_go nothing opens for flag 10, unlike flag 4, which then shows
                    // the message screen; only addLog still runs.
                    if (ObjectUtils.isNotEmpty(jsonObject.optString("app_go"))) {
                        ExtraIntentRoute.goPage(jsonObject, context);
                    }
                    break;
                // Covers 0, 9 and any other value of flag.
                default:/** 跳转到首页*/
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                    break;
            }
        } catch (Exception e) {
            // Catches parse errors as well as anything thrown by goPage or by the start calls,
            // such as a null route.
            Logger.e(e.getMessage());
            /** 异常处理, 跳转首页 */
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        } finally {
            // 发送统计消息
            addLog(title[0]);
        }
    }

    /**
     * Sends the title as the only field of a click log and ignores the response. It runs on
     * success and failure alike, after any screens have been started, and passes this receiver and
     * the login state to the call.
     */
    private void addLog(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        ZhaoBiaoApi.insertSearchClickLog(map, new BaseCallback<BaseResponse<Void>>() {

            @Override
            public void onSucc(BaseResponse<Void> response) {
                // 无需回调
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
