/*
 * Wires a PayDialogFragment to its inflated layout. The constructor looks up three TextViews and
 * stores them in the fragment's fields. It also attaches debounced click listeners to two action
 * views, and both listeners forward to the fragment's single onViewClicked(View). unbind reverses
 * all of this by nulling the fields and detaching the listeners, and it can run only once.
 */
package com.torvelix.droid.module.web.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PayDialogFragment_ViewBinding implements Unbinder {
  private PayDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the tv_pay_ok view.
   */
  private View view10da;

  /**
   * Kept so unbind can detach the click listener from the tv_pay_fial view.
   */
  private View view106c;

  @UiThread
  public PayDialogFragment_ViewBinding(final PayDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
    // quoted label names the field in that error.
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
    target.mTvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_ok, "method 'onViewClicked'");
    view10da = view;
    // Both listeners pass the clicked view, so the fragment tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_fial, "method 'onViewClicked'");
    view106c = view;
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
    PayDialogFragment target = this.target;
    // A second call finds target already null and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayName = null;
    target.mTvPayOrder = null;
    target.mTvPayTime = null;

    view10da.setOnClickListener(null);
    view10da = null;
    view106c.setOnClickListener(null);
    view106c = null;
  }
}
