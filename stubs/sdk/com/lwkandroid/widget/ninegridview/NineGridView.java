// Stand-in for lwkandroid NineGridView (not served): a three-column grid of pictures; in edit mode each cell has a
// delete mark and an add cell follows while fewer than the maximum are shown.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int COLUMNS = 3;

    private final List<NineGridBean> dataList = new ArrayList<>();
    private INineGridImageLoader imageLoader;
    private onItemClickListener listener;
    private boolean editMode;
    private int singleImageSize;
    private int spaceSize;
    private int icAddMoreResId;
    private int icDeleteResId;
    private int maxNum = 9;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        singleImageSize = dp(150);
        spaceSize = dp(3);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setImageLoader(INineGridImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        rebuild();
    }

    public void setIsEditMode(boolean editMode) {
        this.editMode = editMode;
        rebuild();
    }

    public void setSingleImageSize(int sizeDp) {
        this.singleImageSize = dp(sizeDp);
        requestLayout();
    }

    public void setSpcaeSize(int sizeDp) {
        this.spaceSize = dp(sizeDp);
        requestLayout();
    }

    public void setIcAddMoreResId(int resId) {
        this.icAddMoreResId = resId;
        rebuild();
    }

    public void setIcDeleteResId(int resId) {
        this.icDeleteResId = resId;
        rebuild();
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public List<NineGridBean> getDataList() {
        return dataList;
    }

    public void addDataList(List<NineGridBean> list) {
        for (NineGridBean bean : list) {
            if (dataList.size() < maxNum) {
                dataList.add(bean);
            }
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            NineGridBean bean = dataList.get(i);
            NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            if (imageLoader != null) {
                imageLoader.displayNineGridImage(getContext(), bean.getOriginUrl(), container.imageView);
            }
            container.deleteView.setVisibility(editMode ? VISIBLE : GONE);
            if (icDeleteResId != 0) {
                container.deleteView.setImageResource(icDeleteResId);
            }
            final int position = i;
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNineGirdItemClick(position, bean, container);
                }
            });
            container.deleteView.setOnClickListener(v -> {
                dataList.remove(bean);
                rebuild();
                if (listener != null) {
                    listener.onNineGirdItemDeleted(position, bean, container);
                }
            });
            addView(container);
        }
        if (editMode && dataList.size() < maxNum) {
            ImageView addMore = new ImageView(getContext());
            addMore.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (icAddMoreResId != 0) {
                addMore.setImageResource(icAddMoreResId);
            }
            addMore.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNineGirdAddMoreClick(maxNum - dataList.size());
                }
            });
            addView(addMore);
        }
    }

    private int cellSize(int width) {
        if (getChildCount() == 1 && !editMode) {
            return Math.min(singleImageSize, width);
        }
        return (width - spaceSize * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spaceSize;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (child.getMeasuredWidth() + spaceSize);
            int top = getPaddingTop() + (i / COLUMNS) * (child.getMeasuredHeight() + spaceSize);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface onItemClickListener {

        void onNineGirdAddMoreClick(int dValue);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }
}
