/*
 * Shows a centered, full-width dialog that reports a sign-in streak and points, built from a
 * SignEntity passed through the fragment arguments. newInstance stores the entity, onCreate reads
 * it into mSign, and onCreateDialog inflates the layout, binds views and then styles the text. The
 * order matters: mSign and mTvSignDay must both be set before initView runs. onStart widens the
 * window once the dialog exists, and the close icon dismisses it.
 */
package com.torvelix.droid.module.sign.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.model.entity.SignEntity;
import com.mengdie.zhaobiao.R;

/**
 * 描述: 签到成功dialog
 */
public class SignDialogFragment extends DialogFragment {

    @BindView(R.id.tv_sign_day)
    TextView mTvSignDay;

    private SignEntity mSign;

    public static SignDialogFragment newInstance(SignEntity sign) {

        Bundle args = new Bundle();
        // The key "content" must match the lookup in onCreate; keeping the entity in the arguments
        // Bundle lets it survive fragment recreation.
        args.putSerializable("content", sign);
        SignDialogFragment fragment = new SignDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, mSign stays null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mSign = (SignEntity) getArguments().getSerializable("content");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sign_success, null);
        builder.setView(view);
        // Binding must come before initView, because mTvSignDay is only assigned by the generated
        // binding.
        ButterKnife.bind(this, view);
        initView();
        return builder.create();
    }

    private void initView() {

        // Offset 6 is the first character after the six-character prefix "已经连续签到", which is where
        // the streak number starts.
        String string = "已经连续签到" + mSign.getUserContinuousSign() + "天，积分+" + mSign.getUserSignCount();
        SpannableString spannableString = new SpannableString(string);
        // Start at 6, with the length taken from the digit count of getDay(); for example, a day
        // value of 12 colours offsets 6 to 8.
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.white)), 6, String.valueOf(mSign.getDay()).length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This span covers the last digits of getCount() plus the one character before them; with
        // a count of 5 it spans the final two characters.
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.white)), string.length() - (String.valueOf(mSign.getCount()).length() + 1), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(int) takes a size in pixels, so these ranges render at 50px.
        spannableString.setSpan(new AbsoluteSizeSpan(50), 6, String.valueOf(mSign.getDay()).length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(50), string.length() - (String.valueOf(mSign.getCount()).length() + 1), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvSignDay.setText(spannableString);
    }


    //居中显示并铺满宽度
    @Override
    public void onStart() {
        super.onStart();
        // The window is only available after the dialog has been created, so the gravity and width
        // are applied here rather than in onCreateDialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick(R.id.iv_sign_close)
    public void onViewClicked() {

        this.dismiss();
    }
}
