/*
 * Wires AddCustomFragment2's @BindView fields and its one click handler to views found under a
 * source view. The constructor looks up each required view, stores it in the target's fields, and
 * attaches a DebouncingOnClickListener to the seven clickable ids, each forwarding to
 * onViewClicked. tv_custom_add is both a bound field and a click target. The view fields keep only
 * the clickable views, so unbind can detach their listeners. unbind may run only once.
 */
package com.torvelix.droid.module.custom.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ToggleButton;
import com.mengdie.zhaobiao.R;

public class AddCustomFragment2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as cleared.
     */
    private AddCustomFragment2 target;

    /**
     * The clickable views are kept only so unbind can remove their listeners. ll_custom_name, the
     * text fields and the toggle get no listener and are not kept here.
     */
    private View view7f0908c9;
    private View view7f09061d;
    private View view7f09061a;
    private View view7f090620;
    private View view7f09061b;
    private View view7f09061c;
    private View view7f090692;

    @UiThread
    public AddCustomFragment2_ViewBinding(final AddCustomFragment2 target, View source) {
        this.target = target;

        View view;
        target.mLlCustomName = Utils.findRequiredViewAsType(source, R.id.ll_custom_name, "field 'mLlCustomName'", LinearLayout.class);
        target.mTvCustomKeyword = Utils.findRequiredViewAsType(source, R.id.tv_custom_keyword, "field 'mTvCustomKeyword'", TextView.class);
        target.mTvCustomAddress = Utils.findRequiredViewAsType(source, R.id.tv_custom_address, "field 'mTvCustomAddress'", TextView.class);
        target.mTvCustomType = Utils.findRequiredViewAsType(source, R.id.tv_custom_type, "field 'mTvCustomType'", TextView.class);
        target.mTvCustomContent = Utils.findRequiredViewAsType(source, R.id.tv_custom_content, "field 'mTvCustomContent'", TextView.class);
        // Looked up once as a plain View, then cast into the field, so one view instance holds
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_custom_add, "field 'mTvCustomAdd' and method 'onViewClicked'");
        target.mTvCustomAdd = Utils.castView(view, R.id.tv_custom_add, "field 'mTvCustomAdd'", TextView.class);
        view7f0908c9 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while a previous one is
        // still pending, so a fast double tap on submit fires onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
        target.mTbCustomPush = Utils.findRequiredViewAsType(source, R.id.tb_custom_push, "field 'mTbCustomPush'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.rl_custom_keyword, "method 'onViewClicked'");
        view7f09061d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_address, "method 'onViewClicked'");
        view7f09061a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_type, "method 'onViewClicked'");
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_content, "method 'onViewClicked'");
        view7f09061b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_info, "method 'onViewClicked'");
        view7f09061c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_time, "method 'onViewClicked'");
        view7f090692 = view;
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
        AddCustomFragment2 target = this.target;
        // A second unbind call fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.mLlCustomName = null;
        target.mTvCustomKeyword = null;
        target.mTvCustomAddress = null;
        target.mTvCustomType = null;
        target.mTvCustomContent = null;
        target.mTvCustomAdd = null;
        target.mTvPushTime = null;
        target.mTbCustomPush = null;

        // Removing listeners drops the anonymous classes' captured reference to the fragment from
        // views that may outlive it.
        view7f0908c9.setOnClickListener(null);
        view7f0908c9 = null;
        view7f09061d.setOnClickListener(null);
        view7f09061d = null;
        view7f09061a.setOnClickListener(null);
        view7f09061a = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f09061b.setOnClickListener(null);
        view7f09061b = null;
        view7f09061c.setOnClickListener(null);
        view7f09061c = null;
        view7f090692.setOnClickListener(null);
        view7f090692 = null;
    }
}
