/*
 * Builds the loading dialog behind the DialogFactory interface. onCreateDialog lays out a spinner
 * above a message view tagged android.R.id.message, and setMessage later finds that view by the
 * same id to fill it. The two methods share nothing but that id, so changing it in one breaks the
 * other.
 */
package com.torvelix.droid.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dyhdyh.widget.loading.factory.DialogFactory;

/**
 * 加载中对话框: 转圈加文字
 */
public class SimpleDialogFactory implements DialogFactory {

    @Override
    public Dialog onCreateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp in pixels: at density 2 the padding is 40 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#cc000000"));
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setTextColor(Color.WHITE);
        // Hidden until setMessage gives it text, so a dialog without a message shows only the
        // spinner.
        message.setVisibility(View.GONE);
        layout.addView(message);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // The transparent window background leaves only the layout's own background showing;
            // the null check covers a dialog without a window.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void setMessage(Dialog dialog, CharSequence message) {
        TextView textView = dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setText(message);
            // Null or empty text hides the view again, so setMessage can also clear a message.
            textView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getAnimateStyleId() {
        return 0;
    }
}
