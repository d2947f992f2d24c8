/*
 * Fills MyCustomerFragment's refresh layout, list and type label fields from a layout root, and
 * sends clicks on the type label to onViewClicked. unbind sets the three fields to null and
 * detaches the listener. The target is set to null first, so a second unbind throws.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCustomerFragment_ViewBinding implements Unbinder {
    private MyCustomerFragment target;

    private View typeClickView;

    @UiThread
    public MyCustomerFragment_ViewBinding(final MyCustomerFragment target, View source) {
        this.target = target;

        target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srf_loading, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
        target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvFirmInvestment'", RecyclerView.class);
        View view;
        // A single lookup supplies both the type field and the click source. The description
        // string only appears in the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        typeClickView = view;
        // The anonymous listener captures the final target, so it keeps the fragment reachable
        // until unbind removes it.
        typeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and set to null before any field is cleared, which makes a repeated
        // call fail at the check.
        MyCustomerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSrlFirmReguser = null;
        target.mRvFirmInvestment = null;
        target.type = null;

        // The listener is cleared before the view reference is dropped, which breaks the link from
        // the view back to the fragment.
        typeClickView.setOnClickListener(null);
        typeClickView = null;
    }
}
