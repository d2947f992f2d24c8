/*
 * Builds a three-button AlertDialog. The positive button opens the store listing for this app's
 * package, the neutral button calls UIHelper.goFeedPage, and the negative button only closes the
 * dialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.core.ToastUtil;

/**
 * The rating prompt shown every three days: rate the app in the store, send feedback instead, or
 * leave it for later.
 */
public class ScoreDialogFragment extends DialogFragment {

    public static ScoreDialogFragment newInstance() {
        return new ScoreDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("给我们评个分吧")
                .setMessage("您的鼓励是我们前进的动力，觉得好用就给个好评吧！")
                .setPositiveButton("去评分", (dialog, which) -> {
                    // The market: URI is built from the running package name, so the link always
                    // matches the package the app is installed as.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + requireActivity().getPackageName()));
                    // Starts the store in its own task rather than on top of this app's back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // When no installed app handles market: links, startActivity throws; the toast
                    // is shown instead of a crash.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.showToasts("未找到应用市场");
                    }
                })
                .setNeutralButton("我要吐槽", (dialog, which) -> UIHelper.goFeedPage(requireActivity()))
                .setNegativeButton("以后再说", null)
                .create();
    }
}
