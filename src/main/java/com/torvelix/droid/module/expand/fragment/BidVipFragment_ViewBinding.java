/*
 * Connects BidVipFragment's view fields and its onViewClicked handler to an inflated layout, using
 * the same ids and steps as the binder for BidVipFragment1. The constructor assigns each required
 * view to the fragment and gives the province, money and time containers debounced listeners that
 * forward to onViewClicked. unbind may run only once: it nulls the fragment's view fields,
 * detaches the listeners, and throws on a repeat call.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidVipFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind clears it and uses it to detect repeat calls.
     */
    private BidVipFragment target;

    /**
     * Kept only so unbind can detach the listeners set on these containers.
     */
    private View llExpandProvinceView;
    private View llExpandMoneyView;
    private View llExpandTimeView;

    @UiThread
    public BidVipFragment_ViewBinding(final BidVipFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail with a message naming the
        // field, so the fragment must use a layout that defines all these ids.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);

        target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
        target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
        target.mTvExpandMoney = Utils.findRequiredViewAsType(source, R.id.tv_expand_money, "field 'mTvExpandMoney'", TextView.class);
        target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);

        llExpandProvinceView = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
        // All three containers share one handler. The debounce drops rapid repeated taps before
        // they reach onViewClicked.
        llExpandProvinceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llExpandMoneyView = Utils.findRequiredView(source, R.id.ll_expand_money, "method 'onViewClicked'");
        llExpandMoneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llExpandTimeView = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
        llExpandTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidVipFragment target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled first, so any later unbind call hits the check above.
        this.target = null;

        target.rvList = null;
        target.mSfRefresh = null;
        target.mLlNull = null;
        target.mLlToast = null;

        target.mLlExpandConditions = null;
        target.mTvExpandProvince = null;
        target.mTvExpandMoney = null;
        target.mTvExpandTime = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the fragment.
        llExpandProvinceView.setOnClickListener(null);
        llExpandProvinceView = null;
        llExpandMoneyView.setOnClickListener(null);
        llExpandMoneyView = null;
        llExpandTimeView.setOnClickListener(null);
        llExpandTimeView = null;
    }
}
