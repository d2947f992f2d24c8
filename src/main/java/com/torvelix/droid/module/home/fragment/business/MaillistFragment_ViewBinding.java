package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects the fragment's refresh layout and list fields to views in the inflated layout by id;
 * unbind clears them and forgets the fragment.
 */
public class MaillistFragment_ViewBinding implements Unbinder {
  private MaillistFragment target;

  @UiThread
  public MaillistFragment_ViewBinding(MaillistFragment target, View source) {
    this.target = target;

    // The field fails to bind if the id is missing or the view has the wrong type; the quoted
    // field name appears in that error message.
    target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'mRvFirmInvestment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaillistFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlFirmReguser = null;
    target.mRvFirmInvestment = null;
  }
}
