/*
 * Maps the route string of an OpenWindowEntity to one navigation action: opening a page through
 * UIHelper, posting a MainEvent on EventBus, or launching the system settings screen for this app.
 * Some routes first pass through isLogin, which sends a signed-out user to the login page and
 * caches the entity as opened instead of continuing. Routes with no matching case do nothing.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.torvelix.droid.AppContext;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.RegFromEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;

import org.greenrobot.eventbus.EventBus;

public class UnifyDialogHelper {

    /**
     * fromType is used only by the "vip" route, which forwards it to the personal page.
     */
    public static void showPage(final Activity activity, final OpenWindowEntity openWindowEntity,
                                String fromType) {
        switch (openWindowEntity.getRoute()) {
            case "web":
                // The page gets a WebEntity with an empty first field and the entity's URL.
                UIHelper.showWebPage(activity, new WebEntity("", openWindowEntity.getUrl()));
                break;
            case "reg": //显示注册页
                UIHelper.goRegistPage(activity, "2");
                break;
            case "login": //显示登陆页
                UIHelper.goLoginPage(activity, "");
                break;
            case "vip": //会员体系首页
                // When logged in, the flag passed to the personal page depends on VIP status: "1"
                // for non-VIP users and "2" for VIP users.
                if (isLogin(activity, openWindowEntity)) {
                    if (!UserModel.getInstance().isVip())
                        UIHelper.goPersonalPage(activity, "1", "6", fromType);
                    else
                        UIHelper.goPersonalPage(activity, "2", "6", fromType);
                }
                break;
            case "qlty": //普通查询详情
                UIHelper.goQuerySearchPage(activity, "");
                break;
            case "req": //跳转需求页面
                // This route starts no activity; the switch is left to whichever MainEvent
                // subscriber handles index 1.
                EventBus.getDefault().post(new MainEvent(1));
                break;
            case "pub":  //发布企业页面
                if (isLogin(activity, openWindowEntity))
                    UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.COOPERATION);
                break;
            case "sign":  //签到页
                if (isLogin(activity, openWindowEntity))
                    UIHelper.goProfilePage(activity, JumpType.SIGN, "2");
                break;
            case "ticket": //卡券页面

                if (isLogin(activity, openWindowEntity))
                    UIHelper.goRedPage(activity);
                break;
            case "custom": //跳转定制页面
                // The home page is launched first, and 200 ms later MainEvent(1) is posted on the
                // calling thread's Looper, so the event follows the page start.
                if (isLogin(activity, openWindowEntity)) {
                    UIHelper.showHomePage(activity, JumpType.ADDCUSTOM, 0, null, "1");
                    new Handler().postDelayed(() -> EventBus.getDefault().post(new MainEvent(1)), 200);
                }
                break;
            case "feedback": //意见反馈页
                UIHelper.goFeedPage(activity);
                break;
            case "search": //显示搜索页
                UIHelper.showSearchPage(activity, "", "");
                break;
            case "uc": //显示首页
                EventBus.getDefault().post(new MainEvent(3));
                break;
            // Opens the system app-details screen for this package through toSetting.
            case "notification": //去设置页面
                toSetting(activity);
                break;
            case "news": //电子期刊页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.NEWS);
                break;
            case "zhongbiao": //中标推荐页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.BID_WIN);
                break;
            case "yeji": //履约查询页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.PERFORMANCE_QUERY);
                break;
            case "duishou": //对手分析页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.MONITOR);
                break;
            case "ppp": //ppp入库项目
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.BID_PPP);
                break;
            case "nizaijian": //拟建在建
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                break;
            case "zhengqi": //政府采购页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                break;
            case "gongying": //加入供应商页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                break;
            case "gongxu": //企业发布页面
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.COOPERATION);
                break;
            // Opens the same home page as "custom", but with no login check and no delayed event.
            case "dingyue": //跳转定制页面
                UIHelper.showHomePage(activity, JumpType.ADDCUSTOM, 0, null, "1");
                break;
            case "qiye": //企业搜索页面
                UIHelper.goQuerySearchPage(activity, "");
                break;
            // These four routes differ only in the integer passed to showDatabaseSearchPage.
            case "renyuan":
                UIHelper.showDatabaseSearchPage(activity, 1, "");
                break;
            case "zizhi":
                UIHelper.showDatabaseSearchPage(activity, 2, "");
                break;
            case "yichang":
                UIHelper.showDatabaseSearchPage(activity, 4, "");
                break;
            case "daili":
                UIHelper.showDatabaseSearchPage(activity, 5, "");
                break;
            // Unknown routes are ignored silently, so a new route needs its own case here.
            default:
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK and a "package:" URI built from the application package name target
     * this app's details screen in system settings.
     */
    private static void toSetting(Activity activity) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", AppContext.getInstance().getPackageName(), null));
        activity.startActivity(localIntent);
    }

    /**
     * The sticky RegFromEvent is posted on every call, even for signed-in users, so a later
     * registration or login screen can read the source label. When signed out, the entity is
     * marked opened, stored in UMModel and written to cache, and false makes the caller skip its
     * target page.
     */
    private static boolean isLogin(Activity activity, OpenWindowEntity entity) {
        EventBus.getDefault().postSticky(new RegFromEvent("右下角悬浮弹窗"));
        if (!AccountModel.getInstance().isLogin()) {
            UIHelper.goLoginPage(activity, "");
            entity.setOpened(true);
            UMModel.getInstance().setOpen(entity);
            UMModel.getInstance().writeToCache();
            return false;
        }
        return true;
    }
}
