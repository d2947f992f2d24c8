/*
 * Connects PerformanceQueryFragment to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the fragment, and it fails if any view is
 * missing. Four condition rows get debounced click listeners that all forward to onViewClicked,
 * which tells them apart by view id. unbind undoes all of this and may be called only once.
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

public class PerformanceQueryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private PerformanceQueryFragment target;

  /**
   * The clickable rows are kept here only so unbind can detach their listeners.
   */
  private View viewProvince;
  private View viewIndustry;
  private View viewBidNum;
  private View viewBidCount;

  @UiThread
  public PerformanceQueryFragment_ViewBinding(final PerformanceQueryFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when a view with this id is absent or of
    // the wrong type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandIndustry = Utils.findRequiredViewAsType(source, R.id.tv_expand_industry, "field 'mTvExpandIndustry'", TextView.class);
    target.mTvExpandBidNum = Utils.findRequiredViewAsType(source, R.id.tv_expand_bid_num, "field 'mTvExpandBidNum'", TextView.class);
    target.mTvExpandBidCount = Utils.findRequiredViewAsType(source, R.id.tv_expand_bid_count, "field 'mTvExpandBidCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    viewProvince = view;
    // The debouncing listener drops clicks arriving too soon after the previous one, so a quick
    // double tap cannot open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_industry, "method 'onViewClicked'");
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_bid_num, "method 'onViewClicked'");
    viewBidNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_bid_count, "method 'onViewClicked'");
    viewBidCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceQueryFragment target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandIndustry = null;
    target.mTvExpandBidNum = null;
    target.mTvExpandBidCount = null;

    // Detaching the listeners stops the rows from holding the fragment after the bindings are
    // released.
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewBidNum.setOnClickListener(null);
    viewBidNum = null;
    viewBidCount.setOnClickListener(null);
    viewBidCount = null;
  }
}
