/*
 * Connects FirmStandardInformationFragment to its layout by looking up the refresh layout and
 * recycler view by id and storing them in the fragment's fields. unbind clears those fields again
 * and may run only once per binding.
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

public class FirmStandardInformationFragment_ViewBinding implements Unbinder {
  private FirmStandardInformationFragment target;

  @UiThread
  public FirmStandardInformationFragment_ViewBinding(FirmStandardInformationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and puts the
    // quoted field description in the error.
    target.mSrlFirmInfor = Utils.findRequiredViewAsType(source, R.id.srl_firm_lawsuit, "field 'mSrlFirmInfor'", SmartRefreshLayout.class);
    target.mRvFirmInfor = Utils.findRequiredViewAsType(source, R.id.rv_firm_lawsuit, "field 'mRvFirmInfor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmStandardInformationFragment target = this.target;
    // A second unbind call is rejected, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.mSrlFirmInfor = null;
    target.mRvFirmInfor = null;
  }
}
