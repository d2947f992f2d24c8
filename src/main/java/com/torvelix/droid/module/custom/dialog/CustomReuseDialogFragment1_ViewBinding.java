/*
 * Connects a CustomReuseDialogFragment1 to the views under a given root. It assigns rv_list and
 * routes clicks on the close, reset and determine views to the fragment's onViewClicked. Each
 * findRequired call throws when its id is not present, so the layout has to contain all four
 * views. The three clickable views are not fields of the fragment; they are kept here only so that
 * unbind can detach their listeners. unbind also nulls rv_list and may run only once.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CustomReuseDialogFragment1_ViewBinding implements Unbinder {
  private CustomReuseDialogFragment1 target;

  private View ivCloseView;

  private View resetView;

  private View determineView;

  @UiThread
  public CustomReuseDialogFragment1_ViewBinding(
      final CustomReuseDialogFragment1 target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // This view has only a method binding, so no field of the fragment is assigned from it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener suppresses a too-quick second click, so a double tap on determine
    // does not post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "method 'onViewClicked'");
    determineView = view;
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
    CustomReuseDialogFragment1 target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    // Clearing the listeners drops their reference to the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
