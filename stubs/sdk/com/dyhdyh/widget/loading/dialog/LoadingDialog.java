// Stand-in for dyhdyh loadingbar (not served): builds a loading dialog from a DialogFactory; cancel() closes the last one made.
package com.dyhdyh.widget.loading.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dyhdyh.widget.loading.factory.DialogFactory;

public class LoadingDialog {

    private static Dialog current;

    private final Dialog dialog;
    private final DialogFactory factory;

    private LoadingDialog(Context context, DialogFactory factory) {
        this.factory = factory;
        this.dialog = factory.onCreateDialog(context);
    }

    public static LoadingDialog make(Context context, DialogFactory factory) {
        LoadingDialog loadingDialog = new LoadingDialog(context, factory);
        current = loadingDialog.dialog;
        return loadingDialog;
    }

    public LoadingDialog setMessage(CharSequence message) {
        factory.setMessage(dialog, message);
        return this;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public Dialog create() {
        return dialog;
    }

    public static void cancel() {
        if (current != null) {
            try {
                current.dismiss();
            } catch (RuntimeException e) {
                // its window is already gone
            }
            current = null;
        }
    }
}
