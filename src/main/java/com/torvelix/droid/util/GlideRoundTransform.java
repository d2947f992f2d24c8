/*
 * A Glide transformation that rounds an image's corners. The radius is given in dp and converted
 * once in the constructor to whole pixels. That pixel radius feeds equals, hashCode and the disk
 * cache key, so two instances with the same converted radius share cached results.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角图片, 圆角半径以 dp 给出
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.torvelix.droid.util.GlideRoundTransform";
    private final int mRadius;

    public GlideRoundTransform(Context context, int dp) {
        // Rounds to the nearest pixel; for example, 5 dp at density 2.75 gives 13.75, which is
        // stored as 14.
        mRadius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the bitmap keeps the size it arrives with, and only
        // its corners change.
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}
