/*
 * A Glide transformation that crops the image to a circle and paints a white ring over its edge.
 * The ring is as wide as the screen density in px, which is 1 dp. equals, hashCode and
 * updateDiskCacheKey all include that width, so Glide's memory and disk caches keep results of
 * different widths apart and reuse matching ones.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆形头像, 带白色细边框
 */
public class GlideCircleTansformV2 extends BitmapTransformation {
    private static final String ID = "com.torvelix.droid.util.GlideCircleTansformV2";
    private final float mBorderWidth;

    public GlideCircleTansformV2(Context context) {
        mBorderWidth = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // The canvas draws straight onto the cropped bitmap, so the ring is added in place to the
        // same bitmap that is returned.
        Canvas canvas = new Canvas(circle);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(mBorderWidth);
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // whole ring inside the bitmap. For example, a 100 px circle at density 2 draws at radius
        // 49 with a 2 px stroke covering 48 to 50.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - mBorderWidth / 2, border);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTansformV2 && ((GlideCircleTansformV2) o).mBorderWidth == mBorderWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(mBorderWidth);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are the ID followed by the width as text; for example, density 3.0 appends
        // "3.0".
        messageDigest.update((ID + mBorderWidth).getBytes(StandardCharsets.UTF_8));
    }
}
