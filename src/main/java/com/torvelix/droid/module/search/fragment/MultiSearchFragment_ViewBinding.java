/*
 * Connects MultiSearchFragment to its inflated layout. The constructor looks up each required view
 * by id, stores the typed views in the fragment's fields and routes clicks to onViewClicked.
 * Clickable views are also kept here so unbind can detach their listeners and drop every
 * reference. unbind may run only once.
 */
package com.torvelix.droid.module.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class MultiSearchFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private MultiSearchFragment target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  private View tvBidView;
  private View tvPerformanceView;
  private View tvFirmView;
  private View ivSearchDeleteView;
  private View icBackView;
  private View tvSearchView;

  @UiThread
  public MultiSearchFragment_ViewBinding(final MultiSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, putting the description text
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_bid, "field 'mTvBid' and method 'onViewClicked'");
    target.mTvBid = Utils.castView(view, R.id.tv_bid, "field 'mTvBid'", TextView.class);
    tvBidView = view;
    // The debouncing listener drops a click that arrives while an earlier bound click is still
    // pending, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_performance, "field 'mTvPerformance' and method 'onViewClicked'");
    target.mTvPerformance = Utils.castView(view, R.id.tv_performance, "field 'mTvPerformance'", TextView.class);
    tvPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firm, "field 'mTvFirm' and method 'onViewClicked'");
    target.mTvFirm = Utils.castView(view, R.id.tv_firm, "field 'mTvFirm'", TextView.class);
    tvFirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is bound as a field only, with no click handler.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // The back and search buttons get click handlers only, with no field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    MultiSearchFragment target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no references to views from the layout once they are unbound.
    target.mTvBid = null;
    target.mTvPerformance = null;
    target.mTvFirm = null;
    target.mIvSearchDelete = null;
    target.mRlTitle = null;

    // With the listeners removed, these views no longer call into the fragment.
    tvBidView.setOnClickListener(null);
    tvBidView = null;
    tvPerformanceView.setOnClickListener(null);
    tvPerformanceView = null;
    tvFirmView.setOnClickListener(null);
    tvFirmView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
