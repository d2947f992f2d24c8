/*
 * Connects FirmCreditFragment's list and refresh-layout fields to the views with those ids in the
 * given layout, and clears them again on unbind.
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

public class FirmCreditFragment_ViewBinding implements Unbinder {
  private FirmCreditFragment target;

  @UiThread
  public FirmCreditFragment_ViewBinding(FirmCreditFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mRvFirmCredit = Utils.findRequiredViewAsType(source, R.id.rv_firm_credit, "field 'mRvFirmCredit'", RecyclerView.class);
    target.mSrlFirmBase = Utils.findRequiredViewAsType(source, R.id.srl_firm_base, "field 'mSrlFirmBase'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmCreditFragment target = this.target;
    // A second unbind fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmCredit = null;
    target.mSrlFirmBase = null;
  }
}
