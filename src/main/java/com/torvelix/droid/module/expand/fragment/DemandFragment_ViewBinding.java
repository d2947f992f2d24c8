/*
 * Connects DemandFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields, then routes clicks on the four filter rows to
 * onViewClicked through debouncing listeners. unbind undoes all of this by nulling the fragment's
 * fields and removing the click listeners, and it may run only once.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DemandFragment_ViewBinding implements Unbinder {
    private DemandFragment target;

    /**
     * These views are kept only so that unbind can remove the click listeners from the same views.
     */
    private View view7f0903f4;
    private View view7f0903f2;
    private View view7f0903f7;
    private View view7f0903f5;

    @UiThread
    public DemandFragment_ViewBinding(final DemandFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain every one of these views.
        target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
        target.mLlCooperationNull = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_null, "field 'mLlCooperationNull'", LinearLayout.class);
        target.mLlCooperationConditions = Utils.findRequiredViewAsType(source, R.id.rl_cooperation_conditions, "field 'mLlCooperationConditions'", LinearLayout.class);
        target.mTvCooperationProvince = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_province, "field 'mTvCooperationProvince'", TextView.class);
        target.mTvCooperationIndustry = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_industry, "field 'mTvCooperationIndustry'", TextView.class);
        target.mTvCooperationType = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_type, "field 'mTvCooperationType'", TextView.class);
        target.mTvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'mTvCooperationTime'", TextView.class);
        target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_cooperation_province, "method 'onViewClicked'");
        view7f0903f4 = view;
        // The debouncing listener drops a click that follows another too quickly. The clicked view
        // is passed on so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cooperation_industry, "method 'onViewClicked'");
        view7f0903f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cooperation_type, "method 'onViewClicked'");
        view7f0903f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cooperation_time, "method 'onViewClicked'");
        view7f0903f5 = view;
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
        DemandFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding keeps no reference to the fragment once unbinding is
        // done.
        this.target = null;

        target.mRvTypeList = null;
        target.mLlCooperationNull = null;
        target.mLlCooperationConditions = null;
        target.mTvCooperationProvince = null;
        target.mTvCooperationIndustry = null;
        target.mTvCooperationType = null;
        target.mTvCooperationTime = null;
        target.mTvToast = null;
        target.mLlToast = null;

        // Removing the listeners stops these rows from calling back into the fragment after
        // unbinding.
        view7f0903f4.setOnClickListener(null);
        view7f0903f4 = null;
        view7f0903f2.setOnClickListener(null);
        view7f0903f2 = null;
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f0903f5.setOnClickListener(null);
        view7f0903f5 = null;
    }
}
