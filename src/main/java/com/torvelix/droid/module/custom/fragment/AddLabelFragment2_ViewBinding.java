/*
 * Binds the two flow layouts of AddLabelFragment2's layout to its fields and sends taps on the
 * confirm view to its no-argument onViewClicked. Each lookup throws when an id is missing or the
 * view has the wrong type. unbind may run only once: it nulls the target and both fields and
 * detaches the confirm listener, so the view no longer holds the fragment.
 */
package com.torvelix.droid.module.custom.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.zhy.view.flowlayout.FlowLayout;

public class AddLabelFragment2_ViewBinding implements Unbinder {
    private AddLabelFragment2 target;

    /**
     * Confirm view, kept only so that unbind can remove its listener.
     */
    private View view7f090236;

    @UiThread
    public AddLabelFragment2_ViewBinding(final AddLabelFragment2 target, View source) {
        this.target = target;

        View view;
        target.mLlAddLabel = Utils.findRequiredViewAsType(source, R.id.ll_add_label, "field 'mLlAddLabel'", FlowLayout.class);
        target.mLlRecommendLabel = Utils.findRequiredViewAsType(source, R.id.ll_recommend_label, "field 'mLlRecommendLabel'", FlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_lab_confirm, "method 'onViewClicked'");
        view7f090236 = view;
        // Debouncing drops repeat taps that arrive before the next main-thread pass, which keeps
        // one burst of taps from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLabelFragment2 target = this.target;
        // Detects a second unbind call, made after target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlAddLabel = null;
        target.mLlRecommendLabel = null;

        view7f090236.setOnClickListener(null);
        view7f090236 = null;
    }
}
