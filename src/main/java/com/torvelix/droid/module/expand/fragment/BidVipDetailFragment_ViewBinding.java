/*
 * Binds seven views of a BidVipDetailFragment layout to the target's fields and routes clicks on
 * the rl_monitor_back view to the target's onViewClicked. Required lookups throw when an id is
 * missing from source or the view has another class. unbind clears the fields, detaches the
 * listener and throws if called a second time.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class BidVipDetailFragment_ViewBinding implements Unbinder {
  private BidVipDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View view7f09065f;

  @UiThread
  public BidVipDetailFragment_ViewBinding(final BidVipDetailFragment target, View source) {
    this.target = target;

    target.mRvPPPTime = Utils.findRequiredViewAsType(source, R.id.rv_ppp_time_line, "field 'mRvPPPTime'", RecyclerView.class);
    target.mRvSummary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'mRvSummary'", RecyclerView.class);
    target.mTvBidTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_title, "field 'mTvBidTitle'", TextView.class);
    target.mRlMonitorTitle = Utils.findRequiredViewAsType(source, R.id.rl_monitor_title, "field 'mRlMonitorTitle'", RelativeLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'mTvProcess'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    // The back view is looked up without a cast because only its click listener is set. The
    // listener passes the clicked view on, so onViewClicked can switch on its id.
    view7f09065f = Utils.findRequiredView(source, R.id.rl_monitor_back, "method 'onViewClicked'");
    view7f09065f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidVipDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.mRvPPPTime = null;
    target.mRvSummary = null;
    target.mTvBidTitle = null;
    target.mRlMonitorTitle = null;
    target.mTvVersion = null;
    target.mTvProcess = null;
    target.mTvRemarks = null;

    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
  }
}
