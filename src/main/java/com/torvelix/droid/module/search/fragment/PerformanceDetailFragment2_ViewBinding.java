/*
 * Binds the fragment's annotated fields and click handler to its inflated layout. The constructor
 * looks up each view by id in source, casts it to the field's type and assigns it to the fragment.
 * It attaches a debouncing listener to each of the eight click ids, forwarding the click to
 * onViewClicked. The click views are kept so that unbind can detach those listeners and null every
 * field it set. The constructor must run after the layout is inflated, and unbind may be called
 * once.
 */
package com.torvelix.droid.module.search.fragment;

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

public class PerformanceDetailFragment2_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what makes a second unbind fail.
   */
  private PerformanceDetailFragment2 target;

  /**
   * These references are held only so unbind can remove the listeners it attached.
   */
  private View ivSearchDeleteClickView;
  private View ivPhoneClickView;
  private View rlSearchBackClickView;
  private View tvSearchClickView;
  private View llExpandProvinceClickView;
  private View llExpandMoneyClickView;
  private View llExpandTimeClickView;
  private View llExpandSortClickView;

  @UiThread
  public PerformanceDetailFragment2_ViewBinding(final PerformanceDetailFragment2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted description appears in that error message.
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
    View view;
    // Views that are both a field and a click target are found once, cast for the field,
    // remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after the previous one. Each
    // listener passes the clicked view on, and onViewClicked tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlSearchTop = Utils.findRequiredViewAsType(source, R.id.rl_search_top, "field 'mRlSearchTop'", RelativeLayout.class);
    // This id comes from the picture library's R class rather than the app's own.
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvhone' and method 'onViewClicked'");
    target.mIvhone = Utils.castView(view, R.id.iv_phone, "field 'mIvhone'", ImageView.class);
    ivPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandMoney = Utils.findRequiredViewAsType(source, R.id.tv_expand_money, "field 'mTvExpandMoney'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    target.mTvExpandSort = Utils.findRequiredViewAsType(source, R.id.tv_expand_sort, "field 'mTvExpandSort'", TextView.class);
    // The back button, search button and filter rows are bound for clicks only; they have no
    // matching field.
    view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
    rlSearchBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    llExpandProvinceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_money, "method 'onViewClicked'");
    llExpandMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
    llExpandTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_sort, "method 'onViewClicked'");
    llExpandSortClickView = view;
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
    PerformanceDetailFragment2 target = this.target;
    // Throws IllegalStateException if unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails right away at the
    // check above.
    this.target = null;

    // Every field the constructor set is nulled, so the fragment no longer holds references to the
    // layout's views.
    target.mEtSearchName = null;
    target.mIvSearchDelete = null;
    target.mRlSearchTop = null;
    target.mRlTitle = null;
    target.mIvhone = null;
    target.mRvList = null;
    target.mSfRefresh = null;
    target.mLlNull = null;
    target.mTvToast = null;
    target.mLlToast = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandMoney = null;
    target.mTvExpandTime = null;
    target.mTvExpandSort = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners that refer back to the fragment.
    ivSearchDeleteClickView.setOnClickListener(null);
    ivSearchDeleteClickView = null;
    ivPhoneClickView.setOnClickListener(null);
    ivPhoneClickView = null;
    rlSearchBackClickView.setOnClickListener(null);
    rlSearchBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    llExpandProvinceClickView.setOnClickListener(null);
    llExpandProvinceClickView = null;
    llExpandMoneyClickView.setOnClickListener(null);
    llExpandMoneyClickView = null;
    llExpandTimeClickView.setOnClickListener(null);
    llExpandTimeClickView = null;
    llExpandSortClickView.setOnClickListener(null);
    llExpandSortClickView = null;
  }
}
