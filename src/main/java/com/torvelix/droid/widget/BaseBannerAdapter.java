/*
 * Holds the rows a VerticalBannerView cycles through. The banner calls getView once to make its
 * single row view, then setItem on that view for each row it shows.
 */
package com.torvelix.droid.widget;

import android.view.View;

import java.util.List;

/**
 * Data for a VerticalBannerView: makes each row's view and fills it.
 */
public abstract class BaseBannerAdapter<T> {
    private final List<T> mDatas;

    public BaseBannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the banner never asks for an item.
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);
}
