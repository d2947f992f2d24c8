/*
 * Binds the list and refresh views of FirmBaseListFragment by id when it is created, and unbind
 * clears them. A second unbind throws IllegalStateException.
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

public class FirmBaseListFragment_ViewBinding implements Unbinder {
  private FirmBaseListFragment target;

  @UiThread
  public FirmBaseListFragment_ViewBinding(FirmBaseListFragment target, View source) {
    this.target = target;

    // The list view comes from the rv_firm_credit id, so every subclass shares that layout id
    // through getContentLayoutId.
    target.mRvFirmList = Utils.findRequiredViewAsType(source, R.id.rv_firm_credit, "field 'mRvFirmList'", RecyclerView.class);
    target.mSrlFirmBase = Utils.findRequiredViewAsType(source, R.id.srl_firm_base, "field 'mSrlFirmBase'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBaseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind reaches the exception at the check
    // above.
    this.target = null;

    target.mRvFirmList = null;
    target.mSrlFirmBase = null;
  }
}
