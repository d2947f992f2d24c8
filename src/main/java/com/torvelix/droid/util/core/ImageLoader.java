/*
 * Static helpers that run Glide requests into an ImageView, loading a resource id, a URL or a
 * local file path. Most methods first build RequestOptions that add a placeholder or error image,
 * a circle or rounded-corner transform, or a disk cache strategy. The methods share no state, and
 * each request starts from Glide.with on the Context passed in.
 */
package com.torvelix.droid.util.core;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvelix.droid.util.GlideCircleTansformV2;
import com.torvelix.droid.util.GlideCircleTransform;
import com.torvelix.droid.util.GlideRoundTransform;
import com.mengdie.zhaobiao.R;

public class ImageLoader {
    public static final String ANDROID_RESOURCE = "android.resource://";
    /**
     * IMAGE_ERROR and IMAGE_LOADING both point at the launcher icon, so in displayByLocal a
     * pending load and a failed load look the same.
     */
    public static final int IMAGE_ERROR = R.mipmap.ic_launcher;
    public static final int IMAGE_LOADING = R.mipmap.ic_launcher;

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + "/" + resourceId);
    }

    public static void displayByRes(Context context, int icon, ImageView imageView) {
        Glide.with(context).load(icon).into(imageView);
    }

    public static void displayByResNormal(Context context, int icon, ImageView imageView) {
        Glide.with(context).load(icon).into(imageView);
    }

    public static void displayByCircleRes(Context context, String iconUrl, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.profile_info_head)
                .error(R.mipmap.profile_info_head).transform(new GlideCircleTansformV2(context));
        Glide.with(context).load(iconUrl).apply(requestOptions).into(imageView);
    }

    public static void displayByLocal(Context context, String iconbase64string, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(IMAGE_LOADING)
                .error(IMAGE_ERROR);
        Glide.with(context).load("file://" + iconbase64string).apply(requestOptions).into(imageView);
    }

    public static void displayByUrl(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on disk,
        // and sets no placeholder or error image.
        Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void displayByUrlV2(Context context, String url, ImageView imageView, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_brand_default_img)
                .error(R.mipmap.ic_brand_default_img).transform(new GlideRoundTransform(context, radius));
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void displayGifByUrl(Context context, String url, ImageView imageView) {

    }

    public static void disPlayCircleByUrl(Context context, String url, ImageView target, int pic) {
        // The caller's pic serves as both the placeholder and the error image, and dontAnimate
        // makes the swap to the loaded image instant.
        RequestOptions options = new RequestOptions()
                .placeholder(pic)
                .transform(new GlideCircleTransform())
                .error(pic)
                .dontAnimate();
        Glide.with(context).load(url).apply(options).into(target);
    }

    public static void disPlayRoundByUrl(Context context, String url, ImageView target) {
        // The corner radius is fixed at 4, and unlike displayByUrlV2 no placeholder or error image
        // is set.
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, 4));
        Glide.with(context).load(url).apply(options).into(target);
    }
}
