/*
 * Confirmation dialog built for subclasses. A subclass builds its arguments with arguments(),
 * onCreateDialog reads the owner back and binds the two buttons, and onViewClicked posts the owner
 * only for the delete button before closing.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvelix.droid.event.DeteleEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks to confirm deleting a record. The owner given in the arguments ("package", "company",
 * "permission", "delay") comes back as a DeteleEvent when the user confirms; cancel only closes
 * the dialog.
 */
public class DeleteDialogFragment extends DialogFragment {

    /**
     * An empty string when the arguments or the key are missing, so the posted event never carries
     * null.
     */
    private String mOwner;

    /**
     * Protected and static so that subclass factories share one argument key.
     */
    protected static Bundle arguments(String owner) {
        Bundle bundle = new Bundle();
        bundle.putString("owner", owner);
        return bundle;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mOwner = getArguments() == null ? "" : getArguments().getString("owner", "");
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_record_delete, null);
        ButterKnife.bind(this, dialogView);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Dialog).setView(dialogView).create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @OnClick({R.id.dialog_tv_cancel, R.id.dialog_tv_delete})
    public void onViewClicked(View view) {
        // Any other bound view, which here means cancel, goes straight to dismiss with no event.
        if (view.getId() == R.id.dialog_tv_delete) {
            EventBus.getDefault().post(new DeteleEvent(mOwner));
        }
        dismiss();
    }
}
