/*
 * Fills BidWinFragment's fields with the list, the refresh layout, the toast row, four filter
 * labels and the condition and empty containers from its layout. Clicks on four filter rows
 * (money, phone, province, time) go to onViewClicked. Each clickable row is kept in its own field
 * so unbind can remove its listener. unbind nulls the fragment's fields first, then the listeners,
 * and throws if it is called twice. Every lookup is required, so each listed id must be present in
 * the source layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mengdie.zhaobiao.R;

/**
 * Binds the views and click handlers declared by annotations on BidWinFragment.
 */
public class BidWinFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null here means the bindings are already gone.
   */
  private BidWinFragment target;

  /**
   * Held only so unbind can detach this row's listener; the fragment itself has no field for the
   * ll_database_money row.
   */
  private View viewLlDatabaseMoney;

  private View viewLlDatabasePhone;

  private View viewLlDatabaseProvince;

  private View viewLlDatabaseTime;

  @UiThread
  public BidWinFragment_ViewBinding(final BidWinFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it is assigned, stored in that row's own field, and then
    // given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout change that drops or retypes one of these views therefore fails here,
    // at bind time, and not later when the field is used.
    target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mTvDatabasePhone = Utils.findRequiredViewAsType(source, R.id.tv_database_phone, "field 'mTvDatabasePhone'", TextView.class);
    target.mTvDatabaseTime = Utils.findRequiredViewAsType(source, R.id.tv_database_time, "field 'mTvDatabaseTime'", TextView.class);
    target.mTvDatabaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_database_money, "field 'mTvDatabaseMoney'", TextView.class);
    target.mTvDatabaseProvince = Utils.findRequiredViewAsType(source, R.id.tv_database_province, "field 'mTvDatabaseProvince'", TextView.class);
    target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    // The clickable ll_database_* rows are separate from the tv_database_* labels bound above.
    // Tapping anywhere on a row reaches onViewClicked, which receives the row itself as its
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_database_money, "method 'onViewClicked'");
    viewLlDatabaseMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_phone, "method 'onViewClicked'");
    viewLlDatabasePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_province, "method 'onViewClicked'");
    viewLlDatabaseProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_time, "method 'onViewClicked'");
    viewLlDatabaseTime = view;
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
    BidWinFragment target = this.target;
    // Fails on a second call instead of repeating the work on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTypeList = null;
    target.sfRefresh = null;
    target.mLlToast = null;
    target.mTvToast = null;
    target.mTvDatabasePhone = null;
    target.mTvDatabaseTime = null;
    target.mTvDatabaseMoney = null;
    target.mTvDatabaseProvince = null;
    target.mLlDatabaseConditions = null;
    target.mLlDatabaseNull = null;

    // All four row fields are non-null here, because the constructor sets each one before it
    // returns.
    viewLlDatabaseMoney.setOnClickListener(null);
    viewLlDatabaseMoney = null;
    viewLlDatabasePhone.setOnClickListener(null);
    viewLlDatabasePhone = null;
    viewLlDatabaseProvince.setOnClickListener(null);
    viewLlDatabaseProvince = null;
    viewLlDatabaseTime.setOnClickListener(null);
    viewLlDatabaseTime = null;
  }
}
