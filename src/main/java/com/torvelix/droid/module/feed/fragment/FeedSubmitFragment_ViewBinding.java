/*
 * Attaches a debounced click listener to the tv_go_feedback view that calls
 * FeedSubmitFragment.onViewClicked, and unbind removes it. The fragment has no bound fields, so
 * the view is kept only so its listener can be removed later.
 */
package com.torvelix.droid.module.feed.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FeedSubmitFragment_ViewBinding implements Unbinder {
    private FeedSubmitFragment target;

    private View view7f0909b6;

    @UiThread
    public FeedSubmitFragment_ViewBinding(final FeedSubmitFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such view; the error message names onViewClicked as the
        // binding that needed it.
        view = Utils.findRequiredView(source, R.id.tv_go_feedback, "method 'onViewClicked'");
        view7f0909b6 = view;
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
        FeedSubmitFragment target = this.target;
        // Fails on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f0909b6.setOnClickListener(null);
        view7f0909b6 = null;

    }
}
