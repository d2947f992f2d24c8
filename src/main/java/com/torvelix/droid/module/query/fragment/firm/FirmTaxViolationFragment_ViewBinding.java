/*
 * Binds two views from a FirmTaxViolationFragment's inflated layout into its fields by id, and
 * unbind clears those fields again. A binding can be released only once, because unbind drops its
 * target.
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

public class FirmTaxViolationFragment_ViewBinding implements Unbinder {
  private FirmTaxViolationFragment target;

  @UiThread
  public FirmTaxViolationFragment_ViewBinding(FirmTaxViolationFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.mRvFirmCredit = Utils.findRequiredViewAsType(source, R.id.rv_firm_credit, "field 'mRvFirmCredit'", RecyclerView.class);
    target.mSrlFirmBase = Utils.findRequiredViewAsType(source, R.id.srl_firm_base, "field 'mSrlFirmBase'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmTaxViolationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmCredit = null;
    target.mSrlFirmBase = null;
  }
}
