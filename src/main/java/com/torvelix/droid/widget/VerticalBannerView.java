/*
 * Shows one row of a BaseBannerAdapter in a single reused view. setAdapter builds that view and
 * shows row 0. After start, mNext advances the position, rebinds the view, slides it up from below
 * and posts itself again every GAP milliseconds. stop, which also runs on detach, removes the
 * pending runnable.
 */
package com.torvelix.droid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 垂直滚动公告: shows one row of its adapter at a time and moves to the next every few seconds.
 */
public class VerticalBannerView extends FrameLayout {
    private static final long GAP = 4000;
    private BaseBannerAdapter mAdapter;
    private View mView;
    private int mPosition;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // An empty adapter ends the loop, because the runnable then does not post itself
            // again.
            if (mAdapter == null || mAdapter.getCount() == 0) {
                return;
            }
            // Wraps around: with 3 rows the position runs 0, 1, 2, 0.
            mPosition = (mPosition + 1) % mAdapter.getCount();
            show();
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        mAdapter = adapter;
        mPosition = 0;
        removeAllViews();
        mView = adapter.getView(this);
        addView(mView);
        if (adapter.getCount() > 0) {
            show();
        }
    }

    @SuppressWarnings("unchecked")
    private void show() {
        mAdapter.setItem(mView, mAdapter.getItem(mPosition));
        // Starts one view height below and animates to 0 in 300 ms. Before layout the height is 0,
        // so the first row simply appears.
        mView.setTranslationY(getHeight());
        mView.animate().translationY(0).setDuration(300).start();
    }

    public void start() {
        // Clearing first keeps repeated start calls from stacking several loops.
        stop();
        postDelayed(mNext, GAP);
    }

    public void stop() {
        removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
