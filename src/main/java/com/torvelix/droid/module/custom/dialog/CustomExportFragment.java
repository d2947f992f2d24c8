/*
 * Shows a centered dialog that asks for an email address, checks it against REGEX_EMAIL and, when
 * it passes, posts a MailEvent on the default EventBus and closes. onCreateDialog inflates the
 * layout and binds the views through ButterKnife, so the bound fields can be used only after it
 * has run. onStart then sizes the window and focuses the input. The close and confirm clicks both
 * arrive in onViewClicked. On empty or malformed input, confirm writes a message into tvCustomTip
 * and leaves the dialog open.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.event.MailEvent;
import com.mengdie.zhaobiao.R;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CustomExportFragment extends DialogFragment {

    @BindView(R.id.iv_custom_close)
    ImageView ivCustomClose;
    @BindView(R.id.et_custom_email)
    EditText etCustomEmail;
    @BindView(R.id.tv_custom_tip)
    TextView tvCustomTip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    public static final String REGEX_EMAIL = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";

    /**
     * The empty Bundle makes getArguments non-null for this fragment, although nothing is read
     * from it.
     */
    public static CustomExportFragment newInstance() {
        Bundle args = new Bundle();
        CustomExportFragment fragment = new CustomExportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_custom_export, null);
        builder.setView(view);
        // Binding has to happen after inflation and before initView, because the fields stay null
        // until bind has run.
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    private void initView() {
    }

    private void confirm() {
        String email = etCustomEmail.getText().toString();
        // The empty check comes first only so that the user sees the empty-address message;
        // isEmail would reject empty text too.
        if (ObjectUtils.isEmpty(email)) {
            tvCustomTip.setText("邮箱不能为空！");
        } else {
            if (isEmail(email)) {
                // The raw text is sent untrimmed, so a leading space makes the regex fail, because
                // \w does not match a space.
                EventBus.getDefault().post(new MailEvent(email));
                // The keyboard is hidden before dismiss, while the EditText is still attached to
                // the window.
                KeyboardUtils.hideSoftInput(etCustomEmail);
                dismiss();
            } else {
                tvCustomTip.setText("邮箱格式不正确！");
            }
        }
    }


    public boolean isEmail(CharSequence str) {
        return isMatch(REGEX_EMAIL, str);
    }

    public boolean isMatch(String regex, CharSequence input) {
        // Null or zero-length input returns false before Pattern.matches runs, and Pattern.matches
        // compiles the regex again on each call.
        return (input != null && input.length() > 0) && Pattern.matches(regex, input);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after onCreateDialog, so placement is applied here; WRAP_CONTENT
        // in both dimensions with centered gravity.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();//获取原属性
        attributes.gravity = Gravity.CENTER;//居中
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;// width
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;//height
        window.setAttributes(attributes);//设置属性
        // Focus is requested on every start so that typing can begin at once.
        etCustomEmail.setFocusable(true);
        etCustomEmail.setFocusableInTouchMode(true);
        //请求获取焦点
        etCustomEmail.requestFocus();
    }

    @OnClick({R.id.iv_custom_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_close:
                KeyboardUtils.hideSoftInput(etCustomEmail);
                dismiss();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The override only delegates to the superclass.
        super.onDismiss(dialog);
    }
}
