/*
 * Draws a vertical wheel of strings: the item at mCurIndex sits on the view's vertical center, and
 * the others are stacked one row height apart, all shifted by the drag offset mOffsetY. Dragging
 * adds to mOffsetY; each time it passes half a row, the index steps, the offset is pulled back by
 * one row, and onScrollChanged fires. Release clears the offset and fires onScrollFinished.
 * setDataList and moveTo set the index directly, and moveTo also reports it as finished.
 */
package com.torvelix.droid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: shows a list of texts with the selected one in the middle; dragging moves the
 * selection and letting go settles on the nearest item.
 */
public class EasyPickerView extends View {
    /**
     * Rows that fit in the view's height; it sets both the measured height and the row height.
     */
    private static final int VISIBLE_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mDataList = new ArrayList<>();
    private int mCurIndex;
    /**
     * Pixel shift of the whole wheel from its settled place, positive moving rows down; the touch
     * loops keep it near half a row except at the list ends.
     */
    private float mOffsetY;
    /**
     * Y of the previous touch event, so each MOVE adds only the change since the last one.
     */
    private float mLastY;
    private OnScrollChangedListener mListener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List<String> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        // A new list starts at the first item without calling the listener.
        mCurIndex = 0;
        mOffsetY = 0;
        invalidate();
    }

    /**
     * 选中第 index 项
     */
    public void moveTo(int index) {
        // Out-of-range indexes, including any index on an empty list, are ignored without a
        // callback.
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        mCurIndex = index;
        mOffsetY = 0;
        invalidate();
        if (mListener != null) {
            // Reports through onScrollFinished, the same call a finished drag makes, so listeners
            // see both alike.
            mListener.onScrollFinished(mCurIndex);
        }
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // Before layout the height is 0, so this falls back to two text heights, matching
        // onMeasure: with 16sp at scale 3 the text is 48 px, rows are 96 px and the wanted height
        // is 480 px.
        return getHeight() > 0 ? (float) getHeight() / VISIBLE_COUNT : mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted five-row height unless the parent's spec is exact or
        // smaller.
        int height = resolveSize((int) (mPaint.getTextSize() * 2 * VISIBLE_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mDataList.size(); i++) {
            // Example: view 480 px high, rows 96 px, mCurIndex 2, offset 10: item 3 lands at 240 +
            // 96 + 10 = 346.
            float y = centerY + (i - mCurIndex) * itemHeight + mOffsetY;
            // Rows more than one row beyond either edge are skipped; rows that partly show are
            // still drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean selected = i == mCurIndex;
            mPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#c0c4cc"));
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // until the text's middle sits on y.
            canvas.drawText(mDataList.get(i), getWidth() / 2f, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On an empty list the touch goes back to the parent, since there is nothing to scroll.
        if (mDataList.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps scrolling parents from taking over a drag that started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: rows 96 px, index 3, offset 0. A 60 px drag down makes the offset 60,
                // which is above 48, so the index drops to 2 and the offset becomes -36.
                mOffsetY += event.getY() - mLastY;
                mLastY = event.getY();
                // Whole item steps move the selection; the rest stays as the drawing offset.
                while (mOffsetY > itemHeight / 2 && mCurIndex > 0) {
                    mCurIndex--;
                    mOffsetY -= itemHeight;
                    notifyChanged();
                }
                // At the last item this loop stops, so a drag past the end only grows the offset.
                while (mOffsetY < -itemHeight / 2 && mCurIndex < mDataList.size() - 1) {
                    mCurIndex++;
                    mOffsetY += itemHeight;
                    notifyChanged();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settling is a jump: the offset is dropped without animation, and the index
                // chosen during the drag stays.
                mOffsetY = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onScrollFinished(mCurIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Fires once per step, so a fast drag across three rows gives three onScrollChanged calls.
     */
    private void notifyChanged() {
        if (mListener != null) {
            mListener.onScrollChanged(mCurIndex);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }
}
