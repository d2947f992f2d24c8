// Stand-in for Tencent TUIKit (not served; the IM SDK itself is served): the title bar of the chat and conversation views.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {

    final TextView title;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Holds only a centred title; the TUIKit bar also has left and right buttons.
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(17);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
