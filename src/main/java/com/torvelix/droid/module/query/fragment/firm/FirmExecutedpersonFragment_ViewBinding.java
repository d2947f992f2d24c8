/*
 * Wires the list and refresh-layout fields of FirmExecutedpersonFragment from its root view in the
 * constructor, and clears both fields again in unbind so the fragment no longer holds those views.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmExecutedpersonFragment_ViewBinding implements Unbinder {
    private FirmExecutedpersonFragment target;

    @UiThread
    public FirmExecutedpersonFragment_ViewBinding(FirmExecutedpersonFragment target, View source) {
        this.target = target;

        // Throws when the id is missing or the view has another type; the field name text is used
        // in that error.
        target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBranch'", RecyclerView.class);
        target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmExecutedpersonFragment target = this.target;
        // The first unbind nulls target, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFirmBranch = null;
        target.mSrlFirmBranch = null;
    }
}
