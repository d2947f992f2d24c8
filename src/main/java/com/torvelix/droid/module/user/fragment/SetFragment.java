/*
 * Settings screen: it shows cache size, notification status and app version, and sends each row
 * tap to a page, dialog, store link or logout. Taps arrive through onViewClicked, which checks
 * connectivity first for every item except cache clearing. Two choices come back later as EventBus
 * events: the share dialog posts a ShareEvent tagged "set" that picks a platform on the
 * ShareAction built in initView, and the cache dialog posts a CacheEvent. The fragment registers
 * on the default bus in onCreate and unregisters in onDestroy, so its three handlers get events
 * only between those calls.
 */
package com.torvelix.droid.module.user.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.retrofit.HttpCallback;
import com.torvelix.droid.api.retrofit.HttpRequest;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.CacheEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.DataCleanManager;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */

public class SetFragment extends BaseTitleFragment    {
    /**
     * Filled by SetFragment_ViewBinding and set back to null by its unbind, so any code that
     * touches these views must run while the view is bound.
     */
    @BindView(R.id.tv_profile_cache) TextView mTvProfileCache;
    /**
     * mTvSetNo and mTvSetYes are never visible together; isNotificationEnabled shows exactly one
     * of them to match the system notification setting.
     */
    @BindView(R.id.tv_set_no) TextView mTvSetNo;
    @BindView(R.id.tv_set_yes) TextView mTvSetYes;
    /**
     * Hidden for logged-out users in initView and again on QuitEvent; nothing in this class makes
     * it visible again.
     */
    @BindView(R.id.tv_login_out) TextView mTvSetOut;
    @BindView(R.id.rl_set_message) RelativeLayout mRlSetMessage;
    @BindView(R.id.rl_set_account) RelativeLayout mRlSetAccount;
    @BindView(R.id.tv_account_version) TextView mTvAccountVersion;

    /**
     * Stays null when UMModel has no share data; the ShareEvent handler skips sharing while it is
     * null.
     */
    private ShareAction mShareAction;//分享链接
    /**
     * The arguments bundle is empty; the fragment reads everything it needs from singletons at
     * view time.
     */
    public static SetFragment newInstance() {
        Bundle args = new Bundle();
        SetFragment fragment = new SetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; the @Subscribe handlers below only
        // receive events while this registration is active.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so that returning from the system settings screen opened by
        // toSetting refreshes the yes/no indicator.
        isNotificationEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_set;
    }
    @Override
    protected void initView(View view) {
        // Runs after binding, so the bound views are usable here: first the cache size, then the
        // share action, then the version label.
        super.initView(view);
        setCommonTitle("设置");
        getCache();
        mShareInfo();
        mTvAccountVersion.setText("Version "+AppContext.getInstance().getVersion());

        //是否登录
        if (!AccountModel.getInstance().isLogin()) {
            mTvSetOut.setVisibility(View.GONE);
            mRlSetAccount.setVisibility(View.GONE);
        }
    }

    /**
     * 分享信息
     */
    private void mShareInfo() {
        // If UMModel returns null, a toast is shown and mShareAction keeps its null value, which
        // later disables the share handler.
        final ShareEntity info = UMModel.getInstance().getShare();
        if (null != info) {
            UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);//资源文件
            mShareAction = new ShareAction(getActivity());
            // The shared item is a web page built from the entity's URL, title and description,
            // with the bundled share logo as its thumbnail.
            UMWeb web = new UMWeb(info.getUrl());
            web.setTitle(info.getTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(info.getDescription());//描述
            mShareAction.withMedia(web);
            // Results of share() are reported through mShareListener below.
            mShareAction.setCallback(mShareListener);
        } else {
            ToastUtil.showToast("分享信息为空");
        }
    }

