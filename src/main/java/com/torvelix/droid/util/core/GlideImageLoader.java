/*
 * Adapts the image picker's loader interface to Glide: displayImage decodes the local file at
 * path, resized to width by height, into the given view, and clearMemoryCache does nothing.
 */
package com.torvelix.droid.util.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 基于Glide的图片选择器图片加载器
 */
public class GlideImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(new File(path))
                .apply(new RequestOptions().override(width, height))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
