/*
 * Wires a CooperationDialogFragment to views inside a given layout. The constructor looks up the
 * content text, the confirm text and the cancel view, and stores the two text views in the
 * fragment's fields. It routes clicks on confirm and cancel through debouncing listeners to the
 * fragment's onViewClicked. unbind undoes this once, clearing the fragment's fields and both
 * listeners.
 */
package com.torvelix.droid.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CooperationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call sees null and throws.
   */
  private CooperationDialogFragment target;

  private View tvDialogConfirmView;

  private View tvDialogCancelView;

  @UiThread
  public CooperationDialogFragment_ViewBinding(CooperationDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mTvDialogContent'", TextView.class);
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // ids fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "field 'mTvDialogConfirm' and method 'onViewClicked'");
    target.mTvDialogConfirm = Utils.castView(view, R.id.tv_dialog_confirm, "field 'mTvDialogConfirm'", TextView.class);
    tvDialogConfirmView = view;
    // Both listeners call the same onViewClicked, which tells the buttons apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "method 'onViewClicked'");
    // The cancel view has no fragment field, so this reference is the only handle unbind has for
    // detaching its listener.
    tvDialogCancelView = view;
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
    CooperationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above rejects any later unbind.
    this.target = null;

    target.mTvDialogContent = null;
    target.mTvDialogConfirm = null;

    tvDialogConfirmView.setOnClickListener(null);
    tvDialogConfirmView = null;
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
  }
}
