/*
 * Assigns the member fragment's list and refresh layout by view ID and wires the rl_query_phone
 * view to the fragment's onViewClicked. The constructor fails if any of these views is missing or
 * a bound field has the wrong type. unbind clears the fields and the click listener, and it may
 * run only once, because a second call finds target null and throws.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmRegUserFragment_ViewBinding implements Unbinder {
    private FirmRegUserFragment target;

    /**
     * The phone view is kept so that unbind can detach its listener.
     */
    private View rlQueryPhoneView;

    @UiThread
    public FirmRegUserFragment_ViewBinding(final FirmRegUserFragment target, View source) {
        this.target = target;

        target.mRvFirmReguser = Utils.findRequiredViewAsType(source, R.id.rv_firm_reguser, "field 'mRvFirmReguser'", RecyclerView.class);
        target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_query_phone, "method 'onViewClicked'");
        rlQueryPhoneView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so diallPhone is not started twice by a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmRegUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFirmReguser = null;
        target.mSrlFirmReguser = null;

        // Removing the listener drops the reference it holds to the fragment.
        rlQueryPhoneView.setOnClickListener(null);
        rlQueryPhoneView = null;
    }
}
