/*
 * Adapts a list to a ViewPager. instantiateItem asks the subclass for a page view, binds it with
 * whether it is the selected page, adds it to the container and returns the view itself as the
 * page key; isViewFromObject and destroyItem rely on that key. setPrimaryItem records the page the
 * pager treats as current, and that record is read only when a page is next built.
 */
package com.torvelix.droid.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * PagerAdapter over a list of items: subclasses make each page's view and bind it.
 */
public abstract class GracePagerAdapter<T> extends PagerAdapter {
    protected final List<T> mItems;
    /**
     * Starts at 0, so until the pager reports a primary page, the first page binds as selected.
     */
    private int mSelectedPosition = 0;

    public GracePagerAdapter(@NonNull List<T> items) {
        mItems = items;
    }

    @NonNull
    protected abstract View instantiateItemView(@NonNull ViewGroup container, T item, int position);

    protected abstract void bindItemView(@NonNull View itemView, T item, int position, boolean isSelected);

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = mItems.get(position);
        View view = instantiateItemView(container, item, position);
        bindItemView(view, item, position, position == mSelectedPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view itself, so removing it from the container is all the teardown there
        // is.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mSelectedPosition = position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on notifyDataSetChanged, so a changed list shows at once.
        return POSITION_NONE;
    }
}
