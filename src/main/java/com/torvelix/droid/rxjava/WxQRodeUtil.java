/*
 * Fetches a QR image, either from a URL returned by QueryApi.getQRInfo or from the URL stored in
 * UserModel. It preloads the image through Glide at 155 dp square and hands the rendered bitmap to
 * a popup in RxPopupManagerKt. drawableToBitmap turns the loaded Drawable into a Bitmap for both
 * paths. A static flag, set by callers through setNeedRefreshData, lets refreshUserDate start one
 * UserDataFactory reload and then clear itself, so repeated calls do nothing until the flag is set
 * again.
 */
package com.torvelix.droid.rxjava;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.StringEntity;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManagerKt;

public class WxQRodeUtil {

    /**
     * Static, so every caller reads and writes the same flag; it starts false until a caller marks
     * the user data as stale.
     */
    private static Boolean needRefreshData = false;

    /**
     * The flag is cleared right after the request starts, so a burst of calls makes only one
     * reload; UserDataFactory.refreshUserDate ignores the result and only the model updates it
     * performs remain.
     */
    public static void refreshUserDate(){
        if(needRefreshData){
            UserDataFactory.refreshUserDate();
            needRefreshData=false;
        }
    }

    public static Boolean getNeedRefreshData() {
        return needRefreshData;
    }

    public static void setNeedRefreshData(Boolean needRefreshData) {
        WxQRodeUtil.needRefreshData = needRefreshData;
    }

    /**
     * The chain runs in two asynchronous steps: the QR URL request completes, then Glide preloads
     * the image, and the popup opens only once the drawable is ready; this code handles only the
     * success of the request.
     */
    public static void showSubscribe(FragmentActivity mActivity) {
        QueryApi.getQRInfo(new BaseCallback<BaseResponse<StringEntity>>() {
            @Override
            public void onSucc(BaseResponse<StringEntity> response) {
                // Glide.with(mActivity) ties the load to the activity lifecycle, so the load is
                // dropped if the activity is destroyed before the image arrives.
                Glide.with(mActivity)
                        .load(response.getData().getQcUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide's default path,
                                // and no popup is shown.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // The popup is opened from inside the Glide callback, which runs
                                // on the main thread after the image has been decoded.
                                RxPopupManagerKt.showQCCodePopSubscribe(mActivity, drawableToBitmap(resource), "wx_qc_follow.png");
                                return false;
                            }
                        }).preload(SizeUtils.dp2px(155), SizeUtils.dp2px(155));
            }
        }, "QR", AccountModel.getInstance().isLogin());
    }

    /**
     * Skips the popup when UserModel reports the user already follows. That flag and the QR URL
     * are both written by UserDataFactory's request, so the result reflects the last successful
     * user-info fetch.
     */
    public static void showQCFollow(FragmentActivity mActivity) {
        //二维码弹窗
        if (UserModel.getInstance().getFollowWx())
            return;

        Glide.with(mActivity)
                .load(UserModel.getInstance().getWx_qr())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        RxPopupManagerKt.showQCCodePopFollow(mActivity, drawableToBitmap(resource), "qc_code_subscribe.png");
                        return false;
                    }
                }).preload(SizeUtils.dp2px(155), SizeUtils.dp2px(155));
    }

    /**
     * Renders the drawable at its intrinsic size. A drawable that is not opaque gets ARGB_8888 to
     * keep its alpha. An opaque one uses RGB_565 at 2 bytes per pixel instead of 4, so a 400×400
     * image takes 320,000 bytes instead of 640,000.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before drawing, because a drawable's default bounds are zero-size and
        // nothing would be painted.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

}
