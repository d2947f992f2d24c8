/*
 * A vertical LinearLayoutManager whose smooth scrolls run at a speed that can be switched. Each
 * smoothScrollToPosition call builds a LinearSmoothScroller that reads mMillisPerInch at that
 * moment.
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可调平滑滚动速度的 LinearLayoutManager (滚动播报列表)
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Starts at the fast value, and a change takes effect on the next smooth scroll.
     */
    private float mMillisPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }

    public void setSpeedSlow() {
        mMillisPerInch = 200f;
    }

    public void setSpeedFast() {
        mMillisPerInch = 25f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel is the time per inch divided by the dpi. For example,
                // slow mode at 400 dpi gives 200 / 400 = 0.5 ms per pixel, against 0.0625 ms in
                // fast mode.
                return mMillisPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
