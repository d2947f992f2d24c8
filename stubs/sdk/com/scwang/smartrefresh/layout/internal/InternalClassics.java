// Stand-in for SmartRefreshLayout 1.x (not served): the base of the classic header and footer, a line
// of text that tells the user the state of the pull (idle, refreshing or loading, finished).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public abstract class InternalClassics<T extends InternalClassics> extends TextView {

    /**
     * Stored and returned, but the layout here never waits on it; the library keeps the finished
     * text shown this long.
     */
    protected int mFinishDuration = 500;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#666666"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        onStateChanged(false);
    }

    /** The text for the state: {@code active} while refreshing or loading. */
    public abstract void onStateChanged(boolean active);

    @SuppressWarnings("unchecked")
    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return (T) this;
    }

    public int getFinishDuration() {
        return mFinishDuration;
    }
}
