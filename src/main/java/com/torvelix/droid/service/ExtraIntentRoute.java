/*
 * Turns a route description from a push payload into the screens to open. goPage maps the JSON
 * onto a RouteEntity, always prepares the main page as the bottom of the stack, and picks from the
 * route string at most one screen to put above it. Several routes send a signed-out user to the
 * login screen instead. When a second screen is chosen, both start together so that leaving it
 * returns to the main page; otherwise only the main page opens, sometimes with a num extra. The
 * vip route waits for a server answer and starts its pair of screens from the callback.
 */
package com.torvelix.droid.service;

import android.content.Context;
import android.content.Intent;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.RouteEntity;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.account.activity.LoginActivity;
import com.torvelix.droid.module.account.activity.RegistActivity;
import com.torvelix.droid.module.database.activity.DatabaseSearchActivity;
import com.torvelix.droid.module.detail.activity.DetailActivity;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.feed.activity.FeedBackActivity;
import com.torvelix.droid.module.home.activity.HomeActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.module.query.activity.QueryFirmDetailActivity2;
import com.torvelix.droid.module.query.activity.QuerySearchActivity;
import com.torvelix.droid.module.search.activity.SearchActivity;
import com.torvelix.droid.module.user.activity.PayActivity;
import com.torvelix.droid.module.user.activity.PayActivityWap;
import com.torvelix.droid.module.user.activity.ProfileActivity;
import com.torvelix.droid.module.user.activity.RedActivity;
import com.torvelix.droid.module.web.activity.WebViewActivity;
import com.torvelix.droid.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds only the static goPage and keeps no state between calls.
 */
public class ExtraIntentRoute {

