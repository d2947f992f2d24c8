/*
 * Connects a BidPPPFragment to its inflated layout: the constructor fills eight view fields by id
 * and routes clicks on the province, money and time filter layouts to onViewClicked, which picks
 * the chooser by view id. unbind nulls those fields and detaches the three listeners, and a second
 * call throws.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BidPPPFragment_ViewBinding implements Unbinder {
  private BidPPPFragment target;

  /**
   * The three filter layouts are held only so unbind can remove their click listeners.
   */
  private View llExpandProvinceView;

  private View llExpandMoneyView;

  private View llExpandTimeView;

  @UiThread
  public BidPPPFragment_ViewBinding(final BidPPPFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws at bind time. Most of these fields are
    // package-private on the fragment, so this class must stay in the fragment's package to assign
    // them.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandMoney = Utils.findRequiredViewAsType(source, R.id.tv_expand_money, "field 'mTvExpandMoney'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    // Each listener is a debouncing one, so a repeat tap that arrives right after the previous one
    // does not reach onViewClicked again.
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    llExpandProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_money, "method 'onViewClicked'");
    llExpandMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
    llExpandTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidPPPFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mLlToast = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandMoney = null;
    target.mTvExpandTime = null;

    // Listeners are removed as well as references, so the layouts no longer hold the fragment
    // through the anonymous listeners.
    llExpandProvinceView.setOnClickListener(null);
    llExpandProvinceView = null;
    llExpandMoneyView.setOnClickListener(null);
    llExpandMoneyView = null;
    llExpandTimeView.setOnClickListener(null);
    llExpandTimeView = null;
  }
}
