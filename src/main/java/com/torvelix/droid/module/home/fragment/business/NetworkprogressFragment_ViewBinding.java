/*
 * Looks up the refresh layout and the list in a NetworkprogressFragment's root view and assigns
 * them to its two fields, failing if either id is missing or has the wrong type. unbind nulls both
 * fields.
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

public class NetworkprogressFragment_ViewBinding implements Unbinder {
  private NetworkprogressFragment target;

  @UiThread
  public NetworkprogressFragment_ViewBinding(NetworkprogressFragment target, View source) {
    this.target = target;

    target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'mRvFirmInvestment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkprogressFragment target = this.target;
    // target is cleared just below, so any second call to unbind throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmReguser = null;
    target.mRvFirmInvestment = null;
  }
}
