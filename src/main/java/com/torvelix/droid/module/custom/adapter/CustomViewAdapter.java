/*
 * Pager adapter whose pages are built once per item by CustomViewProvider from the stored
 * activity, lifecycle and CustomView. Its page widths let the next page peek in.
 */
package com.torvelix.droid.module.custom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.torvelix.droid.model.entity.CustomEntity;
import com.torvelix.droid.presenters.CustomViewProvider;
import com.torvelix.droid.presenters.view.CustomView;
import com.torvelix.droid.widget.GracePagerAdapter;

import java.util.List;

public class CustomViewAdapter extends GracePagerAdapter<CustomEntity> {
    private Activity activity;
    private Lifecycle lifecycle;
    private CustomView customView;

    /**
     * Leaves activity, lifecycle and customView null, and instantiateItemView passes those nulls
     * on.
     */
    public CustomViewAdapter(@NonNull List<CustomEntity> data) {
        super(data);
    }

    public CustomViewAdapter(@NonNull List<CustomEntity> data, Activity activity, Lifecycle lifecycle, CustomView customView) {
        super(data);

        this.activity = activity;
        this.lifecycle = lifecycle;
        this.customView = customView;
    }

    /**
     * Empty, because all page content comes from the provider at instantiation.
     */
    @Override
    protected void bindItemView(@NonNull View itemView, CustomEntity item, int position, boolean isSelected) {
    }

    /**
     * 滑动的表现
     *
     * @param position
     * @return
     */
    @Override
    public float getPageWidth(int position) {

        // With three items, pages 0 and 1 take 0.9 of the width and page 2 takes the full width,
        // so the last page fills the pager.
        if (position == mItems.size() - 1) {
            return 1f;
        } else {
            return 0.9f;
        }
    }

    @NonNull
    @Override
    protected View instantiateItemView(@NonNull ViewGroup container, CustomEntity item, int position) {
        return new CustomViewProvider(activity, lifecycle, item, customView).getView();
    }

}
