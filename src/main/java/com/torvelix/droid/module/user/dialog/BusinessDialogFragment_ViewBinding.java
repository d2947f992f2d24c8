/*
 * Binds BusinessDialogFragment's list and title views for ButterKnife and wires a debounced click
 * on the close view to onViewClicked. unbind clears both fields and the listener so the fragment
 * no longer holds them.
 */
package com.torvelix.droid.module.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class BusinessDialogFragment_ViewBinding implements Unbinder {
  private BusinessDialogFragment target;

  private View view7f090627;

  @UiThread
  public BusinessDialogFragment_ViewBinding(final BusinessDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the inflated dialog view or refers to a view of
    // another type.
    target.mRvDialogContent = Utils.findRequiredViewAsType(source, R.id.rv_dialog_content, "field 'mRvDialogContent'", RecyclerView.class);
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog_close, "method 'onViewClicked'");
    view7f090627 = view;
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
    BusinessDialogFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDialogContent = null;
    target.mTvDialogTitle = null;

    // Removing the listener drops the reference to target that the anonymous click handler holds.
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
  }
}
