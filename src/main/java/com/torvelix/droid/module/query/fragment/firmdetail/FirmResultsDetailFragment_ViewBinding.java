/*
 * Connects a FirmResultsDetailFragment to its layout through ButterKnife. The constructor fills
 * ten view fields on the fragment by id, then registers four debounced click listeners that all
 * forward to the fragment's onViewClicked. unbind clears those fields and listeners in the reverse
 * direction, and it throws if it is called again on the same binding.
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

public class FirmResultsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private FirmResultsDetailFragment target;

  /**
   * Held only so that unbind can later detach the click listeners from these views.
   */
  private View rlTitleBack;

  private View llExpandProvince;

  private View llExpandMoney;

  private View llExpandTime;

  /**
   * Call on the main thread once source is inflated. A missing id, or a view of the wrong class in
   * a typed lookup, makes that lookup throw with the quoted field or method name.
   */
  @UiThread
  public FirmResultsDetailFragment_ViewBinding(FirmResultsDetailFragment target, View source) {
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
    // The back view and the three expand views share one handler, so onViewClicked must branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBack = view;
    // Debouncing drops repeat taps until the main thread re-enables clicks, so one quick double
    // tap yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured parameter target keeps the fragment reachable from this listener for as
        // long as the listener stays on the view.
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
    FirmResultsDetailFragment target = this.target;
    // Because this.target is nulled just below, any unbind after the first fails here instead of
    // clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null, so view updates must happen only
    // while the fragment is bound.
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

    // Detaching each listener is what releases the fragment reference captured in the constructor;
    // nulling the field then frees the view from this binding.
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
