/*
 * Lets the nine-grid image view load pictures through Glide. The short form loads at the size
 * Glide measures from the view. The sized form overrides the decode size to width by height, so
 * each cell decodes only the pixels it needs.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.widget.ninegridview.INineGridImageLoader;

/**
 * 九宫格图片加载, 用 Glide 加载
 */
public class GlideImageLoader1 implements INineGridImageLoader {

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).apply(new RequestOptions().override(width, height)).into(imageView);
    }
}
