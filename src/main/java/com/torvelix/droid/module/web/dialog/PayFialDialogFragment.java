/*
 * Shows a full-screen dialog from the dialog_pay_fial layout that cannot be cancelled. Its only
 * exit is the tv_pay_fial view, and clicking it finishes the host activity and dismisses the
 * dialog. Touches outside the dialog are ignored. Back is swallowed because this class is
 * registered as the dialog's own key listener, so the user cannot leave without that click.
 */
package com.torvelix.droid.module.web.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mengdie.zhaobiao.R;

public class PayFialDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {


    public static PayFialDialogFragment newInstance() {

        // The arguments bundle is always empty; no data is passed in.
        Bundle args = new Bundle();

        PayFialDialogFragment fragment = new PayFialDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_pay_fial, container, false);
        ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.reveal_five);
        // Removing the decor padding and setting MATCH_PARENT width and height lets the layout
        // fill the whole window, with the reveal_five colour as background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(false);
        // Non-cancellable at the dialog level; the key listener registered next also consumes
        // Back.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(this);
        return view;
    }

    @OnClick({R.id.tv_pay_fial})
    public void onViewClicked() {
        // Ends the host activity as well as the dialog, so the user leaves that screen instead of
        // returning to it.
        getActivity().finish();
        dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for KEYCODE_BACK on both the down and up events, marking them consumed so
        // Back does nothing; every other key returns false and gets default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
