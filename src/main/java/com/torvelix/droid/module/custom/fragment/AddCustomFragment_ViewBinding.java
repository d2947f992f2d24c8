/*
 * Wires the views of an AddCustomFragment's layout into the fragment's fields and sends clicks on
 * seven views to its onViewClicked(View). The constructor looks up each required view by id in the
 * source view and assigns the typed ones to the target's fields. It also keeps each clickable view
 * in a field of its own so that unbind can later clear that view's listener. unbind may run only
 * once: it drops the target reference, nulls every bound field and detaches each click listener,
 * so the views stop holding the fragment.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.mengdie.zhaobiao.R;

public class AddCustomFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private AddCustomFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the constructor assigns each
     * of them once.
     */
    private View view7f0903d8;
    private View view7f0902f5;
    private View view7f0902fb;
    private View view7f090302;
    private View view7f0902fe;
    private View view7f0902f8;
    private View view7f09030a;

    @UiThread
    public AddCustomFragment_ViewBinding(final AddCustomFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a click listener, before the view is
        // stored in its own field.
        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // class; the quoted text names the field in that error.
        target.mLlCustomName = Utils.findRequiredViewAsType(source, R.id.ll_custom_name, "field 'mLlCustomName'", LinearLayout.class);
        target.mTvCustomKeyword = Utils.findRequiredViewAsType(source, R.id.tv_custom_keyword, "field 'mTvCustomKeyword'", TextView.class);
        target.mTvCustomAddress = Utils.findRequiredViewAsType(source, R.id.tv_custom_address, "field 'mTvCustomAddress'", TextView.class);
        target.mTvCustomType = Utils.findRequiredViewAsType(source, R.id.tv_custom_type, "field 'mTvCustomType'", TextView.class);
        target.mTvCustomContent = Utils.findRequiredViewAsType(source, R.id.tv_custom_content, "field 'mTvCustomContent'", TextView.class);
        // tv_custom_add is both a bound field and a click source, so the view is looked up once
        // and then cast, instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_custom_add, "field 'mTvCustomAdd' and method 'onViewClicked'");
        target.mTvCustomAdd = Utils.castView(view, R.id.tv_custom_add, "field 'mTvCustomAdd'", TextView.class);
        view7f0903d8 = view;
        // The debouncing listener collapses repeat taps that arrive before the main thread's next
        // pass. Each listener here passes the clicked view, so the fragment can tell the sources
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
        target.mTbCustomPush = Utils.findRequiredViewAsType(source, R.id.tb_custom_push, "field 'mTbCustomPush'", SwitchButton.class);
        // The row views from here down are click-only: no fragment field holds them, only the view
        // fields of this class.
        view = Utils.findRequiredView(source, R.id.rl_custom_keyword, "method 'onViewClicked'");
        view7f0902f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_address, "method 'onViewClicked'");
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_type, "method 'onViewClicked'");
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_custom_content, "method 'onViewClicked'");
        view7f0902fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rl_custom_info is clickable but, unlike the other rows, has no matching text field bound
        // above.
        view = Utils.findRequiredView(source, R.id.rl_custom_info, "method 'onViewClicked'");
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_time, "method 'onViewClicked'");
        view7f09030a = view;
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
        // Copied to a local before the field is nulled, so the target's fields can still be
        // cleared below.
        AddCustomFragment target = this.target;
        // A second call fails fast instead of dereferencing view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlCustomName = null;
        target.mTvCustomKeyword = null;
        target.mTvCustomAddress = null;
        target.mTvCustomType = null;
        target.mTvCustomContent = null;
        target.mTvCustomAdd = null;
        target.mTvPushTime = null;
        target.mTbCustomPush = null;

        // Clearing each listener releases the anonymous classes that capture target.
        view7f0903d8.setOnClickListener(null);
        view7f0903d8 = null;
        view7f0902f5.setOnClickListener(null);
        view7f0902f5 = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
    }
}
