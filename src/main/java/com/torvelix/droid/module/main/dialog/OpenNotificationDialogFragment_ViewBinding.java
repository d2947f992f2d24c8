/*
 * Butter Knife binding for OpenNotificationDialogFragment. It routes taps on the confirm and close
 * views to onViewClicked through debouncing listeners, which drop repeated taps. unbind detaches
 * both listeners, and it throws if called a second time.
 */
package com.torvelix.droid.module.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class OpenNotificationDialogFragment_ViewBinding implements Unbinder {
  private OpenNotificationDialogFragment target;

  /**
   * Held only so unbind can remove these listeners.
   */
  private View view7f09091c;
  private View view7f090627;

  @UiThread
  public OpenNotificationDialogFragment_ViewBinding(final OpenNotificationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "method 'onViewClicked'");
    view7f09091c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_close, "method 'onViewClicked'");
    view7f090627 = view;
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
    // Because target is nulled right after this check, a second unbind throws instead of touching
    // the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f09091c.setOnClickListener(null);
    view7f09091c = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
  }
}
