/*
 * Binds the fragment's view fields and its filter click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns it into the fragment. It also attaches
 * debounced listeners to the three filter rows, which all forward to onViewClicked. unbind
 * reverses this: it clears the fields, removes the listeners and leaves the binding unusable.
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

public class GovernmentProcurementFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then throws.
   */
  private GovernmentProcurementFragment target;

  /**
   * The three row views are kept only so unbind can remove their click listeners.
   */
  private View llExpandProvinceView;
  private View llExpandMoneyView;
  private View llExpandTimeView;

  @UiThread
  public GovernmentProcurementFragment_ViewBinding(final GovernmentProcurementFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandMoney = Utils.findRequiredViewAsType(source, R.id.tv_expand_money, "field 'mTvExpandMoney'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    // The local view variable is reused for each clickable row in turn.
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    llExpandProvinceView = view;
    // Debouncing drops repeated clicks that arrive in quick succession, so onViewClicked is not
    // run twice for one tap.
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
    GovernmentProcurementFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds the destroyed views.
    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandMoney = null;
    target.mTvExpandTime = null;

    // Removing the listeners drops each view's reference back to the fragment.
    llExpandProvinceView.setOnClickListener(null);
    llExpandProvinceView = null;
    llExpandMoneyView.setOnClickListener(null);
    llExpandMoneyView = null;
    llExpandTimeView.setOnClickListener(null);
    llExpandTimeView = null;
  }
}
