/*
 * Connects SignExDialogFragment to its layout. tv_ex_btn is assigned to mTvExBtn and also gets a
 * click listener, while iv_sign_close only gets a listener. Both listeners pass the clicked view
 * to onViewClicked, which tells them apart by view id. unbind detaches both listeners and clears
 * the field, and a second call throws IllegalStateException.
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

public class SignExDialogFragment_ViewBinding implements Unbinder {
  private SignExDialogFragment target;

  /**
   * The button view is kept here so unbind can remove its listener.
   */
  private View view7f090925;

  private View view7f090386;

  @UiThread
  public SignExDialogFragment_ViewBinding(final SignExDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast separately, because the same view serves as both a
    // bound field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_ex_btn, "field 'mTvExBtn' and method 'onViewClicked'");
    target.mTvExBtn = Utils.castView(view, R.id.tv_ex_btn, "field 'mTvExBtn'", TextView.class);
    view7f090925 = view;
    // A debounced listener drops a second click that arrives before the first one has been
    // handled, which prevents double posting of ExEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The actual view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_close, "method 'onViewClicked'");
    view7f090386 = view;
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
    SignExDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExBtn = null;

    // Listeners are removed before the references are dropped, so neither view keeps the fragment
    // reachable.
    view7f090925.setOnClickListener(null);
    view7f090925 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
  }
}
