/*
 * Binds FirmBrandFragment's mRvFirmBrand and mSrlFirmBrand to the views with matching ids in the
 * source view, and fails in the constructor if either view is missing or of another type. unbind
 * drops the target and both view fields; it works once, and a repeated call throws
 * IllegalStateException.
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

public class FirmBrandFragment_ViewBinding implements Unbinder {
  private FirmBrandFragment target;

  @UiThread
  public FirmBrandFragment_ViewBinding(FirmBrandFragment target, View source) {
    this.target = target;

    target.mRvFirmBrand = Utils.findRequiredViewAsType(source, R.id.rv_firm_brand, "field 'mRvFirmBrand'", RecyclerView.class);
    target.mSrlFirmBrand = Utils.findRequiredViewAsType(source, R.id.srl_firm_brand, "field 'mSrlFirmBrand'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmBrand = null;
    target.mSrlFirmBrand = null;
  }
}
