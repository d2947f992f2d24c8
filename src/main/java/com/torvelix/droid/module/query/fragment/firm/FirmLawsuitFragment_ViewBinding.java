/*
 * Binds FirmLawsuitFragment's list and refresh layout into its fields, and nulls them on unbind.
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

public class FirmLawsuitFragment_ViewBinding implements Unbinder {
  private FirmLawsuitFragment target;

  @UiThread
  public FirmLawsuitFragment_ViewBinding(FirmLawsuitFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, if the id is missing from the
    // view or the view has the wrong type.
    target.mRvFirmLawsuit = Utils.findRequiredViewAsType(source, R.id.rv_firm_lawsuit, "field 'mRvFirmLawsuit'", RecyclerView.class);
    target.mSrlFirmLawsuit = Utils.findRequiredViewAsType(source, R.id.srl_firm_lawsuit, "field 'mSrlFirmLawsuit'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmLawsuitFragment target = this.target;
    // target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmLawsuit = null;
    target.mSrlFirmLawsuit = null;
  }
}