    /**
     * Only success and error give feedback as toasts; start and cancel are ignored.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {}
    };

    /**
     * 判断是否开启推送提醒
     *
     */
    private void isNotificationEnabled() {
        // areNotificationsEnabled reports whether the user has allowed notifications for this app
        // at system level.
        NotificationManagerCompat notification = NotificationManagerCompat.from(getActivity());
        boolean  isOpened = notification.areNotificationsEnabled();
        if (isOpened) {
            mTvSetYes.setVisibility(View.VISIBLE);
            mTvSetNo.setVisibility(View.GONE);
        } else {
            mTvSetYes.setVisibility(View.GONE);
            mTvSetNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Eleven view ids are routed here, and the switch handles each of them. rl_profile_cache is
     * the only case that skips the connectivity check; every other case calls setNetWork and
     * returns when offline.
     */
    @OnClick({R.id.tv_login_out, R.id.rl_set_message, R.id.rl_set_account, R.id.rl_set_grade, R.id.rl_set_share,
            R.id.rl_set_feedback, R.id.rl_set_about, R.id.rl_profile_cache,R.id.fuwu,R.id.yinsi,R.id.rl_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the service agreement in a web page whose title is the app name followed by
            // the agreement string resource.
            case R.id.fuwu:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //服务协议
                UIHelper.showWebPage(mActivity, new WebEntity(getString(R.string.app_name) + SetFragment.this.mActivity.getResources().getString(R.string.login_xy),
                        "http://www.vendor.example/wap/service_policy"));
                break;
            case R.id.rl_cancellation:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //注销
                addFragment(CancellationFragment.newInstance());
                break;
            case R.id.rl_profile_cache:
                //清除缓存
                UIHelper.showCacheDialog(getActivity());
                break;
            // Logout order: the server request is sent first, then local account and user caches
            // are wiped without waiting for its reply, then QuitEvent is broadcast before the
            // activity closes.
            case R.id.tv_login_out:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //1.退出登录
                loginQuit();
                //2.清空AccountModel的缓存
                AccountModel.getInstance().clearCache();
                //3.清空UserModel的缓存
                UserModel.getInstance().clearCache();
                //4.清空所有AccountModel里面的数据
                AccountModel.getInstance().setUserEntity(null);
                // Resets the in-memory login flag and token; writeToCache on the next line
                // persists this empty state.
                AccountModel.getInstance().setLogin(false);
                AccountModel.getInstance().setToken("");
                AccountModel.getInstance().writeToCache();
                //5.通知退出并关闭当前页面
                EventBus.getDefault().post(new QuitEvent("0"));
                getActivity().finish();
                break;
            case R.id.yinsi:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                // 隐私协议
                UIHelper.showWebPage(mActivity, new WebEntity(getString(R.string.app_name) + "隐私协议",
                        "http://www.vendor.example/wap/privacy_policy"));
                break;
            // Only reachable when logged in, because the account row is hidden otherwise.
            case R.id.rl_set_account:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //帐号
                addFragment(AccountFragment.newInstance());
                break;
            // Notification settings cannot be toggled inside the app, so this opens a dialog that
            // leads to the system app-details page.
            case R.id.rl_set_message:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //消息
                toSetting();
                break;
            // Opens the app's store listing; see showApp.
            case R.id.rl_set_grade:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //打分
                showApp();
                break;
            case R.id.rl_set_share:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //分享
                UIHelper.showShareDialog(getActivity(), "set");
                break;
            case R.id.rl_set_feedback:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //反馈意见
                UIHelper.goFeedPage(getActivity());
                break;
            case R.id.rl_set_about:
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                    return;
                }
                //关于
                addFragment(AboutFragment.newInstance());
                break;
        }
    }

    /**
     * 退出
     */
    private void loginQuit() {
        // Only sends the exit request; both callbacks are empty, so a failure here does not stop
        // the local logout in onViewClicked.
        HttpRequest.exitLog(new HttpCallback<String>() {
            @Override
            public void onFailed(int errno, String msg) {
            }

            @Override
            public void onSuccess(BaseResponse<String> suc) {

            }
        });
    }

    /**
     * 跳转通知设置
     */
    private void toSetting() {
        // The negative button only cancels the dialog; the positive button builds a settings
        // intent for this app's package.
        new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("请在“通知管理”中进行设置")
                .setNegativeButton(
                        "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface,
                                                int paramInt) {
                                paramDialogInterface.cancel();
                            }
                        })
                .setPositiveButton("去设置",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // On GINGERBREAD or newer the package: URI selects this app's details
                        // page; the else-if covers FROYO and older through the legacy
                        // InstalledAppDetails activity and a package-name extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", AppContext.getInstance().getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings",
                                    "com.android.setting.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", AppContext.getInstance().getPackageName());
                        }
                        // FLAG_ACTIVITY_NEW_TASK was added above, before the intent is started.
                        startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * 获取缓存
     */
    private void getCache() {
        // Any exception while measuring is only logged, so the label keeps its previous text.
        try {
            Glide.getPhotoCacheDir(mActivity);
            // DataCleanManager returns the total cache size already formatted as display text.
            mTvProfileCache.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * 跳转应用市场
     */
    private void showApp() {
        try {
            // The market: scheme is handled by whichever store app is installed; if none is
            // installed, startActivity throws and the catch shows a toast instead.
            Uri uri = Uri.parse("market://details?id=" + AppContext.getInstance().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("您的手机没有安装Android应用市场");
        }
    }

    /**
     * Runs on the main thread because it may start the share UI. Events whose type is not "set",
     * or that arrive while mShareAction is null, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        LogUtil.e("设置分享");
        if (event.getType().equals("set") && mShareAction != null) {
            // "1" selects WEIXIN, "2" WEIXIN_CIRCLE, "3" QQ and "4" QZONE; any other value matches
            // no case and share() runs with whatever platform was set before.
            switch (event.getNum()) {
                case "1":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);//微信
                    break;
                case "2":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);//朋友圈
                    break;
                case "3":
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);//qq
                    break;
                case "4":
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);//空间
                    break;
            }
            mShareAction.share();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it receives the reply from the
        // platform app after a share.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CacheEvent event) {
        // Only type "1" acts: it clears all caches, then recomputes the label through getCache, so
        // the label shows the size measured after clearing.
        if (event.getType().equals("1")) {
            DataCleanManager.clearAllCache(getActivity());
            getCache();
            ToastUtil.showToasts(getResources().getString(R.string.me_cache_ok));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
        // The event's content is not inspected; any QuitEvent hides the logout button and the
        // account row.
        mTvSetOut.setVisibility(View.GONE);
        mRlSetAccount.setVisibility(View.GONE);
    }
}
