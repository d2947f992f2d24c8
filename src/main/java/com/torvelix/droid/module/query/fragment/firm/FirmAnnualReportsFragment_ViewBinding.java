/*
 * Fills FirmAnnualReportsFragment's list and refresh layout from the inflated view and clears them
 * in unbind. The lookups throw if either id is missing or has the wrong type. unbind may run only
 * once, because it nulls target first and throws on the next call.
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

public class FirmAnnualReportsFragment_ViewBinding implements Unbinder {
  private FirmAnnualReportsFragment target;

  @UiThread
  public FirmAnnualReportsFragment_ViewBinding(FirmAnnualReportsFragment target, View source) {
    this.target = target;

    // These are the same ids FirmAppFragment binds, because both fragments inflate
    // fragment_firm_brand.
    target.mRvFirmAnnual = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmAnnual'", RecyclerView.class);
    target.mSrlFirmAnnual = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmAnnual'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmAnnualReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the two fields lets the fragment drop its views.
    target.mRvFirmAnnual = null;
    target.mSrlFirmAnnual = null;
  }
}
