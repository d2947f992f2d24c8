/*
 * Connects PerformanceDetailFragment's fields and its click handler to the views in its layout.
 * The constructor finds each view in source, casts it to the field's type and assigns it. Eight
 * clickable views get a debouncing listener that forwards to onViewClicked, and each of those
 * views is kept in a field of its own so unbind can detach its listener. unbind undoes all of this
 * once, nulling the fragment's fields and the listeners.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PerformanceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as cleared.
   */
  private PerformanceDetailFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewSearchDelete;

  private View viewPhone;

  private View viewSearchBack;

  private View viewSearch;

  private View viewExpandProvince;

  private View viewExpandMoney;

  private View viewExpandTime;

  private View viewExpandSort;

  /**
   * findRequiredView throws IllegalStateException with the given description when an id is missing
   * from source, so the layout must contain every id bound here.
   */
  @UiThread
  public PerformanceDetailFragment_ViewBinding(final PerformanceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
    // This view is both a field and a click source, so it is found once and then cast, and the
    // same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    viewSearchDelete = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from another library's R class and must match the id used in the layout.
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvhone' and method 'onViewClicked'");
    target.mIvhone = Utils.castView(view, R.id.iv_phone, "field 'mIvhone'", ImageView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandMoney = Utils.findRequiredViewAsType(source, R.id.tv_expand_money, "field 'mTvExpandMoney'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    target.mTvExpandSort = Utils.findRequiredViewAsType(source, R.id.tv_expand_sort, "field 'mTvExpandSort'", TextView.class);
    // The click-only views get no fragment field, only a listener.
    view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
    viewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    viewExpandProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_money, "method 'onViewClicked'");
    viewExpandMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
    viewExpandTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_sort, "method 'onViewClicked'");
    viewExpandSort = view;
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
    PerformanceDetailFragment target = this.target;
    // A second unbind call throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else is released, so any later call hits the check
    // above.
    this.target = null;

    target.mEtSearchName = null;
    target.mIvSearchDelete = null;
    target.mRlTitle = null;
    target.mIvhone = null;
    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandMoney = null;
    target.mTvExpandTime = null;
    target.mTvExpandSort = null;

    // Each listener is detached before its view reference is dropped, so the views no longer call
    // back into the fragment.
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewExpandProvince.setOnClickListener(null);
    viewExpandProvince = null;
    viewExpandMoney.setOnClickListener(null);
    viewExpandMoney = null;
    viewExpandTime.setOnClickListener(null);
    viewExpandTime = null;
    viewExpandSort.setOnClickListener(null);
    viewExpandSort = null;
  }
}
