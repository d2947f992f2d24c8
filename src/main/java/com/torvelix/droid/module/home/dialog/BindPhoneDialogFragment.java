/*
 * Shows the number passed to newInstance in a one-button alert. The number travels in the
 * arguments Bundle under "phone", so it survives the fragment being recreated.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user which phone number the account is bound to.
 */
public class BindPhoneDialogFragment extends DialogFragment {

    public static BindPhoneDialogFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        BindPhoneDialogFragment fragment = new BindPhoneDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // If there are no arguments or no phone key, the message ends in an empty number instead
        // of failing.
        String phone = getArguments() == null ? "" : getArguments().getString("phone", "");
        return new AlertDialog.Builder(requireActivity())
                .setTitle("绑定手机")
                .setMessage("当前账号已绑定手机号 " + phone)
                .setPositiveButton("知道了", null)
                .create();
    }
}
