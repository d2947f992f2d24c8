/*
 * Binds HistorySearchFragment's views by id and routes clicks on the ad and delete icons to its
 * onViewClicked, following ButterKnife's Unbinder pattern. The constructor needs the inflated
 * layout, because every lookup requires its view to exist. Unbind reverses this once.
 */
package com.torvelix.droid.module.search.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class HistorySearchFragment_ViewBinding implements Unbinder {
  private HistorySearchFragment target;

  private View listAdView;
  private View historyDelView;

  @UiThread
  public HistorySearchFragment_ViewBinding(final HistorySearchFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_list_ad, "field 'mIvListAd' and method 'onViewClicked'");
    target.mIvListAd = Utils.castView(view, R.id.iv_list_ad, "field 'mIvListAd'", ImageView.class);
    listAdView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history_del, "field 'mIvHistoryDel' and method 'onViewClicked'");
    target.mIvHistoryDel = Utils.castView(view, R.id.iv_history_del, "field 'mIvHistoryDel'", ImageView.class);
    historyDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'mRvHistoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchFragment target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvListAd = null;
    target.mIvHistoryDel = null;
    target.mRvHistoryList = null;

    // Listeners are detached so the views no longer call back into the fragment.
    listAdView.setOnClickListener(null);
    listAdView = null;
    historyDelView.setOnClickListener(null);
    historyDelView = null;
  }
}
