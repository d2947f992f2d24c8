// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-down header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateChanged(boolean active) {
        setText(active ? "正在刷新..." : "下拉可以刷新");
    }

    /**
     * Ignored here; the library's header shows or hides its last-update time line.
     */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }
}
