/*
 * Looks up the RecyclerView and SmartRefreshLayout by id in the inflated root and assigns them to
 * the fragment's fields, then sets both back to null in unbind. The required-view lookups fail at
 * construction if either id is absent or has the wrong view type.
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

public class FirmProductionLicenseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private FirmProductionLicenseFragment target;

  @UiThread
  public FirmProductionLicenseFragment_ViewBinding(FirmProductionLicenseFragment target,
      View source) {
    this.target = target;

    target.mRvFirmCredit = Utils.findRequiredViewAsType(source, R.id.rv_firm_credit, "field 'mRvFirmCredit'", RecyclerView.class);
    target.mSrlFirmBase = Utils.findRequiredViewAsType(source, R.id.srl_firm_base, "field 'mSrlFirmBase'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmProductionLicenseFragment target = this.target;
    // unbind may run only once. The target is cleared before the fields, so a second call throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmCredit = null;
    target.mSrlFirmBase = null;
  }
}
