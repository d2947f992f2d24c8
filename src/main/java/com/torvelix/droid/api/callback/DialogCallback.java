/*
 * Shows a non-cancelable loading dialog for the duration of a request: the dialog is built once in
 * the constructor, shown in onBefore and dismissed in onAfter.
 */
package com.torvelix.droid.api.callback;

import android.app.Dialog;
import android.content.Context;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.lzy.okgo.request.BaseRequest;
import com.torvelix.droid.widget.SimpleDialogFactory;

public abstract class DialogCallback<T> extends BaseCallback<T> {
    private Dialog dialog;

    //默认文字
    public DialogCallback(Context context) {
        initDialog(context, "加载中...");
    }

    public DialogCallback(Context context, String message) {
        initDialog(context, message);
    }

    private void initDialog(Context context, String message) {
        dialog = LoadingDialog.make(context, new SimpleDialogFactory())
                .setMessage(message)
                .setCancelable(false).create();
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // The showing checks keep a reused callback from showing the dialog twice or dismissing
        // one that is not open.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(T t, Exception e) {
        super.onAfter(t, e);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
