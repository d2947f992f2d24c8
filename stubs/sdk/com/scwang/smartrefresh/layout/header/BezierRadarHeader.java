// Stand-in for SmartRefreshLayout 1.x (not served): the radar header, drawn here as the classic header
// in its two colours.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public class BezierRadarHeader extends ClassicsHeader {

    public BezierRadarHeader(Context context) {
        this(context, null);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierRadarHeader setAccentColorId(int colorId) {
        // The accent becomes the text colour; the library draws an animated radar with it instead.
        setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public BezierRadarHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }
}
