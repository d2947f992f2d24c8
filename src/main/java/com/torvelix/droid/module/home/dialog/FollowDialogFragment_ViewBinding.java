/*
 * Connects the two follow-dialog buttons to the target's onViewClicked, and later disconnects
 * them. The constructor finds each required view in the source hierarchy. It keeps a reference to
 * each view and installs a debouncing listener that forwards the clicked view to the target.
 * unbind removes both listeners and drops every reference, so the fragment and its views are no
 * longer held here.
 */
package com.torvelix.droid.module.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FollowDialogFragment_ViewBinding<T extends FollowDialogFragment> implements Unbinder {
  protected T target;

  private View viewFollowOk;

  private View viewFollowCancel;

  @UiThread
  public FollowDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_follow_ok, "method 'onViewClicked'");
    viewFollowOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_cancel, "method 'onViewClicked'");
    viewFollowCancel = view;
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
    // The target is nulled at the end of unbind, so a second call fails here instead of touching
    // listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewFollowOk.setOnClickListener(null);
    viewFollowOk = null;
    viewFollowCancel.setOnClickListener(null);
    viewFollowCancel = null;

    this.target = null;
  }
}
