/*
 * Binds FirmBlacklistFragment's refresh layout and list fields from the root view, and nulls them
 * again on unbind.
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

public class FirmBlacklistFragment_ViewBinding implements Unbinder {
  private FirmBlacklistFragment target;

  @UiThread
  public FirmBlacklistFragment_ViewBinding(FirmBlacklistFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
    target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBranch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBlacklistFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmBranch = null;
    target.mRvFirmBranch = null;
  }
}
