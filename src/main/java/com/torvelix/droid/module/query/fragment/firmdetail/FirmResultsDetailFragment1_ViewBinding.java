/*
 * Binds the views of a FirmResultsDetailFragment1 layout into that fragment with ButterKnife, and
 * later releases them. The constructor looks up ten views by id and stores each in a fragment
 * field. It then gives four other views a debounced click listener, and every one of those
 * listeners calls the fragment's onViewClicked with the clicked view. unbind undoes both steps: it
 * nulls the same ten fields and detaches the four listeners. It may run only once for each
 * binding.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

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

public class FirmResultsDetailFragment1_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; unbind uses a null here to detect a
   * repeated call.
   */
  private FirmResultsDetailFragment1 target;

  /**
   * These four View fields are kept only so that unbind can remove their listeners; the fragment
   * itself receives no field for these views.
   */
  private View rlTitleBack;

  private View llExpandProvince;

  private View llExpandMoney;

  private View llExpandTime;

  /**
   * Must run on the main thread with an inflated layout as source. Each required lookup throws,
   * with its quoted description in the message, if the id is absent or, for typed lookups, the
   * view has a different class.
   */
  @UiThread
  public FirmResultsDetailFragment1_ViewBinding(FirmResultsDetailFragment1 target, View source) {
    this.target = target;

    View view;
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_expand_null, "field 'mLlNull'", LinearLayout.class);
    target.mLlExpandConditions = Utils.findRequiredViewAsType(source, R.id.ll_expand_conditions, "field 'mLlExpandConditions'", LinearLayout.class);
    target.mTvExpandProvince = Utils.findRequiredViewAsType(source, R.id.tv_expand_province, "field 'mTvExpandProvince'", TextView.class);
    target.mTvExpandMoney = Utils.findRequiredViewAsType(source, R.id.tv_expand_money, "field 'mTvExpandMoney'", TextView.class);
    target.mTvExpandTime = Utils.findRequiredViewAsType(source, R.id.tv_expand_time, "field 'mTvExpandTime'", TextView.class);
    // All four listeners call the same onViewClicked, so the passed View and its id are the only
    // way the fragment can tell these clicks apart.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the fragment through the captured constructor parameter, not through
        // this.target, so nulling this.target alone would not release the fragment.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_province, "method 'onViewClicked'");
    llExpandProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_money, "method 'onViewClicked'");
    llExpandMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_time, "method 'onViewClicked'");
    llExpandTime = view;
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
    FirmResultsDetailFragment1 target = this.target;
    // A second call throws because the line below has already cleared this.target, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references lets a destroyed view hierarchy be collected while the fragment
    // instance itself lives on.
    target.mRlFirmDetailTitle = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.rvList = null;
    target.sfRefresh = null;
    target.mLlNull = null;
    target.mLlExpandConditions = null;
    target.mTvExpandProvince = null;
    target.mTvExpandMoney = null;
    target.mTvExpandTime = null;

    // Removing each listener breaks the view-to-fragment link that the anonymous listener holds;
    // nulling the field afterwards drops this binding's own reference to the view.
    rlTitleBack.setOnClickListener(null);
    rlTitleBack = null;
    llExpandProvince.setOnClickListener(null);
    llExpandProvince = null;
    llExpandMoney.setOnClickListener(null);
    llExpandMoney = null;
    llExpandTime.setOnClickListener(null);
    llExpandTime = null;
  }
}
