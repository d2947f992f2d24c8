/*
 * Connects the cancel and delete views of DeleteDialogFragment's layout to its single
 * onViewClicked handler, without assigning any view fields on the target. Each clicked view is
 * kept privately so unbind can detach its listener; unbind nulls target last, so running it twice
 * throws.
 */
package com.torvelix.droid.module.user.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DeleteDialogFragment_ViewBinding<T extends DeleteDialogFragment> implements Unbinder {
  protected T target;

  private View viewDialogTvCancel;

  private View viewDialogTvDelete;

  @UiThread
  public DeleteDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so
    // binding stops here for a layout without this view.
    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "method 'onViewClicked'");
    viewDialogTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_delete, "method 'onViewClicked'");
    viewDialogTvDelete = view;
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
    T target = this.target;
    // No target fields are nulled below because this binding assigns none, only click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewDialogTvCancel.setOnClickListener(null);
    viewDialogTvCancel = null;
    viewDialogTvDelete.setOnClickListener(null);
    viewDialogTvDelete = null;

    this.target = null;
  }
}
