/*
 * Connects BidDatabaseFragment's annotated fields to views in its layout and sends clicks on the
 * four filter bars to onViewClicked. The constructor must run with the fragment's inflated root
 * before any bound field is used, and unbind undoes it once, clearing the fields and click
 * listeners.
 */
package com.torvelix.droid.module.database.fragment;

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

public class BidDatabaseFragment_ViewBinding implements Unbinder {
  private BidDatabaseFragment target;

  /**
   * The four clickable filter views are kept here so unbind can remove their listeners later.
   */
  private View viewProvince;

  private View viewMajor;

  private View viewMoney;

  private View viewTime;

  @UiThread
  public BidDatabaseFragment_ViewBinding(final BidDatabaseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks that id or the view
    // has the wrong type, so a layout change shows up at bind time rather than as a null later.
    target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
    target.mTvDatabaseProvince = Utils.findRequiredViewAsType(source, R.id.tv_database_province, "field 'mTvDatabaseProvince'", TextView.class);
    target.mTvDatabaseMajor = Utils.findRequiredViewAsType(source, R.id.tv_database_major, "field 'mTvDatabaseMajor'", TextView.class);
    target.mTvDatabaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_database_money, "field 'mTvDatabaseMoney'", TextView.class);
    target.mTvDatabaseTime = Utils.findRequiredViewAsType(source, R.id.tv_database_time, "field 'mTvDatabaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_database_province, "method 'onViewClicked'");
    viewProvince = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap opens only one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_major, "method 'onViewClicked'");
    viewMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_money, "method 'onViewClicked'");
    viewMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_time, "method 'onViewClicked'");
    viewTime = view;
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
    BidDatabaseFragment target = this.target;
    // Guards against a second unbind: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTypeList = null;
    target.mSfRefresh = null;
    target.mLlDatabaseNull = null;
    target.mTvToast = null;
    target.mLlToast = null;
    target.mLlDatabaseConditions = null;
    target.mTvDatabaseProvince = null;
    target.mTvDatabaseMajor = null;
    target.mTvDatabaseMoney = null;
    target.mTvDatabaseTime = null;

    // Removing each listener stops the views from keeping references to the fragment once the
    // bindings are cleared.
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewMajor.setOnClickListener(null);
    viewMajor = null;
    viewMoney.setOnClickListener(null);
    viewMoney = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
  }
}
