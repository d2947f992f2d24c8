/*
 * Connects FirmFinanceFragment to its inflated layout through ButterKnife by looking up the list,
 * the company label and the refresh layout by id and assigning them to the fragment's fields.
 * unbind nulls those three fields. No click listeners are attached here.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirmFinanceFragment_ViewBinding implements Unbinder {
  private FirmFinanceFragment target;

  @UiThread
  public FirmFinanceFragment_ViewBinding(FirmFinanceFragment target, View source) {
    this.target = target;

    target.mRvFirmFinance = Utils.findRequiredViewAsType(source, R.id.rv_firm_finance, "field 'mRvFirmFinance'", RecyclerView.class);
    target.mTvFirmCompany = Utils.findRequiredViewAsType(source, R.id.tv_firm_company, "field 'mTvFirmCompany'", TextView.class);
    target.mSrlFirmFinance = Utils.findRequiredViewAsType(source, R.id.srl_firm_finance, "field 'mSrlFirmFinance'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmFinanceFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFirmFinance = null;
    target.mTvFirmCompany = null;
    target.mSrlFirmFinance = null;
  }
}
