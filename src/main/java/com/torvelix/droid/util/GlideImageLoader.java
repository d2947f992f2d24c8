/*
 * Lets the banner widget load each slide through Glide. path goes straight to Glide's load, so any
 * model type Glide has a loader for is accepted.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 轮播图图片加载 (Banner), 用 Glide 加载地址
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
