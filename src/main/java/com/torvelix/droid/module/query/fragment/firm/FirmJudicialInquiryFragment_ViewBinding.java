/*
 * Binds FirmJudicialInquiryFragment's list and refresh layout from its view into the fragment's
 * fields, and clears them again on unbind.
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

public class FirmJudicialInquiryFragment_ViewBinding implements Unbinder {
  private FirmJudicialInquiryFragment target;

  @UiThread
  public FirmJudicialInquiryFragment_ViewBinding(FirmJudicialInquiryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the quoted field, if the id is absent
    // or the view has another type.
    target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBranch'", RecyclerView.class);
    target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmJudicialInquiryFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBranch = null;
    target.mSrlFirmBranch = null;
  }
}
