/*
 * Connects FirmBranchFragment's mRvFirmBranch and mSrlFirmBranch fields to views found by id in
 * the given root view, and clears them again on unbind. Both lookups are required, so a missing
 * view, or one of another type, throws in the constructor. unbind nulls the fields and target, so
 * a second call throws IllegalStateException.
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

public class FirmBranchFragment_ViewBinding implements Unbinder {
  private FirmBranchFragment target;

  @UiThread
  public FirmBranchFragment_ViewBinding(FirmBranchFragment target, View source) {
    this.target = target;

    target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_branch, "field 'mRvFirmBranch'", RecyclerView.class);
    target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_branch, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBranchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBranch = null;
    target.mSrlFirmBranch = null;
  }
}
