/*
 * Connects CustomEmailFragment to its layout. The confirm view is looked up once, stored in
 * tvConfirm and routed to onViewClicked, and unbind clears both once.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CustomEmailFragment_ViewBinding implements Unbinder {
  private CustomEmailFragment target;

  private View view2131231059;

  @UiThread
  public CustomEmailFragment_ViewBinding(final CustomEmailFragment target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click binding, and castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131231059 = view;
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
    CustomEmailFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    // Detaching the listener stops the view from calling the cleared fragment.
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
  }
}
