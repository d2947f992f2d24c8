/*
 * Binds SearchFragment2's view fields and click handlers from its inflated view and clears them
 * again. The constructor looks up every id as a required view of the stated type, writes it into
 * the fragment's fields, and routes the five filter and custom views to the fragment's
 * onViewClicked. unbind reverses this by nulling the fragment's fields, detaching the click
 * listeners and dropping the target, so it can run only once.
 */
package com.torvelix.droid.module.search.fragment;

import android.view.View;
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

public class SearchFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private SearchFragment2 target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View llSearchAddressView;
  private View llSearchTypeView;
  private View llSearchMoneyView;
  private View llSearchModeView;
  private View tvSearchCustomView;

  /**
   * Must run on the main thread, after the fragment's layout has been inflated into source.
   */
  @UiThread
  public SearchFragment2_ViewBinding(final SearchFragment2 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or its view is of
    // another type.
    target.mRvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvSearchList'", RecyclerView.class);
    target.sfSearchRefresh = Utils.findRequiredViewAsType(source, R.id.sf_search_refresh, "field 'sfSearchRefresh'", SmartRefreshLayout.class);
    target.mLlNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'mLlNoNetwork'", LinearLayout.class);
    target.mTvSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_search_address, "field 'mTvSearchAddress'", TextView.class);
    target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
    target.mTvSearchMoney = Utils.findRequiredViewAsType(source, R.id.tv_search_money, "field 'mTvSearchMoney'", TextView.class);
    target.mTvSearchMode = Utils.findRequiredViewAsType(source, R.id.tv_search_mode, "field 'mTvSearchMode'", TextView.class);
    target.mRlSearchCond = Utils.findRequiredViewAsType(source, R.id.rl_search_cond, "field 'mRlSearchCond'", RelativeLayout.class);
    target.mRlSearchCustom = Utils.findRequiredViewAsType(source, R.id.rl_search_custom, "field 'mRlSearchCustom'", RelativeLayout.class);
    target.mLlSearchConditions = Utils.findRequiredViewAsType(source, R.id.rl_search_conditions, "field 'mLlSearchConditions'", LinearLayout.class);
    target.llSearchConditionsNull = Utils.findRequiredViewAsType(source, R.id.ll_search_conditions_null, "field 'llSearchConditionsNull'", LinearLayout.class);
    // All five clickable views call the same onViewClicked, which tells them apart by view id.
    llSearchAddressView = Utils.findRequiredView(source, R.id.ll_search_address, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    llSearchAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    llSearchTypeView = Utils.findRequiredView(source, R.id.ll_search_type, "method 'onViewClicked'");
    llSearchTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    llSearchMoneyView = Utils.findRequiredView(source, R.id.ll_search_money, "method 'onViewClicked'");
    llSearchMoneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    llSearchModeView = Utils.findRequiredView(source, R.id.ll_search_mode, "method 'onViewClicked'");
    llSearchModeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvSearchCustomView = Utils.findRequiredView(source, R.id.tv_search_custom, "method 'onViewClicked'");
    tvSearchCustomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set; a later call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released while the fragment object is still
    // held.
    target.mRvSearchList = null;
    target.sfSearchRefresh = null;
    target.mLlNoNetwork = null;
    target.mTvSearchAddress = null;
    target.mTvSearchType = null;
    target.mTvSearchMoney = null;
    target.mTvSearchMode = null;
    target.mRlSearchCond = null;
    target.mRlSearchCustom = null;
    target.mLlSearchConditions = null;
    target.llSearchConditionsNull = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the fragment.
    llSearchAddressView.setOnClickListener(null);
    llSearchAddressView = null;
    llSearchTypeView.setOnClickListener(null);
    llSearchTypeView = null;
    llSearchMoneyView.setOnClickListener(null);
    llSearchMoneyView = null;
    llSearchModeView.setOnClickListener(null);
    llSearchModeView = null;
    tvSearchCustomView.setOnClickListener(null);
    tvSearchCustomView = null;
  }
}
