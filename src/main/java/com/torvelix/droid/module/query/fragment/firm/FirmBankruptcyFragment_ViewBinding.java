/*
 * Connects FirmBankruptcyFragment to its layout: the constructor finds the list and refresh views
 * by id and assigns them to the fragment, and unbind sets those fields back to null and drops its
 * reference to the fragment.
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

public class FirmBankruptcyFragment_ViewBinding implements Unbinder {
  private FirmBankruptcyFragment target;

  @UiThread
  public FirmBankruptcyFragment_ViewBinding(FirmBankruptcyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, so the
    // layout must contain both views.
    target.mRvFirmCredit = Utils.findRequiredViewAsType(source, R.id.rv_firm_credit, "field 'mRvFirmCredit'", RecyclerView.class);
    target.mSrlFirmBase = Utils.findRequiredViewAsType(source, R.id.srl_firm_base, "field 'mSrlFirmBase'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBankruptcyFragment target = this.target;
    // Once target has been cleared, a second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmCredit = null;
    target.mSrlFirmBase = null;
  }
}
