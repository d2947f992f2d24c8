/*
 * Copies three views from the fragment's inflated layout into the fragment's fields, and clears
 * them again. The constructor finds each view by id and casts it to the field's type, and fails if
 * the view is missing. unbind clears the stored fragment before it nulls the fields, so a second
 * call throws instead of running twice.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WillCallFragment_ViewBinding implements Unbinder {
  private WillCallFragment target;

  @UiThread
  public WillCallFragment_ViewBinding(WillCallFragment target, View source) {
    this.target = target;

    target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srf_loading, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvFirmInvestment'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WillCallFragment target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmReguser = null;
    target.mRvFirmInvestment = null;
    target.ll = null;
  }
}
