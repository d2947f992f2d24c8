/*
 * Wires PushCooperationFragment1's two EditText fields and its publish button to the inflated
 * layout. The constructor looks up each required view in source and routes the button's clicks
 * through a debouncing listener to onViewClicked, and unbind undoes every step.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PushCooperationFragment1_ViewBinding implements Unbinder {
    private PushCooperationFragment1 target;

    private View tvCooperationPushView;

    @UiThread
    public PushCooperationFragment1_ViewBinding(final PushCooperationFragment1 target, View source) {
        this.target = target;

        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, org.angmarch.views.R.id.content, "field 'content'", EditText.class);
        View view;
        // Only the button view is kept in this binding, because unbind needs it to detach the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_cooperation_push, "method 'onViewClicked'");
        tvCooperationPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PushCooperationFragment1 target = this.target;
        // A second call throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone = null;
        target.content = null;

        tvCooperationPushView.setOnClickListener(null);
        tvCooperationPushView = null;
    }
}
