/*
 * Builds a two-button AlertDialog with fixed text. The positive button hands the activity to
 * UIHelper.goPayPage, and the negative button only closes the dialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.module.UIHelper;

/**
 * Offers to buy the membership that a feature needs; "去开通" opens the VIP pay page.
 */
public class PackagePayDialogFragment extends DialogFragment {

    /**
     * Stores fromType and vipType in the arguments Bundle under the keys "from_type" and
     * "vip_type".
     */
    public static PackagePayDialogFragment newInstance(String fromType, String vipType) {
        Bundle args = new Bundle();
        args.putString("from_type", fromType);
        args.putString("vip_type", vipType);
        PackagePayDialogFragment fragment = new PackagePayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null negative listener still closes the dialog, because AlertDialog dismisses itself
        // after any button press; the positive button closes it the same way once goPayPage has
        // run.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("开通会员")
                .setMessage("该功能需开通会员后使用")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开通", (dialog, which) -> UIHelper.goPayPage(requireActivity()))
                .create();
    }
}
