/*
 * Connects a BidPPPDetailFragment to its inflated layout: the constructor looks up eight required
 * views by id and stores them in the fragment's fields, then routes clicks on two layouts to the
 * fragment's onViewClicked. unbind reverses this; it may run only once after construction, and
 * afterward the fragment's view fields are null.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class BidPPPDetailFragment_ViewBinding implements Unbinder {
  private BidPPPDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment has no field for this
   * view.
   */
  private View rlDetailFollowView;

  private View rlDetailDownView;

  @UiThread
  public BidPPPDetailFragment_ViewBinding(final BidPPPDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout change that drops or retypes one of these views fails here at bind time rather
    // than later.
    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    target.mTvDetailNull = Utils.findRequiredViewAsType(source, R.id.tv_detail_null, "field 'mTvDetailNull'", TextView.class);
    target.mRvSummary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'mRvSummary'", RecyclerView.class);
    target.mTvDatabaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_database_title, "field 'mTvDatabaseTitle'", TextView.class);
    target.mTvTenderLoacl = Utils.findRequiredViewAsType(source, R.id.tv_tender_loacl, "field 'mTvTenderLoacl'", TextView.class);
    target.mTvTenderResult = Utils.findRequiredViewAsType(source, R.id.tv_tender_result, "field 'mTvTenderResult'", TextView.class);
    target.mTvTenderTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_time, "field 'mTvTenderTime'", TextView.class);
    // The follow and download layouts both call the same onViewClicked, which has to tell them
    // apart by the clicked view's id; the debouncing listener ignores a repeat tap that arrives
    // right after the previous one.
    view = Utils.findRequiredView(source, R.id.rl_detail_follow, "method 'onViewClicked'");
    rlDetailFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_down, "method 'onViewClicked'");
    rlDetailDownView = view;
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
    BidPPPDetailFragment target = this.target;
    // target is cleared first, so a second unbind fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvDetailUrl = null;
    target.mTvDetailFollow = null;
    target.mTvDetailNull = null;
    target.mRvSummary = null;
    target.mTvDatabaseTitle = null;
    target.mTvTenderLoacl = null;
    target.mTvTenderResult = null;
    target.mTvTenderTime = null;

    rlDetailFollowView.setOnClickListener(null);
    rlDetailFollowView = null;
    rlDetailDownView.setOnClickListener(null);
    rlDetailDownView = null;
  }
}
