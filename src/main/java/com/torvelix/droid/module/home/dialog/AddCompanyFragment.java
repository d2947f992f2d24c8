/*
 * Builds an alert dialog with one text field whose hint and title come from hint(), so a subclass
 * changes only the prompt. OK trims the input and refuses an empty value with a toast of the same
 * prompt. Otherwise it posts the text on the default EventBus and closes the dialog.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.AddKeyEvent;
import com.torvelix.droid.util.core.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for a contact's company name (address book); OK posts it as an AddKeyEvent, which the
 * address book saves for the row being edited.
 */
public class AddCompanyFragment extends DialogFragment {

    public static AddCompanyFragment newInstance() {
        return new AddCompanyFragment();
    }

    /**
     * Used three times: as the field's hint, as the dialog title and as the empty-input toast.
     */
    protected String hint() {
        return "请输入公司名称";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireActivity());
        input.setHint(hint());
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(hint())
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The OK button is wired after show, so an empty entry keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Input made only of spaces trims to empty and is rejected the same way.
            if (ObjectUtils.isEmpty(text)) {
                ToastUtil.showToasts(hint());
                return;
            }
            EventBus.getDefault().post(new AddKeyEvent(text));
            // dismiss runs only after a successful post, so a rejected entry leaves the typed text
            // in place.
            dismiss();
        }));
        return dialog;
    }
}
