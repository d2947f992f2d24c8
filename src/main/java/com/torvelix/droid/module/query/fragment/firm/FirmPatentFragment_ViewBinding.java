/*
 * Looks up the patent fragment's RecyclerView and SmartRefreshLayout by id in the given view and
 * assigns them to its fields, then nulls them on unbind. A missing or wrongly typed view makes the
 * constructor throw.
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

public class FirmPatentFragment_ViewBinding implements Unbinder {
    private FirmPatentFragment target;

    @UiThread
    public FirmPatentFragment_ViewBinding(FirmPatentFragment target, View source) {
        this.target = target;

        target.mRvFirmPatent = Utils.findRequiredViewAsType(source, R.id.rv_firm_patent, "field 'mRvFirmPatent'", RecyclerView.class);
        target.mSrlFirmPatent = Utils.findRequiredViewAsType(source, R.id.srl_firm_patent, "field 'mSrlFirmPatent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmPatentFragment target = this.target;
        // Unbinding a second time finds the stored target already null and throws rather than
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFirmPatent = null;
        target.mSrlFirmPatent = null;
    }
}
