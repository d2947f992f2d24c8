/*
 * Binds TodayStayFragment's refresh layout and list fields to views found by id in a root view,
 * and nulls them again on unbind. The constructor looks up each view and checks its type;
 * findRequiredViewAsType throws when a view is missing or has another type. unbind works once; a
 * second call throws IllegalStateException.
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

public class TodayStayFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the fragment's fields; it becomes null once the bindings are
   * cleared.
   */
  private TodayStayFragment target;

  @UiThread
  public TodayStayFragment_ViewBinding(TodayStayFragment target, View source) {
    this.target = target;

    // Must run before the fragment uses these fields.
    target.mSrlFirmReguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'mSrlFirmReguser'", SmartRefreshLayout.class);
    target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'mRvFirmInvestment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayStayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call fails at the check above.
    this.target = null;

    target.mSrlFirmReguser = null;
    target.mRvFirmInvestment = null;
  }
}
