/*
 * Lets the image picker display pictures through Glide, with the decode size overridden to
 * maxWidth by maxHeight. The second form adds placeholder and error drawables by resource id.
 * Glide shows the placeholder while the image loads and the error drawable if the load fails.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

/**
 * 图片选择器的图片加载, 用 Glide 按给定尺寸加载
 */
public class ImagePickerLoader implements IImagePickerDisplayer {

    @Override
    public void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).apply(new RequestOptions().override(maxWidth, maxHeight)).into(imageView);
    }

    @Override
    public void display(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, int maxWidth, int maxHeight) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeHolder).error(errorHolder).override(maxWidth, maxHeight))
                .into(imageView);
    }
}
