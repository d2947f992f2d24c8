/*
 * Connects the fragment's rl_pay_back view to onViewClicked through a debouncing click listener;
 * unbind removes that listener.
 */
package com.torvelix.droid.module.web.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class WebDataShoppFragment_ViewBinding implements Unbinder {
  private WebDataShoppFragment target;

  private View rlPayBackView;

  @UiThread
  public WebDataShoppFragment_ViewBinding(WebDataShoppFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks rl_pay_back, and the message names the bound method.
    view = Utils.findRequiredView(source, R.id.rl_pay_back, "method 'onViewClicked'");
    rlPayBackView = view;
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
    // A second unbind throws. Removing the listener stops the view from keeping the fragment
    // reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlPayBackView.setOnClickListener(null);
    rlPayBackView = null;
  }
}
