/*
 * Looks up the RecyclerView and SmartRefreshLayout in the fragment's root view, stores them in its
 * fields, and nulls them again when unbind is called.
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

public class FirmSoftwareFragment_ViewBinding implements Unbinder {
  private FirmSoftwareFragment target;

  @UiThread
  public FirmSoftwareFragment_ViewBinding(FirmSoftwareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, and the quoted field
    // name appears in that message.
    target.mRvFirmsoftware = Utils.findRequiredViewAsType(source, R.id.rv_firm_software, "field 'mRvFirmsoftware'", RecyclerView.class);
    target.mSrlFirmSoftware = Utils.findRequiredViewAsType(source, R.id.srl_firm_software, "field 'mSrlFirmSoftware'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmSoftwareFragment target = this.target;
    // Since target is set to null just below, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmsoftware = null;
    target.mSrlFirmSoftware = null;
  }
}
