/*
 * Binds QuerySearchFragment2 to its layout in the same way. The constructor fills seventeen fields
 * from required views, one of them typed DatabaseTypeProvider1, and sends clicks on eight views to
 * the fragment's single onViewClicked handler. Those eight views are kept in fields so that unbind
 * can remove their listeners; unbind clears every field and may run only once.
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

import com.torvelix.droid.presenters.DatabaseTypeProvider1;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuerySearchFragment2_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null so that a repeated call can be detected.
   */
  private QuerySearchFragment2 target;

  /**
   * References to the eight clickable views, kept only for unbind.
   */
  private View llSearchAddressView;
  private View llSearchClassView;
  private View llSearchContentView;
  private View ivSearchCityCloseView;
  private View ivSearchTypeCloseView;
  private View tvFirmCacheView;
  private View tvFirmConfirmView;
  private View llSearchMoreBottomView;

  @UiThread
  public QuerySearchFragment2_ViewBinding(final QuerySearchFragment2 target, View source) {
    this.target = target;

    View view;
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mLlQueryNull = Utils.findRequiredViewAsType(source, R.id.ll_query_null, "field 'mLlQueryNull'", LinearLayout.class);
    target.mTvSearchAddress = Utils.findRequiredViewAsType(source, R.id.tv_serarch_address, "field 'mTvSearchAddress'", TextView.class);
    target.mTvSearchClass = Utils.findRequiredViewAsType(source, R.id.tv_serarch_class, "field 'mTvSearchClass'", TextView.class);
    target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_serarch_content, "field 'mTvSearchContent'", TextView.class);
    target.mLlSearchCity = Utils.findRequiredViewAsType(source, R.id.ll_search_city, "field 'mLlSearchCity'", LinearLayout.class);
    target.mLlSearchCitys = Utils.findRequiredViewAsType(source, R.id.ll_search_citys, "field 'mLlSearchCitys'", LinearLayout.class);
    target.mLlSearchClasses = Utils.findRequiredViewAsType(source, R.id.ll_search_classes, "field 'mLlSearchClasses'", LinearLayout.class);
    // The view with this id has to be a RelativeLayout, or the typed lookup fails; the same holds
    // for rl_search_conditions below.
    target.mRlSearchMore = Utils.findRequiredViewAsType(source, R.id.ll_search_more, "field 'mRlSearchMore'", RelativeLayout.class);
    target.mRvSearchPro = Utils.findRequiredViewAsType(source, R.id.rv_search_pro, "field 'mRvSearchPro'", RecyclerView.class);
    target.mRvSearchCity = Utils.findRequiredViewAsType(source, R.id.rv_search_city, "field 'mRvSearchCity'", RecyclerView.class);
    target.mRvSearchType = Utils.findRequiredViewAsType(source, R.id.rv_search_type, "field 'mRvSearchType'", RecyclerView.class);
    target.mRvSearchMore = Utils.findRequiredViewAsType(source, R.id.rv_search_more, "field 'mRvSearchMore'", RecyclerView.class);
    target.mRlSearchCond = Utils.findRequiredViewAsType(source, R.id.rl_search_conditions, "field 'mRlSearchCond'", RelativeLayout.class);
    target.mLlDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'mLlDatabaseConditions'", LinearLayout.class);
    // The view with this id has to be of the custom type DatabaseTypeProvider1, so that it can be
    // handed to the fragment directly.
    target.ll_database_conditions1 = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions1, "field 'll_database_conditions1'", DatabaseTypeProvider1.class);
    // Eight click targets, from ll_search_address to ll_search_more_bottom, all call the same
    // onViewClicked and pass the clicked view, so the handler can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_search_address, "method 'onViewClicked'");
    llSearchAddressView = view;
    // Debouncing keeps a fast second tap from reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_class, "method 'onViewClicked'");
    llSearchClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_content, "method 'onViewClicked'");
    llSearchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_city_close, "method 'onViewClicked'");
    ivSearchCityCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_type_close, "method 'onViewClicked'");
    ivSearchTypeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firm_cache, "method 'onViewClicked'");
    tvFirmCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firm_confirm, "method 'onViewClicked'");
    tvFirmConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_more_bottom, "method 'onViewClicked'");
    llSearchMoreBottomView = view;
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
    QuerySearchFragment2 target = this.target;
    // A second unbind throws here instead of running on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the fragment's references to its views so that they are not kept after unbind.
    target.mRvSearchResult = null;
    target.mSfRefresh = null;
    target.mLlQueryNull = null;
    target.mTvSearchAddress = null;
    target.mTvSearchClass = null;
    target.mTvSearchContent = null;
    target.mLlSearchCity = null;
    target.mLlSearchCitys = null;
    target.mLlSearchClasses = null;
    target.mRlSearchMore = null;
    target.mRvSearchPro = null;
    target.mRvSearchCity = null;
    target.mRvSearchType = null;
    target.mRvSearchMore = null;
    target.mRlSearchCond = null;
    target.mLlDatabaseConditions = null;
    target.ll_database_conditions1 = null;

    // Each click view loses its listener before its reference is cleared, so it no longer calls
    // into the fragment.
    llSearchAddressView.setOnClickListener(null);
    llSearchAddressView = null;
    llSearchClassView.setOnClickListener(null);
    llSearchClassView = null;
    llSearchContentView.setOnClickListener(null);
    llSearchContentView = null;
    ivSearchCityCloseView.setOnClickListener(null);
    ivSearchCityCloseView = null;
    ivSearchTypeCloseView.setOnClickListener(null);
    ivSearchTypeCloseView = null;
    tvFirmCacheView.setOnClickListener(null);
    tvFirmCacheView = null;
    tvFirmConfirmView.setOnClickListener(null);
    tvFirmConfirmView = null;
    llSearchMoreBottomView.setOnClickListener(null);
    llSearchMoreBottomView = null;
  }
}
