/*
 * Writes log lines to Logcat under one tag, gated by a static switch. The switch starts on and is
 * changed through Builder.setLogSwitch. e logs a Throwable with its stack trace and anything else
 * through String.valueOf, so a null message logs as "null".
 */
package com.torvelix.droid.util;

import android.content.Context;
import android.util.Log;

/**
 * 日志输出, 由 Builder 在 Application 启动时配置开关
 */
public class LogUtil {
    private static final String TAG = "ZB";
    private static boolean sLogSwitch = true;

    public static void v(Object msg) {
        if (sLogSwitch) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (!sLogSwitch) {
            return;
        }
        if (msg instanceof Throwable) {
            Log.e(TAG, "", (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static class Builder {

        /**
         * The Context is accepted but not stored.
         */
        public Builder(Context context) {
        }

        /**
         * @param logSwitch false 关闭所有日志
         */
        public Builder setLogSwitch(boolean logSwitch) {
            // Writes the static switch directly, so the setting holds for every later log call in
            // the process.
            sLogSwitch = logSwitch;
            return this;
        }
    }
}
