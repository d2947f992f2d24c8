/*
 * Connects a ShareDialogFragment to its inflated layout and routes its clicks back to it. The
 * constructor looks up five required views under source. It stores four of them in TextView fields
 * on the target and gives all five a debouncing click listener that calls target.onViewClicked.
 * The binding keeps its own reference to each clickable view so that unbind can detach the
 * listeners later. unbind may run only once after construction; a second call throws
 * IllegalStateException because target has already been set to null.
 */
package com.torvelix.droid.module.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here marks the bindings as cleared.
   */
  private ShareDialogFragment target;

  /**
   * These private view fields are kept separately from the target's fields because the cancel view
   * has no target field, yet all five listeners must still be removed in unbind.
   */
  private View view2131296332;

  private View view2131296330;

  private View view2131296333;

  private View view2131296331;

  private View view2131296329;

  @UiThread
  public ShareDialogFragment_ViewBinding(final ShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "field 'mTvShareWechat' and method 'onViewClicked'");
    target.mTvShareWechat = Utils.castView(view, R.id.tv_share_wechat, "field 'mTvShareWechat'", TextView.class);
    view2131296332 = view;
    // The view passed to doClick is handed to onViewClicked unchanged, so the single handler must
    // tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_firend, "field 'mTvShareFirend' and method 'onViewClicked'");
    target.mTvShareFirend = Utils.castView(view, R.id.tv_share_firend, "field 'mTvShareFirend'", TextView.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "field 'mTvShareQQ' and method 'onViewClicked'");
    target.mTvShareQQ = Utils.castView(view, R.id.tv_share_qq, "field 'mTvShareQQ'", TextView.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_zoone, "field 'mTvShareZone' and method 'onViewClicked'");
    target.mTvShareZone = Utils.castView(view, R.id.tv_share_zoone, "field 'mTvShareZone'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel view is bound only for clicks, so unlike the others it is not stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_share_cacnel, "method 'onViewClicked'");
    view2131296329 = view;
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
    ShareDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShareWechat = null;
    target.mTvShareFirend = null;
    target.mTvShareQQ = null;
    target.mTvShareZone = null;

    // The anonymous listeners capture target, so they are detached as well as dropped to stop the
    // views from keeping the fragment reachable.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
  }
}
