/*
 * Connects FirmTaxFragment to its layout by looking up the recycler view and refresh layout by id
 * and storing them in the fragment's fields. unbind clears them again and may run only once.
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

public class FirmTaxFragment_ViewBinding implements Unbinder {
  private FirmTaxFragment target;

  @UiThread
  public FirmTaxFragment_ViewBinding(FirmTaxFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view's type does not match, and the quoted
    // field description goes into the error.
    target.mRvFirmTax = Utils.findRequiredViewAsType(source, R.id.rv_firm_tax, "field 'mRvFirmTax'", RecyclerView.class);
    target.mSrlFirmTax = Utils.findRequiredViewAsType(source, R.id.srl_firm_tax, "field 'mSrlFirmTax'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmTaxFragment target = this.target;
    // Calling unbind after target has been cleared throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmTax = null;
    target.mSrlFirmTax = null;
  }
}
