/*
 * A background drawable that paints a rounded rectangle in the given colour over a blurred shadow.
 * setBounds insets the shape by the shadow radius and shifts it against the offset, so the
 * blurred, offset shadow stays inside the bounds. draw fills the shape twice: first with the
 * shadow paint, whose shadow layer is all that shows, then with the background paint.
 * setShadowDrawable puts the view on a software layer, because a shadow layer on shapes is not
 * drawn under hardware acceleration.
 */
package com.torvelix.droid.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 圆角背景加阴影
 */
public class ShadowDrawable extends Drawable {
    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    private RectF mRect;

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A transparent fill means the shadow layer is the only thing this paint puts on screen.
        mShadowPaint.setColor(android.graphics.Color.TRANSPARENT);
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
    }

    /**
     * 给视图设置阴影背景 (关闭硬件加速以绘制阴影)
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(drawable);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // For example, bounds of 0,0,200,100 with a shadow radius of 10 and an offset of (0,4)
        // give a rect from 10,6 to 190,86. The shadow then falls at 10,10 to 190,90, and its blur
        // reaches the edge of the bounds.
        mRect = new RectF(left + mShadowRadius - mOffsetX, top + mShadowRadius - mOffsetY,
                right - mShadowRadius - mOffsetX, bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Builds the rect from the current bounds if draw runs before any setBounds call.
        if (mRect == null) {
            Rect bounds = getBounds();
            setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        // The shadow pass must come first so that the background fill covers the shadow under the
        // shape.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    /**
     * Alpha and the colour filter go to the shadow paint only; the background paint keeps its own
     * colour.
     */
    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the shadow and its margins are partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
