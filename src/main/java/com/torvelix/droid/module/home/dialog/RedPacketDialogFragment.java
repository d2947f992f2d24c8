/*
 * Builds a fixed-text AlertDialog. The positive button calls UIHelper.goRedPage with the activity,
 * and the negative button only closes the dialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.module.UIHelper;

/**
 * Tells the user a red packet is waiting; "去查看" opens the red packet page.
 */
public class RedPacketDialogFragment extends DialogFragment {

    public static RedPacketDialogFragment newInstance() {
        return new RedPacketDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons close the dialog after their listener has run, so no explicit dismiss is
        // needed.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("红包")
                .setMessage("您有红包待领取")
                .setNegativeButton("关闭", null)
                .setPositiveButton("去查看", (dialog, which) -> UIHelper.goRedPage(requireActivity()))
                .create();
    }
}
