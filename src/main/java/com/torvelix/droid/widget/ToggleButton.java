/*
 * Switch drawn by hand as a rounded track with a white knob at the left end when off and the right
 * end when on. Clicks flip the state through toggle, which redraws and tells the listener.
 * setToggleOn and setToggleOff set the state silently, without the listener.
 */
package com.torvelix.droid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮: a tap flips it and reports the new state.
 */
public class ToggleButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean toggleOn = false;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The click listener is set here, so a later setOnClickListener replaces it and taps stop
        // toggling.
        setOnClickListener(v -> toggle());
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height gives round track ends and a knob that spans the full height.
        float radius = getHeight() / 2f;
        mPaint.setColor(toggleOn ? Color.parseColor("#0d86ff") : Color.parseColor("#dcdfe6"));
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // Example: a 100 × 40 px view has radius 20, so the knob center is 80 when on and 20 when
        // off.
        float cx = toggleOn ? getWidth() - radius : radius;
        // Inset by 2 px, so a rim of the track shows around the knob.
        canvas.drawCircle(cx, radius, radius - 2, mPaint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
