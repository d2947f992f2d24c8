/*
 * Butter Knife binding that wires a DeleteDialogFragment's inflated layout. It stores the content
 * text view on the fragment and routes taps on the OK and cancel views to the fragment's
 * onViewClicked. unbind undoes this and may be called once; a second call throws.
 */
package com.torvelix.droid.module.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DeleteDialogFragment_ViewBinding implements Unbinder {
  private DeleteDialogFragment target;

  /**
   * Kept only so unbind can detach each click listener and drop the view.
   */
  private View view7f0908f1;
  private View view7f0908f2;

  @UiThread
  public DeleteDialogFragment_ViewBinding(final DeleteDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDeteleContent = Utils.findRequiredViewAsType(source, R.id.tv_detele_content, "field 'mTvDeteleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_ok, "method 'onViewClicked'");
    view7f0908f1 = view;
    // Butter Knife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delte_cancel, "method 'onViewClicked'");
    view7f0908f2 = view;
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
    DeleteDialogFragment target = this.target;
    // target is cleared after this check, so a repeated unbind fails here instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeteleContent = null;

    view7f0908f1.setOnClickListener(null);
    view7f0908f1 = null;
    view7f0908f2.setOnClickListener(null);
    view7f0908f2 = null;
  }
}
