/*
 * Shows a delete confirmation built from the title argument and, for the OK view, posts that same
 * title back over the event bus. newInstance stores the title in the arguments. onCreateDialog
 * inflates the layout, binds it and fills in the question. onViewClicked sends the event and
 * closes the dialog.
 */
package com.torvelix.droid.module.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.torvelix.droid.event.DeteleEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks to confirm deleting what title names; OK posts it back as a DeteleEvent.
 */
public class DeleteDialogFragment extends DialogFragment {
    TextView mTvDeteleContent;

    public static DeleteDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        DeleteDialogFragment fragment = new DeleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = requireActivity().getLayoutInflater().inflate(R.layout.dialog_delete, null);
        ButterKnife.bind(this, v);
        // A missing title falls back to an empty string. For example, the title 报告 gives 确定删除报告吗？.
        mTvDeteleContent.setText("确定删除" + requireArguments().getString("title", "") + "吗？");
        return new AlertDialog.Builder(requireActivity()).setView(v).create();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_delete_ok) {
            // The event carries the title text itself, read again from the arguments, so the
            // receiver must match on that string.
            EventBus.getDefault().post(new DeteleEvent(requireArguments().getString("title", "")));
        }
        // Any view passed in closes the dialog, but only tv_delete_ok also posts the event.
        dismiss();
    }
}
