/*
 * Draws a drawable inside text so that, when built with ALIGN_CENTER, it sits vertically centred
 * on its line; any other alignment value falls through to ImageSpan's own measuring and drawing.
 * getSize stretches the font metrics so the line is as tall as the drawable, and draw then centres
 * the drawable in whatever line box the layout passes back.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图文混排: ALIGN_CENTER (2) 时图片与文字垂直居中
 */
public class CustomImageSpan extends ImageSpan {
    public static final int ALIGN_CENTER = 2;
    private final int mAlign;

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId);
        mAlign = verticalAlignment;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (mAlign != ALIGN_CENTER) {
            return super.getSize(paint, text, start, end, fm);
        }
        // The drawable's bounds give both the height used for the metrics and the advance width
        // returned below.
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The drawable height is split around a quarter of the font height. For example, a 40
            // px drawable with a 20 px font gives top 15 and bottom 25, so an ascent of -25 and a
            // descent of 15 span the full 40 px.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mAlign != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        // Saving and restoring the canvas keeps this translation from shifting text drawn after
        // the span.
        canvas.save();
        // Centres the drawable in the line box. For example, a line top of 0, a line bottom of 60
        // and a 40 px drawable give a transY of 10.
        int transY = ((bottom - top) - d.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
