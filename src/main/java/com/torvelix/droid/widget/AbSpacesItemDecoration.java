/*
 * Adds a bottom gap under every RecyclerView item, using either a pixel value passed in or 6 dp
 * converted to pixels by SizeUtils.
 */
package com.torvelix.droid.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class AbSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public AbSpacesItemDecoration(int space) {
        this.space = space;
    }

    public AbSpacesItemDecoration() {
        this.space = SizeUtils.dp2px(6);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Only the bottom offset is set, so items get no top or side spacing.
        outRect.bottom = space;
    }
}
