/*
 * Shows toasts with custom layouts through the application context and suppresses the same text if
 * it is requested again soon after. Each private show method inflates its own layout, puts the
 * text in tv_toast and builds a fresh Toast. It then records the message and time in the shared
 * lastToast and lastToastTime fields, so the repeat check spans every toast kind. The public
 * methods fix the duration and gravity and delegate, and hide cancels the toast last stored in
 * mToast.
 */
package com.torvelix.droid.util.core;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvelix.droid.AppContext;
import com.mengdie.zhaobiao.R;

/**
 * Toast统一管理类
 *
 */
public class ToastUtil {
    /**
     * Holds only the most recently created toast; earlier ones are replaced here and can no longer
     * be cancelled through hide.
     */
    private static Toast mToast;

    /**
     * lastToast and lastToastTime are shared by every show method and are written only when a
     * toast is actually shown, so a suppressed request does not extend the window.
     */
    private static String lastToast = "";
    private static long lastToastTime = 0L;

    public static void showToast(String message) {//短時間重複彈出toast控制
        showToast(message, Toast.LENGTH_SHORT, Gravity.TOP | Gravity.FILL_HORIZONTAL);
    }

    private static void showToast(String message, int duration, int gravity) {
        // Null or empty text returns before the repeat state is read or changed.
        if (message == null || message.equalsIgnoreCase("")) return;
        long nowTime = System.currentTimeMillis();
        // A toast is skipped only when the text equals the last shown text, ignoring case, and at
        // most 2000 ms have passed. For example, Saved at t=0 and saved at t=1500 shows once,
        // while t=2100 shows again. Math.abs also treats a clock moved back by up to 2 s as
        // recent.
        boolean result = !(message.equalsIgnoreCase(lastToast) && Math.abs(nowTime - lastToastTime) <= 2000);
        if (result) {
            LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
            View toastView = inflater.inflate(R.layout.base_toast, null);
            TextView tvToast = toastView.findViewById(R.id.tv_toast);
            tvToast.setText(message);
            mToast = new Toast(AppContext.getInstance());
            mToast.setView(toastView);
            mToast.setGravity(gravity, 0, 0);
            mToast.setDuration(duration);
            mToast.show();
            lastToast = message;
            lastToastTime = System.currentTimeMillis();
        }
    }

    public static void showToasts(String message) {//短時間重複彈出toast控制
        // Same repeat rule as showToast, but the toast is centered and uses the base_toasts
        // layout.
        showToasts(message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    private static void showToasts(String message, int duration, int gravity) {
        if (message == null || message.equalsIgnoreCase("")) return;
        long nowTime = System.currentTimeMillis();
        boolean result = !(message.equalsIgnoreCase(lastToast) && Math.abs(nowTime - lastToastTime) <= 2000);
        if (result) {
            LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
            View toastView = inflater.inflate(R.layout.base_toasts, null);
            TextView tvToast = toastView.findViewById(R.id.tv_toast);
            tvToast.setText(message);
            mToast = new Toast(AppContext.getInstance());
            mToast.setView(toastView);
            mToast.setGravity(gravity, 0, 0);
            mToast.setDuration(duration);
            mToast.show();
            lastToast = message;
            lastToastTime = System.currentTimeMillis();
        }
    }




    public static void showLongToast(String message, int imageResId) {//短時間重複彈出toast控制
        // The second argument is forwarded as imageResId, and the toast runs with LENGTH_SHORT
        // even though the method is named showLongToast.
        showLongToast(message, Toast.LENGTH_SHORT, Gravity.CENTER, imageResId);
    }

    private static void showLongToast(String message, int duration, int gravity, int imageResId) {
        if (message == null || message.equalsIgnoreCase("")) return;
        long nowTime = System.currentTimeMillis();
        // Here imageResId is the repeat window in milliseconds; for example 3000 suppresses the
        // same text for 3 s.
        boolean result = !(message.equalsIgnoreCase(lastToast) && Math.abs(nowTime - lastToastTime) <= imageResId);
        if (result) {
            LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
            View toastView = inflater.inflate(R.layout.base_toasts, null);
            TextView tvToast = toastView.findViewById(R.id.tv_toast);
            tvToast.setText(message);
            mToast = new Toast(AppContext.getInstance());
            mToast.setView(toastView);
            mToast.setGravity(gravity, 0, 0);
            mToast.setDuration(duration);
            mToast.show();
            lastToast = message;
            lastToastTime = System.currentTimeMillis();
        }
    }

    private static void showToastMargin(String message, int duration, int gravity,int yOffset) {
        if (message == null || message.equalsIgnoreCase("")) return;
        long nowTime = System.currentTimeMillis();
        boolean result = !(message.equalsIgnoreCase(lastToast) && Math.abs(nowTime - lastToastTime) <= 2000);
        if (result) {
            LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
            View toastView = inflater.inflate(R.layout.base_toastes, null);
            TextView tvToast = toastView.findViewById(R.id.tv_toast);

            // The message is wrapped as 共<message>条数据, while the repeat state stores only the bare
            // message.
            String string = "共" + message + "条数据";
            SpannableString spannableString = new SpannableString(string);
            // Characters 1 to message.length() cover exactly the message, since 共 takes index 0;
            // for example 12 gives 共12条数据 with indices 1 and 2 coloured.
            spannableString.setSpan(new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.color_ee7b30)),
                    1, message.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvToast.setText(spannableString);
            mToast = new Toast(AppContext.getInstance());
            mToast.setView(toastView);
            // This is the only show method that passes yOffset to setGravity, which moves the
            // toast vertically.
            mToast.setGravity(gravity, 0, yOffset);
            mToast.setDuration(duration);
            mToast.show();
            lastToast = message;
            lastToastTime = System.currentTimeMillis();
        }
    }

    public static void showToastMargin(String message, int yOffset) {
    }

    public static void showTipToast(String message, int yOffset) {//短時間重複彈出toast控制
        // The duration is passed as the raw value 1000 rather than a Toast.LENGTH constant.
        showTipToast(message, 1000, Gravity.TOP | Gravity.FILL_HORIZONTAL, yOffset);
    }

    private static void showTipToast(String message, int duration, int gravity, int yOffset) {
        if (message == null || message.equalsIgnoreCase("")) return;
        long nowTime = System.currentTimeMillis();
        boolean result = !(message.equalsIgnoreCase(lastToast) && Math.abs(nowTime - lastToastTime) <= 2000);
        if (result) {
            LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
            View toastView = inflater.inflate(R.layout.base_tip_toast, null);
            TextView tvToast = toastView.findViewById(R.id.tv_toast);
            tvToast.setText(message);
            mToast = new Toast(AppContext.getInstance());
            mToast.setView(toastView);
            mToast.setGravity(gravity, 0, 0);
            mToast.setDuration(duration);
            mToast.show();
            lastToast = message;
            lastToastTime = System.currentTimeMillis();
        }
    }

    /**
     * Cancels only the last toast built by any show method, and does nothing if none has been
     * shown yet.
     */
    public static void hide() {
        if (mToast != null)
            mToast.cancel();
    }
}
