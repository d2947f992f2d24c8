/*
 * Binds PerformanceQueryFragment2 to its layout. The constructor finds each required view by id,
 * stores it in the fragment's field, and sends clicks on the four filter rows to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and removing the
 * listeners, and it may run only once.
 */
package com.torvelix.droid.module.search.fragment;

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

public class PerformanceQueryFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private PerformanceQueryFragment2 target;

  /**
   * The clickable filter rows are kept only so that unbind can remove their listeners.
   */
  private View llExpandProvinceView;
  private View llExpandIndustryView;
  private View llExpandBidNumView;
  private View llExpandBidCountView;

  @UiThread
  public PerformanceQueryFragment2_ViewBinding(final PerformanceQueryFragment2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout change that drops a view fails here.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mTlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mTlToast'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandIndustry = Utils.findRequiredViewAsType(source, R.id.tv_expand_industry, "field 'mTvExpandIndustry'", TextView.class);
    target.mTvExpandBidNum = Utils.findRequiredViewAsType(source, R.id.tv_expand_bid_num, "field 'mTvExpandBidNum'", TextView.class);
    target.mTvExpandBidCount = Utils.findRequiredViewAsType(source, R.id.tv_expand_bid_count, "field 'mTvExpandBidCount'", TextView.class);
    // The rows are looked up as plain views because only their listener is needed; all four call
    // the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    llExpandProvinceView = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap does
    // not open a chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_industry, "method 'onViewClicked'");
    llExpandIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_bid_num, "method 'onViewClicked'");
    llExpandBidNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_bid_count, "method 'onViewClicked'");
    llExpandBidCountView = view;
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
    PerformanceQueryFragment2 target = this.target;
    // Throws on a repeated call instead of running on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mTvToast = null;
    target.mTlToast = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandIndustry = null;
    target.mTvExpandBidNum = null;
    target.mTvExpandBidCount = null;

    // Each listener is removed before its reference is dropped, so the row no longer calls into
    // the fragment.
    llExpandProvinceView.setOnClickListener(null);
    llExpandProvinceView = null;
    llExpandIndustryView.setOnClickListener(null);
    llExpandIndustryView = null;
    llExpandBidNumView.setOnClickListener(null);
    llExpandBidNumView = null;
    llExpandBidCountView.setOnClickListener(null);
    llExpandBidCountView = null;
  }
}