    /**
     * Expects object to carry a route field and, depending on the route, a url, a detail id or a
     * company name. context must be able to start activities; from a context that is not an
     * activity, the new-task flag on the first intent is what allows that.
     */
    public static void goPage(JSONObject object, Context context) {
        // The JSON is turned back into text and mapped onto RouteEntity, so the payload's field
        // names must match what JsonUtils maps onto that entity.
        RouteEntity routeEntity = JsonUtils.jsonToObject(object.toString(), RouteEntity.class);
        // Slot 0 is the main page and slot 1 the screen above it. startActivities builds the stack
        // in array order, so the last intent is shown and Back returns to slot 0.
        Intent[] intents = new Intent[2];
        /** 主页 **/
        Intent Mainintent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because callers such as MDPushBroadcastReceiver pass a receiver
        // context; startActivities takes its task flags from the first intent.
        Mainintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[0] = Mainintent;
        // Stays null for routes that only show the main page; the check at the end uses that to
        // choose between startActivity and startActivities.
        Intent secondIntent = null;
        // Matching is on the exact, case-sensitive string. A null route makes this switch throw
        // NullPointerException to the caller.
        switch (routeEntity.getRoute()) {
            case "web":
                // The title is left empty, so the url is the only payload value the web screen
                // receives.
                WebEntity webEntity = new WebEntity("", routeEntity.getUrl());
                secondIntent = new Intent(context, WebViewActivity.class);
                secondIntent.putExtra("jump_type", JumpType.WEB);
                secondIntent.putExtra("webview", webEntity);
                break;
            case "reg":/** 跳转注册 **/
                secondIntent = new Intent(context, RegistActivity.class);
                secondIntent.putExtra("type", "2");
                break;
            case "login":/** 跳转登录 **/
                secondIntent = new Intent(context, LoginActivity.class);
                break;
            case "vip":/** 开通会员, 未登录时跳转登录 **/
                // A signed-out user gets the login screen in secondIntent instead; pub, sign,
                // ticket and custom use the same check.
                if (AccountModel.getInstance().isLogin()) {
                    final PayModel payModel = new PayModel(0);
                    payModel.setStatus("5");
                    // When signed in, secondIntent stays null here, so the end of goPage starts
                    // the main page at once. onSucc later starts the main page and the pay screen
                    // together when the response arrives; if onSucc is never called, no pay screen
                    // opens.
                    JavaApi.getAppInfoYinShang(new BaseCallback<BaseResponse<Integer>>() {
                        Intent intent;

                        @Override
                        public void onSucc(BaseResponse<Integer> response) {
                            // A data value of 0 chooses PayActivityWap and any other value chooses
                            // PayActivity; the pay model and its status are the same either way.
                            if (response.getData() == 0) {
                                intent = PayActivityWap.newInstance(context, payModel);
                            } else {
                                intent = PayActivity.newInstance(context, payModel);
                            }
                            // Writes into the array that goPage built, whose slot 0 already holds
                            // the main page with NEW_TASK.
                            intents[1] = intent;
                            context.startActivities(intents);
                        }
                    }, "UHELPER", AccountModel.getInstance().isLogin());
                } else {
                    secondIntent = new Intent(context, LoginActivity.class);
                }
                break;
            case "qlty":/** 企业查询 **/
                secondIntent = QuerySearchActivity.newInstance(context, "");
                break;
            case "req":
                // No second screen here. EventBus keeps the sticky event for subscribers that
                // register later, and the main page also gets num 3.
                EventBus.getDefault().postSticky(new MainEvent(3));
                Mainintent.putExtra("num", 3);
                break;
            case "pub":/** 发布页**/
                if (AccountModel.getInstance().isLogin()) {
                    secondIntent = new Intent(context, ExpandActivity.class);
                    secondIntent.putExtra("type", ExpandActivity.ExpandType.PUSH_COOPERATION);
                } else {
                    secondIntent = new Intent(context, LoginActivity.class);
                }
                break;
            case "sign":
                if (AccountModel.getInstance().isLogin()) {
                    secondIntent = new Intent(context, ProfileActivity.class);
                    secondIntent.putExtra("jump_type", JumpType.SIGN);
                } else {
                    secondIntent = new Intent(context, LoginActivity.class);
                }
                break;
            case "ticket":
                if (AccountModel.getInstance().isLogin()) {
                    secondIntent = new Intent(context, RedActivity.class);
                } else {
                    secondIntent = new Intent(context, LoginActivity.class);
                }
                break;
            case "custom":
                if (AccountModel.getInstance().isLogin()) {
                    // Signed in, this does the same as req: num 3 plus the sticky event, with no
                    // second screen.
                    Mainintent.putExtra("num", 3);
                    EventBus.getDefault().postSticky(new MainEvent(3));
                } else {
                    secondIntent = new Intent(context, LoginActivity.class);
                }
                break;
            case "feedback":/** 反馈页面**/
                secondIntent = new Intent(context, FeedBackActivity.class);
                break;
            case "search":
                secondIntent = new Intent(context, SearchActivity.class);
                // A default-constructed SearchModel is passed, carrying nothing from the payload.
                SearchModel searchModel = new SearchModel();
                secondIntent.putExtra("content", searchModel);
                break;
            case "uc":/** 个人中心**/
                // Like req, this opens only the main page, here with event value 1 and num 4.
                EventBus.getDefault().postSticky(new MainEvent(1));
                Mainintent.putExtra("num", 4);
                break;
            case "news":/** 最新公告**/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.NEWS);
                break;
            case "news_detail":/** 最新公告详情**/
                // Passes the payload's detail id; the news route opens the same screen with a
                // different type and no id.
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.NEWS_DETAIL, routeEntity.getDetailId());
                break;
            case "cp_detail":/** 企业详情**/
                // The firm detail holds only the company name from the payload, with an empty MD5,
                // so the name is the only payload data the detail screen receives.
                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompanyMD5("");
                firmMainV4Entity.setCompany(routeEntity.getCompanyName());
                firmDetailEntity.setMain(firmMainV4Entity);
                secondIntent = QueryFirmDetailActivity2.newInstance(context, firmDetailEntity);
                break;
            case "zb_detail":/** 标讯详情 **/
                secondIntent = DetailActivity.newInstance(context, routeEntity.getDetailId());
                break;
            case "zhongbiao":/** 企业中标 **/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.BID_WIN);
                break;
            case "yeji":/** 疑似业绩 **/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.PERFORMANCE_DETAIL, "");
                break;
            case "duishou":/** 对手监控**/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.MONITOR);
                break;
            case "ppp":/** PPP项目**/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.BID_PPP);
                break;
            case "nizaijian":/** 拟在建项目**/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.UNDER_PROPOSED);
                break;
            case "zhengqi":/** 政府采购**/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                break;
            case "gongying":
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                break;
            case "gongxu": /** 供需合作**/
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.COOPERATION);
                break;


            case "dingyue":/** 添加订阅**/
                secondIntent = HomeActivity.newInstance(context, JumpType.ADDCUSTOM, 0, null, "1");
                break;
            case "qiye":/** 公司全库**/
                secondIntent = QuerySearchActivity.newInstance(context, "");
                break;
            case "renyuan":/** 人员库**/
                // The number passed here is the only difference between renyuan, zizhi, yichang
                // and daili; all four open the same screen with an empty string.
                secondIntent = DatabaseSearchActivity.newInstance(context, 1, "");
                break;
            case "zizhi":/** 资质库**/
                secondIntent = DatabaseSearchActivity.newInstance(context, 2, "");
                break;
            case "yichang":
                secondIntent = DatabaseSearchActivity.newInstance(context, 4, "");
                break;
            case "daili":/** 代理库**/
                secondIntent = DatabaseSearchActivity.newInstance(context, 5, "");
                break;
            case "sjb":
                secondIntent = ExpandActivity.newInstance(context, ExpandActivity.ExpandType.BUSINESS);
                break;
            // Any unknown route, including an empty string, leaves secondIntent null, so only the
            // main page opens.
            default:
                break;
        }
        // Routes that only set num, or that matched nothing, end here with a single activity. The
        // vip route also passes here when signed in, before its callback runs.
        if (secondIntent == null) {
            context.startActivity(Mainintent);
        } else {
            intents[1] = secondIntent;
            context.startActivities(intents);
        }
    }

}
