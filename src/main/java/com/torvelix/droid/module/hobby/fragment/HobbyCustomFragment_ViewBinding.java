/*
 * Wires HobbyCustomFragment's layout to its fields and click handler. The constructor looks up
 * four required views by id and assigns them to the fragment. It then attaches debouncing
 * listeners to the "change batch" row and the confirm button, and both forward to onViewClicked.
 * unbind reverses this by clearing the fragment's view fields and the listeners, and it can
 * succeed only once per binding.
 */
package com.torvelix.droid.module.hobby.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class HobbyCustomFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null to mark the binding as cleared.
     */
    private HobbyCustomFragment target;

    /**
     * Kept so unbind can detach the "change batch" listener.
     */
    private View view7f090445;

    /**
     * Kept so unbind can detach the confirm listener.
     */
    private View view7f090a22;

    @UiThread
    public HobbyCustomFragment_ViewBinding(final HobbyCustomFragment target, View source) {
        this.target = target;

        // Reused for both click targets.
        View view;
        // Fails with the quoted description if the view is missing or has the wrong type.
        target.rvCustomWord = Utils.findRequiredViewAsType(source, R.id.rv_custom_word, "field 'rvCustomWord'", RecyclerView.class);
        target.rvCustomRecommend = Utils.findRequiredViewAsType(source, R.id.rv_custom_recommend, "field 'rvCustomRecommend'", RecyclerView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_hot_word_change, "field 'ivChange'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_hot_word_change, "method 'onViewClicked'");
        view7f090445 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not fetch or
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lab_confirm, "method 'onViewClicked'");
        view7f090a22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HobbyCustomFragment target = this.target;
        // A second call throws instead of clearing anything again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCustomWord = null;
        target.rvCustomRecommend = null;
        target.tvRecommend = null;
        target.ivChange = null;

        // Detaching the listeners stops the views from holding the fragment after unbind.
        view7f090445.setOnClickListener(null);
        view7f090445 = null;
        view7f090a22.setOnClickListener(null);
        view7f090a22 = null;
    }
}
