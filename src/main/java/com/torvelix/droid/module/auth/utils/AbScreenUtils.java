/*
 * Static helpers that read the context's DisplayMetrics to get the screen width in pixels or dp,
 * convert dp to pixels, and show a short Toast.
 */
package com.torvelix.droid.module.auth.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

/**
 * Screen sizes and a short toast for the one-key login pages.
 */
public class AbScreenUtils {

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @param isDp true for the width in dp, false for pixels
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest whole number. For example, 1080 px
        // at density 2.75 is 392.73, which becomes 393.23 after adding 0.5 and is cut to 393 dp.
        return isDp ? (int) (metrics.widthPixels / metrics.density + 0.5f) : metrics.widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Same rounding in the other direction: 3 dp at density 1.5 is 4.5, which becomes 5.0
        // after adding 0.5, so the result is 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
