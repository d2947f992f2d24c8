/*
 * Looks up the recruitment fragment's list and refresh layout by ID in its inflated view, assigns
 * them to the fragment's fields, and clears them on unbind. The constructor fails if either view
 * is missing or has another type. unbind may run only once, because a second call finds target
 * null and throws IllegalStateException.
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

public class FirmRecruitFragment_ViewBinding implements Unbinder {
    private FirmRecruitFragment target;

    @UiThread
    public FirmRecruitFragment_ViewBinding(FirmRecruitFragment target, View source) {
        this.target = target;

        target.mRvFirmRecruit = Utils.findRequiredViewAsType(source, R.id.rv_firm_recruit, "field 'mRvFirmRecruit'", RecyclerView.class);
        target.mSrlFirmRecruit = Utils.findRequiredViewAsType(source, R.id.srl_firm_recruit, "field 'mSrlFirmRecruit'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmRecruitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.mRvFirmRecruit = null;
        target.mSrlFirmRecruit = null;
    }
}
