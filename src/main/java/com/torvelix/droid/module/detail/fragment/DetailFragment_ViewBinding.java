/*
 * Finds DetailFragment's WebView and two TextViews in a root view and assigns them to its fields.
 * It also routes clicks on the VIP text and the follow row to onViewClicked. unbind clears those
 * fields and listeners, and the binding can be cleared only once.
 */
package com.torvelix.droid.module.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DetailFragment_ViewBinding<T extends DetailFragment> implements Unbinder {
  protected T target;

  private View vipView;

  private View followView;

  @UiThread
  public DetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the description string names the field or method in the error
    // raised when the view is absent.
    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    // tv_detail_vip is both a field and a click target, so the same View is cast into the field
    // and also kept in vipView.
    view = Utils.findRequiredView(source, R.id.tv_detail_vip, "field 'mTvDetailVip' and method 'onViewClicked'");
    target.mTvDetailVip = Utils.castView(view, R.id.tv_detail_vip, "field 'mTvDetailVip'", TextView.class);
    vipView = view;
    // A debouncing listener, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_follow, "method 'onViewClicked'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWvDetailUrl = null;
    target.mTvDetailFollow = null;
    target.mTvDetailVip = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    vipView.setOnClickListener(null);
    vipView = null;
    followView.setOnClickListener(null);
    followView = null;

    this.target = null;
  }
}
