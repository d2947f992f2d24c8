/*
 * Connects a VipDialogFragment to its layout by routing clicks on tv_follow_ok and
 * tv_follow_cancel to the fragment's onViewClicked; unbind removes both listeners and can run only
 * once. No fields of the fragment are assigned.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class VipDialogFragment_ViewBinding implements Unbinder {
    private VipDialogFragment target;

    /**
     * Retained only so unbind can reach both views.
     */
    private View view7f0909ac;
    private View view7f0909aa;

    @UiThread
    public VipDialogFragment_ViewBinding(final VipDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws when the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_follow_ok, "method 'onViewClicked'");
        view7f0909ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow_cancel, "method 'onViewClicked'");
        view7f0909aa = view;
        // Debounced listener, so rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VipDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above.
        this.target = null;


        view7f0909ac.setOnClickListener(null);
        view7f0909ac = null;
        view7f0909aa.setOnClickListener(null);
        view7f0909aa = null;
    }
}
