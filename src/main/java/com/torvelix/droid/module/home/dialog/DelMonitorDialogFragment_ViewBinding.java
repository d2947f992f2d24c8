/*
 * Connects a DelMonitorDialogFragment to its delete-confirm and cancel views, sending clicks on
 * both through debouncing listeners to onViewClicked. No fragment fields are assigned because the
 * fragment declares no bound views. unbind detaches both listeners once and throws
 * IllegalStateException on any repeat call.
 */
package com.torvelix.droid.module.home.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DelMonitorDialogFragment_ViewBinding implements Unbinder {
  private DelMonitorDialogFragment target;

  private View tvDeleteOkView;

  private View tvDelteCancelView;

  @UiThread
  public DelMonitorDialogFragment_ViewBinding(DelMonitorDialogFragment target, View source) {
    this.target = target;

    View view;
    // These ids must match the fragment's @OnClick list exactly, spelling included, or its switch
    // falls to the default branch and the click does nothing.
    view = Utils.findRequiredView(source, R.id.tv_delete_ok, "method 'onViewClicked'");
    tvDeleteOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delte_cancel, "method 'onViewClicked'");
    tvDelteCancelView = view;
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
    DelMonitorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvDeleteOkView.setOnClickListener(null);
    tvDeleteOkView = null;
    tvDelteCancelView.setOnClickListener(null);
    tvDelteCancelView = null;
  }
}
