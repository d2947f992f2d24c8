/*
 * Binds LimitDialogFragment's content text view and routes clicks on its confirm and cancel
 * buttons to onViewClicked. unbind undoes all of this. The button views are kept in fields only so
 * that unbind can remove their listeners. Clicks pass through a debouncing listener, which ignores
 * a click that follows too soon after the previous one.
 */
package com.torvelix.droid.module.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class LimitDialogFragment_ViewBinding<T extends LimitDialogFragment> implements Unbinder {
  protected T target;

  private View viewDeleteOk;

  private View viewCacheCancel;

  @UiThread
  public LimitDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing and casts the view to TextView, so the layout must
    // contain this view.
    target.mTvLimitContent = Utils.findRequiredViewAsType(source, R.id.tv_limit_content, "field 'mTvLimitContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_ok, "method 'onViewClicked'");
    viewDeleteOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache_cancel, "method 'onViewClicked'");
    viewCacheCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLimitContent = null;

    viewDeleteOk.setOnClickListener(null);
    viewDeleteOk = null;
    viewCacheCancel.setOnClickListener(null);
    viewCacheCancel = null;

    this.target = null;
  }
}
