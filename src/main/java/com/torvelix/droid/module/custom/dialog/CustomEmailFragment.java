/*
 * Shows a short, centered notice dialog that closes itself two seconds after it is built; an
 * optional confirm button closes it sooner. The simple flag set by newInstanceSimple hides that
 * button. show is overridden to reset DialogFragment's declared shown flags by reflection and to
 * commit with state loss allowed, so the dialog can be added even after the host has saved its
 * state.
 */
package com.torvelix.droid.module.custom.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.util.LogUtil;
import com.mengdie.zhaobiao.R;

import java.lang.reflect.Field;

public class CustomEmailFragment extends DialogFragment {

    /**
     * Read in onCreate, which runs before onCreateDialog calls initView.
     */
    private boolean simple = false;

    public static CustomEmailFragment newInstance() {
        Bundle args = new Bundle();
        CustomEmailFragment fragment = new CustomEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CustomEmailFragment newInstanceSimple() {
        Bundle args = new Bundle();
        args.putBoolean("simple", true);
        CustomEmailFragment fragment = new CustomEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores no "simple" key, so getBoolean falls back to false and the button
        // stays visible.
        if (ObjectUtils.isNotEmpty(getArguments()))
            simple = getArguments().getBoolean("simple");
    }


    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog);
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_custom_email, null);
        builder.setView(layout);
        ButterKnife.bind(this, layout);
        initView();
        return builder.create();
    }

    private void initView() {
        if (simple) {
            tvConfirm.setVisibility(View.GONE);
        } else {
            tvConfirm.setVisibility(View.VISIBLE);
        }
        // A Handler built this way uses the looper of the thread that creates it, here the thread
        // running onCreateDialog.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // dismissAllowingStateLoss avoids an exception if state was already saved when the
                // 2000 ms pass. A tap on confirm can have closed the dialog before then.
                dismissAllowingStateLoss();
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void show(FragmentManager manager, String tag) {
        try {
            // For this class the superclass is DialogFragment, whose declared mDismissed and
            // mShownByMe fields are both reset to false.
            Class<?> c = getClass().getSuperclass();
            Field mDismissed = c.getDeclaredField("mDismissed");
            Field mShownByMe = c.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            LogUtil.e(e);
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit, this does not throw when called after the manager has saved its state.
        ft.commitAllowingStateLoss();
    }
}
