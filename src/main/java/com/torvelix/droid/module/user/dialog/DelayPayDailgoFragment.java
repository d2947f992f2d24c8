/*
 * Bottom-docked picker for the payment method. onCreateDialog wires three buttons: two of them go
 * through choose, which posts the method on the EventBus and closes the dialog, and the third only
 * closes it. onStart docks the window at the bottom at full width.
 */
package com.torvelix.droid.module.user.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.torvelix.droid.event.DelayEvent;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks how to pay a pending order: the choice comes back as a DelayEvent with "wxpay" or
 * "alipay", the values the pay pages read from PayModel.
 */
public class DelayPayDailgoFragment extends DialogFragment {

    /**
     * Nothing is read back from these empty arguments.
     */
    public static DelayPayDailgoFragment newInstance() {
        DelayPayDailgoFragment fragment = new DelayPayDailgoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is set once onCreateDialog has returned, so it is available in onStart.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_delay_pay, null);
        // These two strings are the only values a DelayEvent from this dialog can carry.
        dialogView.findViewById(R.id.tv_delay_wechat).setOnClickListener(v -> choose("wxpay"));
        dialogView.findViewById(R.id.tv_delay_alipay).setOnClickListener(v -> choose("alipay"));
        dialogView.findViewById(R.id.tv_delay_cancel).setOnClickListener(v -> dismiss());
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.Dialog).setView(dialogView).create();
        // Tapping outside dismisses without an event, the same as the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Only the two payment buttons reach this method, so the absence of an event means no method
     * was chosen; the post happens before the dismiss.
     */
    private void choose(String payType) {
        EventBus.getDefault().post(new DelayEvent(payType));
        dismiss();
    }
}
