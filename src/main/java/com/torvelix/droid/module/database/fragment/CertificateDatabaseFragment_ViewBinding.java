/*
 * Connects a CertificateDatabaseFragment to its layout. The constructor finds each required view
 * by id and stores it in the fragment's fields. It also routes the four filter columns to
 * onViewClicked through debouncing click listeners. unbind clears those fields and listeners and
 * may run only once per binding.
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

public class CertificateDatabaseFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private CertificateDatabaseFragment target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View viewLlDatabaseProvince;

  private View viewLlDatabaseType;

  private View viewLlDatabaseGrade;

  private View viewLlDatabaseTime;

  @UiThread
  public CertificateDatabaseFragment_ViewBinding(final CertificateDatabaseFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, and the field
    // name given here appears in the message.
    target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
    target.mTvDatabaseProvince = Utils.findRequiredViewAsType(source, R.id.tv_database_province, "field 'mTvDatabaseProvince'", TextView.class);
    target.mTvDatabaseType = Utils.findRequiredViewAsType(source, R.id.tv_database_type, "field 'mTvDatabaseType'", TextView.class);
    target.mTvDatabaseGrade = Utils.findRequiredViewAsType(source, R.id.tv_database_grade, "field 'mTvDatabaseGrade'", TextView.class);
    target.mTvDatabaseTime = Utils.findRequiredViewAsType(source, R.id.tv_database_time, "field 'mTvDatabaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_database_province, "method 'onViewClicked'");
    viewLlDatabaseProvince = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_type, "method 'onViewClicked'");
    viewLlDatabaseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_grade, "method 'onViewClicked'");
    viewLlDatabaseGrade = view;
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

  /**
   * Throws if called a second time. It nulls the target first, then the fragment's view fields,
   * and then removes and drops the four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificateDatabaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTypeList = null;
    target.mSfRefresh = null;
    target.mLlDatabaseNull = null;
    target.mTvToast = null;
    target.mLlToast = null;
    target.mLlDatabaseConditions = null;
    target.mTvDatabaseProvince = null;
    target.mTvDatabaseType = null;
    target.mTvDatabaseGrade = null;
    target.mTvDatabaseTime = null;

    viewLlDatabaseProvince.setOnClickListener(null);
    viewLlDatabaseProvince = null;
    viewLlDatabaseType.setOnClickListener(null);
    viewLlDatabaseType = null;
    viewLlDatabaseGrade.setOnClickListener(null);
    viewLlDatabaseGrade = null;
    viewLlDatabaseTime.setOnClickListener(null);
    viewLlDatabaseTime = null;
  }
}
