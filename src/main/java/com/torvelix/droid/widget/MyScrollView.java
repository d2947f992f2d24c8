/*
 * NestedScrollView that forwards each scroll change to one listener. onScroll gets the new
 * vertical offset, and scrollOritention gets the change since the previous call.
 */
package com.torvelix.droid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * ScrollView that reports its vertical scroll position (for title bars that fade in) and the
 * direction of each scroll step.
 */
public class MyScrollView extends NestedScrollView {
    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener nothing is reported; super has already run, so the view scrolled
        // either way.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
            // Example: moving from 120 to 150 reports 30, and back to 100 reports -50.
            onScrollListener.scrollOritention(t - oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);

        /**
         * @param oritention 滚动方向: 大于 0 向下, 小于 0 向上
         */
        void scrollOritention(int oritention);
    }
}
