/*
 * Connects SignDialogFragment to its inflated layout. The constructor assigns the text view and
 * gives the close icon a debounced click listener that calls onViewClicked. unbind clears both the
 * field and the listener. Because unbind nulls the target, calling it a second time throws
 * IllegalStateException.
 */
package com.torvelix.droid.module.sign.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class SignDialogFragment_ViewBinding implements Unbinder {
  private SignDialogFragment target;

  /**
   * Keeps a reference to the close icon so unbind can detach its listener.
   */
  private View view7f090386;

  @UiThread
  public SignDialogFragment_ViewBinding(final SignDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if the id is missing or the view is not a TextView.
    target.mTvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'mTvSignDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_close, "method 'onViewClicked'");
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSignDay = null;

    // Removing the listener stops a late click from calling into a fragment whose bindings are
    // cleared.
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
  }
}
