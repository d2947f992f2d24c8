/*
 * Binds the shareholders fragment's list and refresh layout by view ID into its fields, and clears
 * them on unbind. The constructor fails if either view is missing or has another type. unbind may
 * run only once, because a second call sees a null target and throws IllegalStateException.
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

public class FirmShareholdersFragment_ViewBinding implements Unbinder {
    private FirmShareholdersFragment target;

    @UiThread
    public FirmShareholdersFragment_ViewBinding(FirmShareholdersFragment target, View source) {
        this.target = target;

        target.mRvFirmReguser = Utils.findRequiredViewAsType(source, R.id.rv_firm_reguser, "field 'mRvFirmReguser'", RecyclerView.class);
        target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmShareholdersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        target.mRvFirmReguser = null;
        target.mSrlFirmReguser = null;
    }
}
