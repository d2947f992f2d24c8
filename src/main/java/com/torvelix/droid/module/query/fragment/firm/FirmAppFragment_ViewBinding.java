/*
 * Finds FirmAppFragment's list and refresh layout in its inflated view and nulls them in unbind. A
 * missing id or a wrong type throws in the constructor. A second unbind throws because target is
 * already null.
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

public class FirmAppFragment_ViewBinding implements Unbinder {
  private FirmAppFragment target;

  @UiThread
  public FirmAppFragment_ViewBinding(FirmAppFragment target, View source) {
    this.target = target;

    // These are the same ids FirmAnnualReportsFragment_ViewBinding reads, bound here into
    // FirmAppFragment's own fields.
    target.mRvFirmApp = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmApp'", RecyclerView.class);
    target.mSrlFirmApp = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmApp'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields lets the fragment drop its views.
    target.mRvFirmApp = null;
    target.mSrlFirmApp = null;
  }
}
