/*
 * Asks the user for one keyword in a centered, full-width dialog. Confirming with non-empty text
 * posts an AddKeyEvent on the default EventBus, hides the keyboard and closes the dialog; cancel
 * only hides the keyboard and closes it. ButterKnife binds the edit field in onCreateDialog,
 * before onStart and the click handler use it.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.AddKeyEvent;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;

public class AddKeyDialogFragment extends DialogFragment {

    @BindView(R.id.et_key_content)
    EditText mEtKeyContent;

    public static AddKeyDialogFragment newInstance() {
        // The arguments are an empty Bundle, and nothing here reads them.
        Bundle args = new Bundle();
        AddKeyDialogFragment fragment = new AddKeyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_take_add_key, null);
        builder.setView(layout);
        // Set on the builder; closing is wired to the two buttons handled below.
        builder.setCancelable(false);
        // Must run before onStart, which dereferences mEtKeyContent.
        ButterKnife.bind(this, layout);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Focus is requested on every start so the field is ready for typing when the dialog
        // appears.
        mEtKeyContent.setFocusable(true);
        mEtKeyContent.setFocusableInTouchMode(true);
        mEtKeyContent.requestFocus();
    }

    @OnClick({R.id.tv_key_ok, R.id.tv_key_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_key_ok:
                String key = mEtKeyContent.getText().toString();
                // An empty string shows a toast and keeps the dialog open, while whitespace such
                // as " " counts as not empty and is posted.
                if (ObjectUtils.isNotEmpty(key)) {
                    EventBus.getDefault().post(new AddKeyEvent(key));
                    KeyboardUtils.hideSoftInput(mEtKeyContent);
                    dismiss();
                } else {
                    ToastUtil.showToast("请输入关键词");
                }


                break;
            case R.id.tv_key_cancel:
                // No event is posted on cancel.
                KeyboardUtils.hideSoftInput(mEtKeyContent);
                dismiss();
                break;
        }
    }
}
