/*
 * Binds the fragment's refresh layout and RecyclerView to the views with ids srl_firm_lawsuit and
 * rv_firm_lawsuit, failing if either is missing or has the wrong type. unbind nulls both fields.
 * Because it clears target before them, a repeated call throws IllegalStateException.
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

public class FirmbBrandProcessFragment_ViewBinding implements Unbinder {
  private FirmbBrandProcessFragment target;

  @UiThread
  public FirmbBrandProcessFragment_ViewBinding(FirmbBrandProcessFragment target, View source) {
    this.target = target;

    target.mSrlFirmInfor = Utils.findRequiredViewAsType(source, R.id.srl_firm_lawsuit, "field 'mSrlFirmInfor'", SmartRefreshLayout.class);
    target.mRvFirmInfor = Utils.findRequiredViewAsType(source, R.id.rv_firm_lawsuit, "field 'mRvFirmInfor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmbBrandProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmInfor = null;
    target.mRvFirmInfor = null;
  }
}
