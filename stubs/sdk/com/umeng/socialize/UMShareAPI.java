// Stand-in for Umeng share and login (not served): no platform is available here, so share and sign-in report onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Sign-in through a platform: reported unavailable through onError (action 0). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The platform's sign-in is never opened; onError with action 0 is always posted to the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, 0, new Throwable(platform + " 登录不可用")));
    }
}
