/*
 * Reaches private fields of third-party widgets by reflection. One overload lifts a Banner's
 * indicator strip off the bottom edge, and the other sets the title text of one tab in a
 * SlidingTabLayout. Any failure is logged and the widget is left as it was.
 */
package com.torvelix.droid.util;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;
import com.youth.banner.Banner;

import java.lang.reflect.Field;

public class ReflectionUtil {

    public static void changeBannerIndicatorPosition(Class config, Banner banner) {
        try {
            // config must be the class that declares the field, because getDeclaredField does not
            // see inherited fields.
            Field pages = config.getDeclaredField("indicator");
            pages.setAccessible(true);
            LinearLayout linearLayout = (LinearLayout) pages.get(banner);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            // setMargins takes pixels. The cast assumes the indicator's parent uses RelativeLayout
            // params.
            layoutParams.setMargins(0, 0, 0, 28);
            linearLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public static void changeBannerIndicatorPosition(Class config, SlidingTabLayout tabLayout, CharSequence text) {
        try {
            Field pages = config.getDeclaredField("mTabsContainer");
            pages.setAccessible(true);
            LinearLayout linearLayout = (LinearLayout) pages.get(tabLayout);
            // This always targets the child at index 1, the second tab, regardless of which tab is
            // current.
            TextView textView = linearLayout.getChildAt(1).findViewById(R.id.tv_tab_title);
            textView.setText(text);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

}
