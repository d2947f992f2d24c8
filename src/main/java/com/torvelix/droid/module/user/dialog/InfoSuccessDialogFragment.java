/*
 * Shows a fixed two-line tip with an OK button that only closes it; it posts no event and reads no
 * arguments.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mengdie.zhaobiao.R;

/**
 * Tells the user that the profile was saved.
 */
public class InfoSuccessDialogFragment extends DialogFragment {

    /**
     * Nothing is read back from these empty arguments.
     */
    public static InfoSuccessDialogFragment newInstance() {
        InfoSuccessDialogFragment fragment = new InfoSuccessDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_tip, null);
        ((TextView) dialogView.findViewById(R.id.tv_tip_title)).setText("保存成功");
        ((TextView) dialogView.findViewById(R.id.tv_tip_content)).setText("个人资料已完善");
        // Back and a tap outside also close it, because an AlertDialog is cancelable unless told
        // otherwise.
        dialogView.findViewById(R.id.tv_tip_ok).setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity(), R.style.Dialog).setView(dialogView).create();
    }
}
