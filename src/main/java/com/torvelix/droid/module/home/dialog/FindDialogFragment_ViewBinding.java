/*
 * Binds a FindDialogFragment to its message text, cancel text, confirm view and close icon. The
 * two text views go into the fragment's fields. Clicks on cancel, confirm and close pass through
 * debouncing listeners to the fragment's single onViewClicked. The three clickable views are also
 * kept here so unbind can remove their listeners; unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.torvelix.droid.module.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FindDialogFragment_ViewBinding implements Unbinder {
  private FindDialogFragment target;

  private View tvFindCancelView;

  private View tvFindOkView;

  private View ivFindCloseView;

  @UiThread
  public FindDialogFragment_ViewBinding(FindDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvFindNum = Utils.findRequiredViewAsType(source, R.id.tv_find_num, "field 'mTvFindNum'", TextView.class);
    // One lookup serves as both the mTvFindCancel field and the click target, so initView's hiding
    // or relabeling applies to the same view that receives clicks.
    view = Utils.findRequiredView(source, R.id.tv_find_cancel, "field 'mTvFindCancel' and method 'onViewClicked'");
    target.mTvFindCancel = Utils.castView(view, R.id.tv_find_cancel, "field 'mTvFindCancel'", TextView.class);
    tvFindCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order, and findRequiredView throws on the first absent id, so a layout
    // lacking any of these ids fails during ButterKnife.bind.
    view = Utils.findRequiredView(source, R.id.tv_find_ok, "method 'onViewClicked'");
    tvFindOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_find_close, "method 'onViewClicked'");
    ivFindCloseView = view;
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
    FindDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFindNum = null;
    target.mTvFindCancel = null;

    tvFindCancelView.setOnClickListener(null);
    tvFindCancelView = null;
    tvFindOkView.setOnClickListener(null);
    tvFindOkView = null;
    ivFindCloseView.setOnClickListener(null);
    ivFindCloseView = null;
  }
}
