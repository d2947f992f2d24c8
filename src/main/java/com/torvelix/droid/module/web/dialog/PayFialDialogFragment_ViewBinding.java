/*
 * Attaches a debounced click listener to the tv_pay_fial view that calls the fragment's
 * no-argument onViewClicked, and unbind detaches it again. No fields of the fragment are set here.
 * Calling unbind a second time throws, because target is already null.
 */
package com.torvelix.droid.module.web.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PayFialDialogFragment_ViewBinding implements Unbinder {
  private PayFialDialogFragment target;

  private View view106c;

  @UiThread
  public PayFialDialogFragment_ViewBinding(final PayFialDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay_fial, "method 'onViewClicked'");
    view106c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view106c.setOnClickListener(null);
    view106c = null;
  }
}
