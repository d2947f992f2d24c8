/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and nulls them on unbind. The constructor must run before the fragment uses
 * these fields.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmAbnormalFragment_ViewBinding implements Unbinder {
  private FirmAbnormalFragment target;

  @UiThread
  public FirmAbnormalFragment_ViewBinding(FirmAbnormalFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if either id is missing from source or the view has a
    // different type.
    target.mRvFirmCredit = Utils.findRequiredViewAsType(source, R.id.rv_firm_credit, "field 'mRvFirmCredit'", RecyclerView.class);
    target.mSrlFirmBase = Utils.findRequiredViewAsType(source, R.id.srl_firm_base, "field 'mSrlFirmBase'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmAbnormalFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmCredit = null;
    target.mSrlFirmBase = null;
  }
}
