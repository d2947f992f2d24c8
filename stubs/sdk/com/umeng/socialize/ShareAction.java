// Stand-in for Umeng share and login (not served): no platform is available here, so share and sign-in report onError.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The media is ignored here.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Reported unavailable through onError. */
    public void share() {
        if (callback != null) {
            SHARE_MEDIA shared = platform;
            UMShareListener listener = callback;
            // No platform is opened. When a callback is set, it always gets onError on the main
            // thread; without one, nothing happens.
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(shared, new Throwable(shared + " 分享不可用")));
        }
    }
}
