/*
 * Builds a web-link share and sends it to a platform, either picked in the share dialog or passed
 * in directly. The one-argument initShareInfo takes the title, description and path from UMModel
 * and puts URLManager's base URL in front of the path. The four-argument form builds the UMWeb and
 * ShareAction that every later share uses, so it must run before goShare or any ShareEvent.
 * showShareWindow sets the event type, opens the dialog and registers for EventBus; onMessageEvent
 * handles one event and unregisters, and ON_DESTROY unregisters as well.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharePresenter implements LifecycleObserver {
    private String SHARE_TYPE = "SharePresenter";
    private ShareAction mShareAction;
    private String mTitle;
    private UMWeb umWeb;
    /**
     * Shows a toast on start, result and error; cancellation shows nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ToastUtil.showToasts("");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToasts("");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToasts("");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    public SharePresenter(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public void initShareInfo(Activity activity) {

        ShareEntity shareInfo = UMModel.getInstance().getShare();
        // The URL is the base URL followed by the entity's path, joined as given.
        initShareInfo(activity,
                shareInfo.getTitle(),
                shareInfo.getDescription(),
                URLManager.getBaseUrlRandom() + shareInfo.getUrl());

    }

    public void initShareInfo(Activity activity,
                              String title,
                              String description,
                              String url) {
        // Kept so onMessageEvent can swap in preset texts for one specific title.
        mTitle = title;
        UMModel.getInstance().getShare();
        UMImage thumb = new UMImage(activity, R.mipmap.app_logo);
        mShareAction = new ShareAction(activity);

        umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(description);
        umWeb.setThumb(thumb);
        mShareAction.withMedia(umWeb);
        mShareAction.setCallback(mShareListener);
    }

    public void showShareWindow(FragmentActivity activity, String shareType) {
        // Replaces the type for good, so only ShareEvents carrying this caller's type are handled
        // until the next call.
        SHARE_TYPE = shareType;
        UIHelper.showShareDialog(activity, SHARE_TYPE);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shares straight to the given platform, without the dialog or EventBus.
     */
    public void goShare(SHARE_MEDIA type) {
        mShareAction
                .setPlatform(type)
                .share();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals(SHARE_TYPE)) {
            switch (event.getNum()) {
                case "1":
                    // For that title, WeChat and Moments each get their own preset title with the
                    // same description. umWeb is changed in place, so later shares from this
                    // instance keep the new texts until initShareInfo runs again.
                    if (mTitle.equals("助力看标")) {
                        umWeb.setTitle("老铁，我觉得这项目靠谱，帮我把把关");
                        umWeb.setDescription("2位好友助力，免费看标做项目");
                        mShareAction.withMedia(umWeb);
                    }
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
                    break;
                case "2":
                    if (mTitle.equals("助力看标")) {
                        umWeb.setTitle("来俩朋友帮我助个力，看看这项目能做吗");
                        umWeb.setDescription("2位好友助力，免费看标做项目");
                        mShareAction.withMedia(umWeb);
                    }
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3":
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4":
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }

        }
        // Unregisters after the first event, whatever its type, so one showShareWindow call
        // handles at most one ShareEvent.
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
