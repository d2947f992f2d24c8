package com.torvelix.droid.rxjava.rxpopup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A popup built from a layout: showFragment(manager, layout) shows it as a full-screen dialog
 * with a transparent window, and the subclass wires the inflated views in onViewCreated(view).
 */
public abstract class RxPopup extends DialogFragment {
    private static final String KEY_LAYOUT = "rx_popup_layout";
    private View mView;

    protected abstract void onViewCreated(@NonNull View view);

    public void showFragment(FragmentManager fragmentManager, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        setArguments(args);
        show(fragmentManager, getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    protected void setViewOnClick(int id, Function1<? super View, Unit> onClick) {
        mView.findViewById(id).setOnClickListener(onClick::invoke);
    }

    protected void setViewOnClick1(int id, View.OnClickListener onClick) {
        mView.findViewById(id).setOnClickListener(onClick);
    }
}
