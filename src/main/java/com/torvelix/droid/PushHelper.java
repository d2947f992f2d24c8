/*
 * Sets up the push and share SDKs in two stages around privacy consent: preInit registers the app
 * key and channel without full initialization, and init runs the full SDK init, sets the share
 * platform keys and registers for push. In non-main processes preInit calls init at once, so those
 * processes are fully set up even before consent, while the main process waits for a later init
 * call. Both methods read the channel from AppContext.getInstance(), so AppContext.onCreate must
 * have set its instance first.
 */
package com.torvelix.droid;

import android.content.Context;

import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.service.MDPushIntentService;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private static final String TAG = "PushHelper";
    /**
     * Starts empty, and getUmToken returns whatever this field holds. Registration below stores
     * its token in AccountModel, not here.
     */
    public static String umToken = "";

    public static String getUmToken() {
        return umToken;
    }

    public static void preInit(Context mContext) {
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", AppContext.getInstance().getChannelName());
        if (!UMUtils.isMainProgress(mContext)) {
            init(mContext);
        }
    }

    public static void init(Context mContext) {
        // 初始化友盟推送和分享
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", AppContext.getInstance().getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setQQZone(ConfigContant.QQ_APP_ID(), ConfigContant.QQ_APP_KEY());
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", ConfigContant.WX_APP_SECRET());
        // 获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(AppContext.getInstance());
        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // A successful registration saves the device token in AccountModel and persists
                // it, while a failure is only logged.
                AccountModel.getInstance().setuToken(deviceToken);
                AccountModel.getInstance().writeToCache();
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.e("友盟错误：" + s + "   " + s1);
            }
        });
        mPushAgent.setPushIntentServiceClass(MDPushIntentService.class);
    }

    /**
     * Registers the vendor push channels on the application instance, and the passed context is
     * not used.
     */
    private static void registerDeviceChannel(Context mContext) {
        // 注册华为系统通道
        HuaWeiRegister.register(AppContext.getInstance());
        // 注册小米系统通道
        MiPushRegistar.register(AppContext.getInstance(), "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        // 注册魅族系统通道
        MeizuRegister.register(AppContext.getInstance(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    }
}
