/*
 * Binds the list and refresh views from a FirmTermFragment's layout into its fields by id, and
 * unbind clears them. Calling unbind twice throws, since the target is dropped on the first call.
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

public class FirmTermFragment_ViewBinding implements Unbinder {
  private FirmTermFragment target;

  @UiThread
  public FirmTermFragment_ViewBinding(FirmTermFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is missing or the view has the
    // wrong type.
    target.mRvFirmTerm = Utils.findRequiredViewAsType(source, R.id.rv_firm_term, "field 'mRvFirmTerm'", RecyclerView.class);
    target.mSrlFirmTerm = Utils.findRequiredViewAsType(source, R.id.srl_firm_term, "field 'mSrlFirmTerm'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmTermFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmTerm = null;
    target.mSrlFirmTerm = null;
  }
}
