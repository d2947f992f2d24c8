/*
 * Binds FirmInvestmentFragment's refresh layout and RecyclerView fields by id under the given root
 * view. It clears both fields on unbind. A missing id or a view of the wrong type makes
 * construction throw. A second unbind throws IllegalStateException, because target is nulled on
 * the first call.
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

public class FirmInvestmentFragment_ViewBinding implements Unbinder {
  private FirmInvestmentFragment target;

  @UiThread
  public FirmInvestmentFragment_ViewBinding(FirmInvestmentFragment target, View source) {
    this.target = target;

    target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'mRvFirmInvestment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmInvestmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's paging callbacks would find these fields null if they ran again.
    target.mSrlFirmReguser = null;
    target.mRvFirmInvestment = null;
  }
}
