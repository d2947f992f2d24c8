/*
 * Connects FirmStandardInformationListFragment to its layout by looking up the refresh layout and
 * recycler view by id and storing them in the fragment's fields. unbind clears those fields and
 * may run only once per binding.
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

public class FirmStandardInformationListFragment_ViewBinding implements Unbinder {
  private FirmStandardInformationListFragment target;

  @UiThread
  public FirmStandardInformationListFragment_ViewBinding(
      FirmStandardInformationListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and uses
    // the quoted field description in its message.
    target.mSrlFirmInfor = Utils.findRequiredViewAsType(source, R.id.srl_firm_lawsuit, "field 'mSrlFirmInfor'", SmartRefreshLayout.class);
    target.mRvFirmInfor = Utils.findRequiredViewAsType(source, R.id.rv_firm_lawsuit, "field 'mRvFirmInfor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmStandardInformationListFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmInfor = null;
    target.mRvFirmInfor = null;
  }
}
