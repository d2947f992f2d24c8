/*
 * Shows MARKS as a plain list. The tapped label is posted on the default EventBus inside an
 * AddKeyEvent1.
 */
package com.torvelix.droid.module.home.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.event.AddKeyEvent1;

import org.greenrobot.eventbus.EventBus;

/**
 * Marks a contact (the "标记" of the contact row). The chosen mark goes out as an AddKeyEvent1
 * without a status position (-1), which the customer's detail page saves as the mark.
 */
public class SignDialog1Fragment extends DialogFragment {
    /**
     * The tapped position indexes straight into this array, so reordering or adding entries
     * changes which label is sent, with no other change needed.
     */
    private static final String[] MARKS = {"有意向", "无意向", "已合作", "空号", "标记"};

    public static SignDialog1Fragment newInstance() {
        return new SignDialog1Fragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("标记联系人")
                .setItems(MARKS, (dialog, which) -> EventBus.getDefault().post(new AddKeyEvent1(MARKS[which], -1)))
                .create();
    }
}
