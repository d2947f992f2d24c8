// Stand-in for lwkandroid NineGridView (not served): a grid cell: the picture, and in edit mode a delete mark at its corner.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NineGirdImageContainer extends FrameLayout {

    final ImageView imageView;
    final ImageView deleteView;

    public NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new ImageView(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(deleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }
}
