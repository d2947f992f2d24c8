// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x name over the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class BezierRadarHeader extends com.scwang.smart.refresh.header.BezierRadarHeader {

    public BezierRadarHeader(Context context) {
        super(context);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
