/*
 * Rejects repeated clicks: isFastDoubleClick keeps one static timestamp shared by every caller and
 * answers true within 1000 ms of the last accepted click.
 */
package com.torvelix.droid.util.core;

public class Utils {
    private static final long FAST_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * @return true 距上次点击不足 1 秒 (重复点击)
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        // Only accepted clicks move the timestamp, so taps at 0, 900 and 1800 ms give false, true,
        // false.
        lastClickTime = time;
        return false;
    }
}
