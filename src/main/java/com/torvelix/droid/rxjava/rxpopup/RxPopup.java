/*
 * Each showFragment call creates a fresh Host dialog, puts the layout id in its arguments and
 * gives it a direct reference to this popup. When the Host's view exists, it stores the view here
 * and calls the subclass's onViewCreated. The setViewOnClick helpers rely on that stored view, so
 * they work only from onViewCreated onward. mHost is what dismiss and setCancelable act on.
 */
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
 * A popup built from a layout: showFragment(manager, layout) shows it as a full-screen dialog with
 * a transparent window, and the subclass wires the inflated views in onViewCreated(view).
 * Subclasses are mostly anonymous, which a fragment may not be, so the dialog itself is the public
 * static Host that calls back into this popup.
 */
public abstract class RxPopup {
    /**
     * Replaced on each showFragment. dismiss and setCancelable affect only the latest Host.
     */
    private Host mHost;
    /**
     * Null until the Host's view is created. The click helpers dereference it.
     */
    private View mView;
    /**
     * Remembered so a setting made before showFragment still reaches the Host created later.
     */
    private boolean mCancelable = true;

    protected abstract void onViewCreated(@NonNull View view);

    public void showFragment(FragmentManager fragmentManager, int layoutId) {
        mHost = new Host();
        Bundle args = new Bundle();
        // The layout id travels in the arguments because the Host reads it in onCreateView. The
        // popup reference is a plain field and is not kept with saved state.
        args.putInt(Host.KEY_LAYOUT, layoutId);
        mHost.setArguments(args);
        mHost.mPopup = this;
        mHost.setCancelable(mCancelable);
        // The tag is the popup's runtime class name.
        mHost.show(fragmentManager, getClass().getName());
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mHost != null) {
            mHost.setCancelable(cancelable);
        }
    }

    public void dismiss() {
        if (mHost != null) {
            // Allowing state loss lets the dismiss go through even after the activity saved its
            // state. Before any showFragment call this does nothing.
            mHost.dismissAllowingStateLoss();
        }
    }

    protected void setViewOnClick(int id, Function1<? super View, Unit> onClick) {
        // Adapts a Kotlin function to a click listener. The returned Unit is ignored.
        mView.findViewById(id).setOnClickListener(onClick::invoke);
    }

    protected void setViewOnClick1(int id, View.OnClickListener onClick) {
        mView.findViewById(id).setOnClickListener(onClick);
    }

    public static class Host extends DialogFragment {
        static final String KEY_LAYOUT = "rx_popup_layout";
        RxPopup mPopup;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // No title bar, with theme 0 keeping the default dialog theme.
            setStyle(STYLE_NO_TITLE, 0);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (mPopup == null) {
                // Recreated from saved state: the popup that wired the views is gone.
                dismissAllowingStateLoss();
                return;
            }
            mPopup.mView = view;
            mPopup.onViewCreated(view);
        }

        @Override
        public void onStart() {
            super.onStart();
            // The window is styled in onStart, once the dialog exists. Its transparent background
            // lets the layout draw its own backdrop, and MATCH_PARENT both ways covers the screen.
            Window window = getDialog() == null ? null : getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
