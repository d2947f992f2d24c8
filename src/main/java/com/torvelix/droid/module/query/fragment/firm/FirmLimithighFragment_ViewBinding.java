/*
 * Binds the two list views of FirmLimithighFragment by id from a root view and clears them again
 * on unbind. Utils.findRequiredViewAsType throws if a view is missing or has another type.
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

public class FirmLimithighFragment_ViewBinding implements Unbinder {
    private FirmLimithighFragment target;

    @UiThread
    public FirmLimithighFragment_ViewBinding(FirmLimithighFragment target, View source) {
        this.target = target;

        target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBranch'", RecyclerView.class);
        target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmLimithighFragment target = this.target;
        // The target is nulled on the first unbind, so a second call on the same binding finds
        // null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFirmBranch = null;
        target.mSrlFirmBranch = null;
    }
}
