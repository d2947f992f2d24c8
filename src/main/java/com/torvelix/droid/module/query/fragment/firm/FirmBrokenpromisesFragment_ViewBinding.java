/*
 * Binds FirmBrokenpromisesFragment's list and refresh layout fields to views found by id under the
 * given root view, and sets them back to null on unbind.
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

public class FirmBrokenpromisesFragment_ViewBinding implements Unbinder {
  private FirmBrokenpromisesFragment target;

  @UiThread
  public FirmBrokenpromisesFragment_ViewBinding(FirmBrokenpromisesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or it is not of the given type,
    // so the layout must contain both ids.
    target.mRvFirmBranch = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBranch'", RecyclerView.class);
    target.mSrlFirmBranch = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBranch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBrokenpromisesFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the views be released once unbound.
    target.mRvFirmBranch = null;
    target.mSrlFirmBranch = null;
  }
}
