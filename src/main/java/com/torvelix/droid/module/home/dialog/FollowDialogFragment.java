/*
 * Shows the dialog_follow layout inside an AlertDialog. A click on tv_follow_ok sends the user to
 * the follow page with JumpType.FOLLOW, and every click then closes the dialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

/**
 * Confirms a follow; OK leads to the list of follows.
 */
public class FollowDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = requireActivity().getLayoutInflater().inflate(R.layout.dialog_follow, null);
        ButterKnife.bind(this, v);
        return new AlertDialog.Builder(requireActivity()).setView(v).create();
    }

    /**
     * Dismiss runs after any navigation and for every clicked view, so other clickable views act
     * as a cancel.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_follow_ok) {
            UIHelper.goFollowPage(requireActivity(), JumpType.FOLLOW);
        }
        dismiss();
    }
}
