/*
 * Binds MySupplyDemandFragment's refresh layout and RecyclerView fields from a root view by their
 * ids, and clears them again on unbind. The constructor does both lookups at once; unbind may run
 * only once per binding.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySupplyDemandFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the views were already released.
   */
  private MySupplyDemandFragment target;

  @UiThread
  public MySupplyDemandFragment_ViewBinding(MySupplyDemandFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not of the given type, naming the field in
    // the message.
    target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'mRvFirmInvestment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySupplyDemandFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmReguser = null;
    target.mRvFirmInvestment = null;
  }
}
