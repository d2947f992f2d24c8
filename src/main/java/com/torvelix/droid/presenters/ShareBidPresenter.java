/*
 * Prepares a web-link share and sends it to the platform the user picks in the share dialog.
 * initShareInfo must run first, because it builds the ShareAction that onMessageEvent uses.
 * showShareWindow stores the record id, opens the dialog tagged with SHARE_TYPE and registers for
 * EventBus. The ShareEvent from the dialog then picks WeChat, WeChat Moments, QQ or Qzone, or
 * reports a failure for "-1". ON_DESTROY cancels pending noticeBidShare requests and unregisters.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareBidPresenter implements LifecycleObserver {

    private String SHARE_TYPE = "ShareBidPresenter";
    private ShareAction mShareAction;

    /**
     * Record id from the last showShareWindow call.
     */
    private String id;


    /**
     * Null when the one-argument constructor is used; passed to the ShareAction as its callback.
     */
    private UMShareListener umShareListener;

    public ShareBidPresenter(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public ShareBidPresenter(Lifecycle lifecycle,
                             UMShareListener umShareListener) {
        lifecycle.addObserver(this);
        this.umShareListener = umShareListener;
    }


    public void initShareInfo(Activity activity,
                              String mTitle,
                              String description,
                              String targetURL) {

        // The title comes from the "title" key of mTitle parsed as JSON. For {"title":"A"} it is
        // A; for a JSON object without that key it is an empty string; for text that is not JSON
        // the parse fails and the description is used instead.
        String title = description;
        try {
            JSONObject jsonObject = new JSONObject(mTitle);
            title = jsonObject.optString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UMModel.getInstance().getShare();
        // The thumbnail is always the app logo.
        UMImage thumb = new UMImage(activity, R.mipmap.app_logo);
        mShareAction = new ShareAction(activity);

        UMWeb umWeb = new UMWeb(targetURL);
        umWeb.setTitle(title);
        umWeb.setDescription(description);
        umWeb.setThumb(thumb);
        mShareAction.withMedia(umWeb);
        mShareAction.setCallback(umShareListener);

    }

    public void showShareWindow(FragmentActivity context, String id) {
        this.id = id;
        UIHelper.showShareDialog(context, SHARE_TYPE);

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Because the subscription is sticky, a ShareEvent posted before registration is still
     * delivered when the presenter registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Events of other types are ignored, but they still end the subscription below.
        if (event.getType().equals(SHARE_TYPE)) {
            switch (event.getNum()) {
                case "1":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
                    break;
                case "2":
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

            // "-1" posts a PayFailEvent carrying this presenter's type; it does not share.
            if (event.getNum().equals("-1")) {
                EventBus.getDefault().post(new PayFailEvent("fail", SHARE_TYPE));
            }
        }
        // Unregisters after the first event is delivered, so each showShareWindow call handles at
        // most one ShareEvent.
        EventBus.getDefault().unregister(this);

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // The tag matches the one that noticeBidShare passes with its request.
        OkGo.getInstance().cancelTag("noticeBidShare");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tells the server that the record id was shared, which unlocks it; called when a share
     * reports success.
     */
    public void noticeBidShare(String id) {
        // Both callbacks are empty, so the outcome is not reported to the caller.
        ZhaoBiaoApi.noticeBidShare(id, AccountModel.getInstance().getToken(), new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, "noticeBidShare", AccountModel.getInstance().isLogin());
    }
}
