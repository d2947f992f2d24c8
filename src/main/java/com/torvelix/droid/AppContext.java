/*
 * Bootstraps the application process: this Application subclass keeps a static singleton, sets up
 * logging, the OkGo HTTP client and the image picker, records the install time and channel, and
 * starts the device ID lookup and push setup. The WebView data directory step runs in
 * attachBaseContext, before onCreate, so it is in place before any WebView starts. onCreate sets
 * instance before the channel lookup and the PushHelper calls, because both read
 * AppContext.getInstance(). Static fields hold the device ID from the MiitHelper callback and the
 * support flag and error code. The overridden getPackageName feeds every package manager lookup
 * here.
 */
package com.torvelix.droid;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.AccountApi;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.InitEntity;
import com.torvelix.droid.service.MDPushIntentService;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.MiitHelper;
import com.torvelix.droid.util.core.GlideImageLoader;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.logging.Level;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class AppContext extends Application {
    public static final int SDKAPPID = 1400535608;
    /**
     * Assigned in onCreate, so getInstance() returns null before onCreate has begun.
     */
    private static AppContext instance;

    private String channelName;

    /**
     * Install time in seconds. Zero means it has not been read yet, which lets onCreate skip the
     * lookup when setTime already supplied a value.
     */
    private long mTime;

    private static String oaid; //设备在厂商设备ID
    private static boolean isSupportOaid = true;
    private static int errorCode;
    /**
     * Receives the device ID from MiitHelper and stores it in the static oaid, so getOaid()
     * returns null until this callback has run.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String ids) {
            Log.e("++++++ids: ", ids);
            oaid = ids;
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs from attachBaseContext so the suffix is set before onCreate. setDataDirectorySuffix
        // only takes effect if it is called before WebView is first initialized in the process.
        initWebView(); //防止WebView数据目录冲突，做下特殊处理
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        instance = this;
        Utils.init(this);
        initLog();
        initHttpModule();
        initImagePicker();
        if (mTime == 0) getInstallTime();
        MiitHelper miitHelper = new MiitHelper(appIdsUpdater);
        miitHelper.getDeviceIds(this.getApplicationContext());//获取设备Oaid
        // The channel is read from manifest metadata before push setup, because PushHelper passes
        // getChannelName() to the SDK.
        if (ObjectUtils.isEmpty(channelName)) {
            getChannelName(instance);
        }
        // Full push and share init runs only after the user has accepted the privacy agreement.
        // Otherwise preInit registers the key and channel and defers the rest.
        if (MyPreferences.getInstance(getInstance()).hasAgreePrivacyAgreement()) {
            PushHelper.init(getInstance());
        } else {
            PushHelper.preInit(getInstance());
        }


    }

    public void getChannelName(Context context) {
        if (context == null) {
            return;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // String.valueOf also accepts non-string metadata, so a numeric value 7
                        // becomes "7". A missing key gives the text "null" rather than null, and
                        // getChannelName() then returns "null".
                        String data = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
                        channelName = data;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        // Per-process data directories exist only from Android P. The main process keeps the
        // default directory, and every other process uses its own process name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds the current process by matching its pid against the running-process list. Returns null
     * for a null context or when no entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        android.app.ActivityManager am = (android.app.ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (android.app.ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private void getInstallTime() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            // firstInstallTime is in milliseconds, so dividing by 1000 stores seconds: 90,500 ms
            // becomes 90 s.
            mTime = packageInfo.firstInstallTime / 1000; // 获取App安装时间戳
            long updateTime = packageInfo.lastUpdateTime; // 获取App更新时间时间戳
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public long getTime() {
        return mTime;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public AppContext setTime(long time) {
        mTime = time;
        return this;
    }

    public boolean getLogin() {
        if (AccountModel.getInstance().isLogin()) {
            return true;
        }
        return false;
    }

    /**
     * Configures analytics with crash capture, then requests init data through AccountApi.getInit.
     * Its success callback copies the captcha app ID and verify URL into UMModel, caches them and
     * sets the Weixin keys again. Share keys, SDK init, vendor push channels and push registration
     * follow straight away without waiting for that response.
     */
    private void initUmeng() {
        UMShareAPI.get(this);
        MobclickAgent.setDebugMode(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // 加入友盟调试崩溃跟踪代码
        MobclickAgent.setCatchUncaughtExceptions(true);
        // Replaces the channel read from the manifest with the one the analytics SDK reports.
        channelName = AnalyticsConfig.getChannel(this);
        AccountApi.getInit(new BaseCallback<BaseResponse<InitEntity>>() {
            @Override
            public void onSucc(BaseResponse<InitEntity> response) {
                response.getData().getSubAppId();
                UMModel.getInstance().setSubAppId("YOUR_WECHAT_APP_ID");
                UMModel.getInstance().setTxCaptchaAppId(response.getData().getTxCaptchaAppId());
                UMModel.getInstance().setVerifyUrl(response.getData().getVerifyUrl());

                try {
                    ApplicationInfo applicationInfo = AppContext.getInstance().getPackageManager().getApplicationInfo(AppContext.this.getPackageName(), PackageManager.GET_META_DATA);
                    applicationInfo.metaData.putString("BDMAP_KEY_VALUE", response.getData().getAndroidBaiduKey());
                    applicationInfo.metaData.getString("BDMAP_KEY_VALUE");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Writes the updated UMModel values to its cache.
                UMModel.getInstance().writeToCache();

                PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", ConfigContant.WX_APP_SECRET());
            }
        }, getBaseContext());

        PlatformConfig.setQQZone(ConfigContant.QQ_APP_ID(), ConfigContant.QQ_APP_KEY());
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", ConfigContant.WX_APP_SECRET());

        // 初始化友盟推送和分享
        UMConfigure.init(instance, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // 获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(this);
        HuaWeiRegister.register(AppContext.instance);
        MiPushRegistar.register(AppContext.instance, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        MeizuRegister.register(AppContext.instance, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Stores the push device token in AccountModel and persists it. On failure the
                // error is only logged, and any earlier token stays in place.
                AccountModel.getInstance().setuToken(deviceToken);
                AccountModel.getInstance().writeToCache();
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.e("友盟错误：" + s + "  " + s1);
            }
        });

        mPushAgent.setPushIntentServiceClass(MDPushIntentService.class);
    }


    private void initShanYan() {
    }

    private void initLog() {
        // Turns LogUtil output off, while OkGo request logging stays on under the tag ZB at INFO
        // level.
        new LogUtil.Builder(this).setLogSwitch(false);
        OkGo.getInstance().debug("ZB", Level.INFO, true);
    }

    private void initHttpModule() {

        //必须调用初始化
        OkGo.init(this);
        // OkGo.init above must run before these getInstance() settings. An exception from the
        // optional settings is logged and does not stop startup.
        try {
            //以下都不是必须的，根据需要自己选择
            OkGo.getInstance()
                    .setConnectTimeout(20000)               //全局的连接超时时间
                    .setReadTimeOut(20000)                  //全局的读取超时时间
                    .setWriteTimeOut(20000)                 //全局的写入超时时间
                    .setRetryCount(3)                       //设置重试次数
                    .setCookieStore(new PersistentCookieStore());  //增加内存中cookie的持久化

        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    private void initImagePicker() {
		// These settings go to the shared ImagePicker instance, so every later picker use inherits
		// them unless it changes them.
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
		imagePicker.setShowCamera(true);                      //显示拍照按钮
		imagePicker.setCrop(false);                           //是否允许裁剪
		imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
		imagePicker.setSelectLimit(4);                    //选中数量限制
		imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
		imagePicker.setFocusWidth(600);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
		imagePicker.setFocusHeight(600);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
		imagePicker.setOutPutX(500);                         //保存文件的宽度。单位像素
		imagePicker.setOutPutY(500);                         //保存文件的高度。单位像素
    }

    public String getSessionId() {
        return AccountModel.getInstance().getSessionId();
    }

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public String getPackageName() {
        // Returns ConfigContant.S_APP_ID() instead of the platform value. Every lookup here that
        // passes getPackageName() uses that ID, including metadata, package info and the
        // process-name comparison.
        return ConfigContant.S_APP_ID();
    }

    public String getChannelName() {
        // A null channel becomes an empty string, so callers such as PushHelper never receive
        // null.
        if (channelName == null) {
            channelName = "";
        }
        return channelName;
    }

    public PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // Returns an empty PackageInfo instead of null when the lookup fails, so callers can read
        // its fields without a null check; object fields such as versionName are then null.
        if (packageInfo == null)
            packageInfo = new PackageInfo();
        return packageInfo;
    }

    public String getVersion() {
        try {
            return this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            LogUtil.e(e);
        }
        // Any failure, not only a missing package, falls back to "1.0.0".
        return "1.0.0";
    }

    /**
     * 获取 AndroidMainFest.xml 中 application metadata 数据
     *
     * @param context 上下文
     * @param key     键
     * @return value 值, 如果未找到则返回 null
     */
    private static String getAppMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString returns null when the value under key is not a String,
                        // so numeric metadata comes back as null here, unlike in
                        // getChannelName(Context).
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    public static String getOaid() {
        return oaid;
    }

    public static String getErrorCode() {
        // Returns "0" until setIsSupportOaid(boolean, int) records a code.
        return String.valueOf(errorCode);
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupport) {
        // Changes only the flag, and errorCode keeps its earlier value.
        isSupportOaid = isSupport;
    }

    public static void setIsSupportOaid(boolean isSupport, int errCode) {
        isSupportOaid = isSupport;
        errorCode = errCode;
    }

    /**
     * 获取设备 IMEI，取不到时使用 ANDROID_ID
     */
    public static String getIMEI(Context context) {
        String imei;
        try {
            // Below Android Q the telephony device ID is tried first, with ANDROID_ID as the
            // fallback. From Q on, ANDROID_ID is used directly. Any exception, for example a
            // missing phone-state permission, gives an empty string.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                    imei = telephonyManager.getDeviceId();
                } else {
                    imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } else {
                imei = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
            imei = "";
        }
        return imei;
    }
}
